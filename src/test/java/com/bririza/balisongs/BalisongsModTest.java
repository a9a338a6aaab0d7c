/*
 * Exercises the mod against the stubbed game: the six tiered knives, sound and closed component,
 * tab placement, the closed model property, flipping, the timed flip count that raises the next
 * open hit, stuns, wear, tooltips and momentum. The mod loads once, shared by all tests. Flips go
 * through the item's use method, hits through Main.attack, and damage is read from the target's
 * lost health.
 */
package com.bririza.balisongs;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.bririza.balisongs.registry.ModDataComponents;
import com.bririza.balisongs.registry.ModSounds;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.bririza.balisongs.registry.ModItems.*;
import static net.minecraft.client.main.Main.*;

/** The mod loaded as the game loads it, without vanillabackport, holding an iron balisong. */
class BalisongsModTest {
    private static IEventBus modBus;
    /**
     * JUnit builds a new instance per test method, so this level, the survival player and the
     * knife are fresh in every test.
     */
    private final Level level = new Level();
    private final Player player = new Player(level, false);
    private final ItemStack knife = new ItemStack(IRON_BALISONG.get());

    {
        // Runs after the field initializers above, in textual order, so the knife already exists
        // when the player takes it in the main hand.
        player.setItemSlot(EquipmentSlot.MAINHAND, knife);
    }

    @BeforeAll
    static void loadTheMod() { modBus = load(); }

    /** Flips the knife at the current game time. */
    private InteractionResult flip() { return knife.getItem().use(level, player, InteractionHand.MAIN_HAND).result(); }

    private float hit() { return hit(player, new LivingEntity()); }

    /** Returns the damage the hit dealt. */
    private float hit(LivingEntity attacker, LivingEntity target) {
        attack(attacker, knife, target);
        // Stub targets start at 20 health and lose exactly the amount hurt, floored at 0, so this
        // is the damage dealt while it stays under 20.
        return 20 - target.getHealth();
    }

    @Test
    void registersTheBalisongsOpenWithTheirTiersDurabilityTheSoundAndCoppersPlaceholder() {
        int[] uses = {59, 131, 250, 32, 1561, 2031};
        List<Item> items = List.of(WOODEN_BALISONG.get(), STONE_BALISONG.get(), IRON_BALISONG.get(), GOLDEN_BALISONG.get(),
                DIAMOND_BALISONG.get(), NETHERITE_BALISONG.get());
        for (int i = 0; i < uses.length; i++) {
            ItemStack stack = new ItemStack(items.get(i));
            assertEquals(uses[i], stack.getMaxDamage());
            assertEquals(1, stack.getMaxStackSize());
            assertFalse(stack.get(ModDataComponents.CLOSED));
        }
        assertEquals("balisongs:flip_balisong", ModSounds.FLIP_BALISONG.get().location().toString());
        assertEquals("balisongs:001_null", COPPER_BALISONG.getId().toString());
        assertSame(Item.class, COPPER_BALISONG.get().getClass());
    }

    @Test
    void creativeTabsChainCombatAfterTheAxeAndPutEachTierAfterItsHoe() {
        assertEquals(List.of(NETHERITE_AXE, WOODEN_BALISONG.get(), STONE_BALISONG.get(), IRON_BALISONG.get(), GOLDEN_BALISONG.get(),
                DIAMOND_BALISONG.get(), NETHERITE_BALISONG.get(), TRIDENT), buildTab(modBus, CreativeModeTabs.COMBAT, NETHERITE_AXE, TRIDENT));
        assertEquals(List.of(WOODEN_HOE, WOODEN_BALISONG.get(), STONE_HOE, STONE_BALISONG.get(), IRON_HOE, IRON_BALISONG.get(),
                GOLDEN_HOE, GOLDEN_BALISONG.get(), DIAMOND_HOE, DIAMOND_BALISONG.get(), NETHERITE_HOE, NETHERITE_BALISONG.get()),
                buildTab(modBus, CreativeModeTabs.TOOLS_AND_UTILITIES, WOODEN_HOE, STONE_HOE, IRON_HOE, GOLDEN_HOE, DIAMOND_HOE, NETHERITE_HOE));
    }

    @Test
    void closedPropertyIsOneWhenClosedOrAbsent() {
        assertEquals(0f, closedProperty(knife));
        flip();
        assertEquals(1f, closedProperty(knife));
        // closedProperty looks the function up by item, so this passes only if the property is
        // registered for the placeholder item as well.
        ItemStack placeholder = new ItemStack(COPPER_BALISONG.get());
        assertEquals(1f, closedProperty(placeholder));
    }

    @Test
    void flipTogglesPlaysTheSoundAndCountsForTheNextHit() {
        assertEquals(InteractionResult.CONSUME, flip());
        assertTrue(knife.get(ModDataComponents.CLOSED));
        Level.PlayedSound sound = level.getPlayedSounds().getFirst();
        assertSame(ModSounds.FLIP_BALISONG.get(), sound.sound());
        assertEquals(0.75f, sound.volume());
        assertTrue(sound.pitch() >= 0.88f && sound.pitch() < 1.18f, "pitch " + sound.pitch());
        flip();
        assertFalse(knife.get(ModDataComponents.CLOSED));
        // Single-player's client runs the same flips and ticks; they must not count.
        Level client = new Level();
        client.isClientSide = true;
        for (int i = 0; i < 2; i++) knife.getItem().use(client, player, InteractionHand.MAIN_HAND);
        // Tick 500 is far past the three-second window, yet the hit below still counts the two
        // server flips (3.7), so client ticks must not expire them.
        client.setGameTime(500);
        knife.getItem().inventoryTick(knife, client, player, 0, true);
        assertEquals(3.7f, hit(), 1e-4);
    }

