/*
 * Implements a sword-based knife that toggles between open and closed on each use, keeping the
 * state in the stack's CLOSED component. Flips made on the server are tallied per player in a
 * three-slot window, one second per slot, held in static maps shared by every knife. inventoryTick
 * slides that window forward while the knife is held. A hit while open adds 0.35 damage per
 * tallied flip and then clears the tally. A closed hit deals a flat 1 damage and applies a strong
 * slowness unless the target blocks, is one of several large mobs, or wears iron-or-better helmet
 * or horse armor; non-creative player hits wear the item by one point.
 */
package com.bririza.balisongs.items;

import com.bririza.balisongs.registry.ModDataComponents;
import com.bririza.balisongs.registry.ModSounds;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class BalisongItem extends SwordItem {
    /**
     * Drives the per-tier damage and speed switches at the bottom of the class.
     */
    private final Tier tier;
    /**
     * With 20 ticks per second the flip window spans 60 ticks.
     */
    private static final int WINDOW_SECONDS = 3;
    private static final int TICKS_PER_SECOND = 20;

    // Shared maps
    private static final Map<UUID, int[]> flipWindow = new HashMap<>(); // flips per second
    /**
     * Tick at which slot 0 of a player's window begins; slot i covers ticks start+20i through
     * start+20i+19.
     */
    private static final Map<UUID, Long> windowStartTick = new HashMap<>(); // sliding window start

    /**
     * Keyed by player, and separate for each tier's item instance; updateFlipWindow reads it to
     * decide whether the knife went unheld long enough to wipe the window.
     */
    private final Map<UUID, Long> lastFlipTick = new HashMap<>(); // per item instance

    public BalisongItem(Properties properties, Tier tier) {
        super(tier, properties);
        this.tier = tier;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        player.swing(hand);
        player.startUsingItem(hand);

        boolean closed = stack.get(ModDataComponents.CLOSED);
        // The toggle runs on both logical sides, before the client-side early return below.
        stack.set(ModDataComponents.CLOSED, !closed);

        Random random = new Random();
        // nextFloat is in [0,1), so the offset is in [-0.12, 0.18) and the pitch falls between
        // 0.88 and 1.18.
        float pitchVariation = 1.0F + (random.nextFloat() - 0.4F) * 0.3F;

        // A null player means the sound goes to everyone nearby, the flipper included.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                ModSounds.FLIP_BALISONG.get(),
                SoundSource.PLAYERS,
                0.75f,
                pitchVariation);
        // Only the server counts flips; in single-player the client shares these maps.
        if (level.isClientSide) return InteractionResultHolder.consume(stack);

        UUID uuid = player.getUUID();
        long currentTick = level.getGameTime();

        // A first flip creates a zeroed window starting at the current tick.
        flipWindow.putIfAbsent(uuid, new int[WINDOW_SECONDS]);
        windowStartTick.putIfAbsent(uuid, currentTick);
        lastFlipTick.put(uuid, currentTick);

        int[] window = flipWindow.get(uuid);
        long startTick = windowStartTick.get(uuid);

        // Reset window if it started 3 or more seconds ago
        if (currentTick - startTick >= WINDOW_SECONDS * TICKS_PER_SECOND) {
            Arrays.fill(window, 0);
            startTick = currentTick;
            windowStartTick.put(uuid, startTick);
        }

        // Determine current second slot
        int secondIndex = (int)((currentTick - startTick) / TICKS_PER_SECOND);
        // Keeps the index within the three slots of the array.
        if (secondIndex >= WINDOW_SECONDS) secondIndex = WINDOW_SECONDS - 1;

        // Check momentum enchantment
        ResourceLocation momentumKey = ResourceLocation.fromNamespaceAndPath("balisongs", "momentum");
        // If the momentum enchantment is not in the registry, the holder is null and the level
        // stays 0.
        Holder<Enchantment> momentumHolder = player.level().registryAccess()
                .registryOrThrow(Registries.ENCHANTMENT)
                .getHolder(momentumKey)
                .orElse(null);

        int momentumLevel = 0;
        if (momentumHolder != null) {
            momentumLevel = EnchantmentHelper.getItemEnchantmentLevel(momentumHolder, stack);
        }

        int increment = 1;
        if (momentumLevel > 0) {
            // The cast truncates 1.35^level: levels 1 and 2 give 1 (1.35, 1.82), level 3 gives 2
            // (2.46), level 5 gives 4 (4.48).
            increment *= (int) Math.pow(1.35, momentumLevel);
        }

        // Flips land in the current second's slot; hurtEnemy later sums all three slots.
        window[secondIndex] += increment;

        return InteractionResultHolder.consume(stack);
    }

    /**
     * Runs on each server tick while the knife is selected. It wipes the window once 60 ticks
     * separate this tick from the last one recorded for this item, then slides the window so its
     * start stays within the last three seconds.
     */
    private void updateFlipWindow(Player player, Level level) {
        UUID uuid = player.getUUID();
        long currentTick = level.getGameTime();

        flipWindow.putIfAbsent(uuid, new int[WINDOW_SECONDS]);
        windowStartTick.putIfAbsent(uuid, currentTick);

        int[] window = flipWindow.get(uuid);
        long startTick = windowStartTick.get(uuid);

        Long lastTick = lastFlipTick.get(uuid);
        // This method refreshes lastFlipTick every selected tick, so the 60-tick gap only appears
        // after this knife has gone unselected for at least three seconds.
        if (lastTick != null && currentTick - lastTick >= WINDOW_SECONDS * TICKS_PER_SECOND) {
            Arrays.fill(window, 0);
            startTick = currentTick;
            windowStartTick.put(uuid, startTick);
        }
        lastFlipTick.put(uuid, currentTick);

        int secondIndex = (int)((currentTick - startTick) / TICKS_PER_SECOND);

        // Example: start 100 and current 165 give index 3. One shift moves slots left, zeroing the
        // newest, moves start to 120 and leaves index 2, so counts older than three seconds drop
        // out.
        while (secondIndex >= WINDOW_SECONDS) {
            for (int i = 0; i < WINDOW_SECONDS - 1; i++) {
                window[i] = window[i + 1];
            }
            window[WINDOW_SECONDS - 1] = 0;
            startTick += TICKS_PER_SECOND;
            windowStartTick.put(uuid, startTick);
            secondIndex--;
        }
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (!(entity instanceof Player player)) return;
        // Only the selected hotbar slot keeps the window moving, and only on the server, matching
        // where use counts flips.
        if (selected && !level.isClientSide) {
            updateFlipWindow(player, level);
        }
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean isClosed = stack.get(ModDataComponents.CLOSED);
        float baseDamage = getDamage(isClosed);

        // Flip bonus only if player is the attacker
        if (!isClosed && attacker instanceof Player player) {
            // A player with no window yet gets a zero array, so the bonus is 0.
            int[] window = flipWindow.getOrDefault(player.getUUID(), new int[WINDOW_SECONDS]);
            int totalFlips = Arrays.stream(window).sum();

            // Example: 10 tallied flips on an open iron knife give 3 + 3.5 = 6.5 damage.
            baseDamage += totalFlips * 0.35f;

            // Reset flip counts while keeping lastFlip time
            flipWindow.put(player.getUUID(), new int[WINDOW_SECONDS]); // only clear flip counts
            // The tally restarts from the hit tick, so flips before this hit never count twice.
            windowStartTick.put(player.getUUID(), player.level().getGameTime());
        }

        // Uniform damage: mobs and players
        target.hurt(attacker.damageSources().mobAttack(attacker), baseDamage);

        // Stun logic
        if (isClosed && !shouldBreakStun(target)) {
            // 40 ticks is two seconds at amplifier 255; the three false flags make it non-ambient
            // with no particles and no icon.
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 255, false, false, false));
        }

        // Damage item only for player attacks
        if (attacker instanceof Player player && !player.isCreative()) {
            damageItem(stack, player);
        }

        // Returning true reports the hit as landed.
        return true;
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // hurtEnemy already wears the knife; the sword's own wear would be a second point.
    }

    /**
     * Checked in order: an active block, then the listed mob types, then armor.
     */
    private boolean shouldBreakStun(LivingEntity target) {
        if (target.isBlocking()) return true;
        if (target instanceof IronGolem || target instanceof Shulker || target instanceof WitherBoss ||
                target instanceof EnderDragon || target instanceof Warden) return true;
        return hasIronPlusArmor(target);
    }

    /**
     * Only the head slot is checked for worn armor; horses also count iron or diamond body armor.
     */
    private boolean hasIronPlusArmor(LivingEntity entity) {
        ItemStack helmet = entity.getItemBySlot(EquipmentSlot.HEAD);
        if (helmet.is(Items.IRON_HELMET) || helmet.is(Items.DIAMOND_HELMET) || helmet.is(Items.NETHERITE_HELMET))
            return true;
        if (entity instanceof AbstractHorse horse) {
            ItemStack horseArmor = horse.getBodyArmorItem();
            if (horseArmor.is(Items.IRON_HORSE_ARMOR) || horseArmor.is(Items.DIAMOND_HORSE_ARMOR))
                return true;
        }
        return false;
    }

    private void damageItem(ItemStack stack, Player player) {
        // Raises the damage value by exactly one; once it reaches the maximum, the count drops to
        // 0 and the stack becomes empty.
        stack.setDamageValue(stack.getDamageValue() + 1);
        if (stack.getDamageValue() >= stack.getMaxDamage()) {
            stack.setCount(0);
        }
    }

    /**
     * A closed knife always deals 1.0 whatever the tier; gold and unlisted tiers also fall back to
     * 1.0 when open.
     */
    public float getDamage(boolean closed) {
        float baseDamage = switch (tier) {
            case Tiers.WOOD -> 1.0f;
            case Tiers.STONE -> 2.0f;
            case Tiers.IRON -> 3.0f;
            case Tiers.GOLD -> 1.0f;
            case Tiers.DIAMOND -> 4.0f;
            case Tiers.NETHERITE -> 5.0f;
            default -> 1.0f;
        };
        return closed ? 1.0f : baseDamage;
    }

    /**
     * Opening adds 0.5 to the modifier, e.g. netherite goes from -1.9 closed to -1.4 open; the
     * tooltip adds 3.5 to this.
     */
    public float getAttackSpeed(boolean closed) {
        float baseSpeed = switch (tier) {
            case Tiers.WOOD -> -1.4f;
            case Tiers.STONE -> -1.5f;
            case Tiers.IRON -> -1.6f;
            case Tiers.GOLD -> -1.7f;
            case Tiers.DIAMOND -> -1.8f;
            case Tiers.NETHERITE -> -1.9f;
            default -> -1.0f;
        };
        return closed ? baseSpeed : baseSpeed + 0.5f;
    }
}