    @Test
    void flipWindowRestartsAfterThreeSecondsSlidesWhileHeldAndRestartsWhenTheKnifeComesBack() {
        flip();
        // Jumped without inventory ticks; the hit counts one flip (3.35), so the tick-0 flip, 60
        // ticks or three seconds back, has dropped out.
        level.setGameTime(60);
        flip();
        assertEquals(3.35f, hit(), 1e-4);

        // Held and ticked: flips at 81 and 101; at 141 the flip at 81 is 60 ticks old and no
        // longer counts, leaving one.
        tickTo(player, knife, 81);
        flip();
        tickTo(player, knife, 101);
        flip();
        tickTo(player, knife, 141);
        assertEquals(3.35f, hit(), 1e-4);

        flip();
        // The clock jumps with no inventory ticks from 142 to 210, standing for the knife being
        // away from the hand.
        level.setGameTime(210);
        tickTo(player, knife, 211);
        flip();
        // Restarted at tick 211, the window still holds this flip at tick 270; slid on, it would not.
        tickTo(player, knife, 270);
        assertEquals(3.35f, hit(), 1e-4);
    }

    @Test
    void openHitsSpendCountedFlipsClosedHitsDealOneAndOnlyPlayersGetTheBonus() {
        // Six flips leave the knife open again; the expected values rise by 0.35 per counted flip
        // over the base 3, so 5.1 is 3 + 6 × 0.35, and the next open hit finds none left.
        for (int i = 0; i < 6; i++) flip();
        assertEquals(5.1f, hit(), 1e-4);
        assertEquals(3f, hit(), 1e-4);
        flip();
        // Closed, the hit deals 1 without spending the flip: after the next flip a non-player hit
        // deals the plain 3 and spends nothing, so the player's hit then counts both flips (3.7).
        assertEquals(1f, hit());
        flip();
        assertEquals(3f, hit(new LivingEntity(), new LivingEntity()), 1e-4);
        assertEquals(3.7f, hit(), 1e-4);
    }

    @Test
    void closedHitsStunUnlessTheTargetBlocksIsLargeOrWearsIronOrBetter() {
        flip();
        LivingEntity mob = new LivingEntity();
        hit(player, mob);
        // Slowness for 40 ticks at amplifier 255 with ambient, particles and icon off; the stub
        // record compares every field.
        assertEquals(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 255, false, false, false), mob.getEffect(MobEffects.MOVEMENT_SLOWDOWN));
        LivingEntity blocking = new LivingEntity();
        blocking.setBlocking(true);
        LivingEntity helmeted = new LivingEntity();
        helmeted.setItemSlot(EquipmentSlot.HEAD, new ItemStack(IRON_HELMET));
        AbstractHorse horse = new AbstractHorse();
        horse.setBodyArmorItem(new ItemStack(DIAMOND_HORSE_ARMOR));
        for (LivingEntity target : List.of(blocking, new Warden(), helmeted, horse)) {
            hit(player, target);
            assertNull(target.getEffect(MobEffects.MOVEMENT_SLOWDOWN), target.getClass().getSimpleName());
        }
    }

    @Test
    void survivalHitsWearTheKnifeUntilItBreaksCreativeHitsDoNot() {
        hit(new Player(level, true), new LivingEntity());
        assertEquals(0, knife.getDamageValue());
        hit();
        assertEquals(1, knife.getDamageValue());
        // The iron knife's max damage is 250, so this sets 249 and one more point of wear breaks
        // it, emptying the stack.
        knife.setDamageValue(knife.getMaxDamage() - 1);
        hit();
        assertTrue(knife.isEmpty());
    }

    @Test
    void tooltipShowsTheFiguresOfTheCurrentStateAndSkipsOtherItems() {
        assertEquals(List.of("", "When in main hand:", " 3 Attack Damage", " 2.4 Attack Speed"), tooltip(knife));
        flip();
        assertEquals(List.of("", "When in main hand:", " 1 Attack Damage", " 1.9 Attack Speed"), tooltip(knife));
        assertEquals(List.of(), tooltip(new ItemStack(IRON_HOE)));
    }

    @Test
    void momentumFromItsDataFileMakesAFlipCountTwiceAtLevelThree() {
        // The stub registry only has momentum if data/balisongs/enchantment/momentum.json is on
        // the classpath.
        knife.enchant(level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                .getHolder(ResourceLocation.fromNamespaceAndPath("balisongs", "momentum")).orElseThrow(), 3);
        flip();
        flip();
        // Level 3 makes each flip count twice: two flips count as four, and 3 + 4 × 0.35 = 4.4.
        assertEquals(4.4f, hit(), 1e-4);
    }
}
