// Stand-in for the game: loads the mod as NeoForge does, then plays a short session. Arguments: other loaded mod ids.
package net.minecraft.client.main;

import com.bririza.balisongs.BalisongsMod;
import com.bririza.balisongs.registry.ModDataComponents;
import com.bririza.balisongs.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Unlike the game's client entry point, which starts the game, this class loads the mod by hand
 * and supplies test helpers for tabs, the closed property, tooltips, ticking and attacks.
 */
public class Main {
    public static void main(String[] args) {
        IEventBus modBus = load(args);
        System.out.println("Combat: " + buildTab(modBus, CreativeModeTabs.COMBAT, Items.NETHERITE_AXE, Items.TRIDENT));
        System.out.println("Tools & utilities: " + buildTab(modBus, CreativeModeTabs.TOOLS_AND_UTILITIES, Items.WOODEN_HOE,
                Items.STONE_HOE, Items.IRON_HOE, Items.GOLDEN_HOE, Items.DIAMOND_HOE, Items.NETHERITE_HOE));

        Level level = new Level();
        Player player = new Player(level, false);
        ItemStack iron = new ItemStack(ModItems.IRON_BALISONG.get());
        ItemStack diamond = new ItemStack(ModItems.DIAMOND_BALISONG.get());
        diamond.enchant(level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                .getHolder(ResourceLocation.fromNamespaceAndPath("balisongs", "momentum")).orElseThrow(), 3);

        flip(player, iron, 6);
        hit(player, iron, new LivingEntity());
        flip(player, iron, 1);
        hit(player, iron, new LivingEntity());
        hit(player, iron, new IronGolem());
        flip(player, diamond, 2);
        hit(player, diamond, new LivingEntity());
        System.out.println("Tooltip of the open diamond balisong: " + tooltip(diamond));
        System.out.println("Tooltip of the closed iron balisong: " + tooltip(iron));
    }

    /**
     * NeoForge fires these itself; here only the data component, sound and item registries get a
     * RegisterEvent, in that order, before common then client setup.
     */
    public static IEventBus load(String... otherMods) {
        List<String> modIds = new ArrayList<>(List.of(otherMods));
        modIds.add(BalisongsMod.MODID);
        ModList.of(modIds);

        IEventBus modBus = BusBuilder.builder().build();
        new BalisongsMod(modBus, new ModContainer());
        modBus.post(new RegisterEvent(Registries.DATA_COMPONENT_TYPE, BuiltInRegistries.DATA_COMPONENT_TYPE));
        modBus.post(new RegisterEvent(Registries.SOUND_EVENT, BuiltInRegistries.SOUND_EVENT));
        modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        return modBus;
    }

    public static List<Item> buildTab(IEventBus modBus, ResourceKey<CreativeModeTab> tab, Item... items) {
        List<ItemStack> entries = new ArrayList<>();
        for (Item item : items) entries.add(new ItemStack(item));
        modBus.post(new BuildCreativeModeTabContentsEvent(tab, entries));
        return entries.stream().map(ItemStack::getItem).toList();
    }

    public static float closedProperty(ItemStack stack) {
        return ItemProperties.getProperty(stack, ResourceLocation.fromNamespaceAndPath("balisongs", "closed")).unclampedCall(stack, null, null, 0);
    }

    public static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines.stream().map(Component::getString).toList();
    }

    public static void tickTo(Player player, ItemStack knife, long tick) {
        Level level = player.level();
        player.setItemSlot(EquipmentSlot.MAINHAND, knife);
        while (level.getGameTime() < tick) {
            level.setGameTime(level.getGameTime() + 1);
            knife.getItem().inventoryTick(knife, level, player, 0, true);
        }
    }

    private static void flip(Player player, ItemStack knife, int flips) {
        Level level = player.level();
        for (int i = 0; i < flips; i++) {
            tickTo(player, knife, level.getGameTime() + 10);
            knife.getItem().use(level, player, InteractionHand.MAIN_HAND);
            Level.PlayedSound sound = level.getPlayedSounds().getLast();
            System.out.printf("tick %d flip: closed %s, balisongs:closed %s, sound %s pitch %.3f%n", level.getGameTime(),
                    knife.get(ModDataComponents.CLOSED), closedProperty(knife), sound.sound().location(), sound.pitch());
        }
    }

    public static void attack(LivingEntity attacker, ItemStack knife, LivingEntity target) {
        // The game's attack deals attribute damage before the item hooks; this calls only the
        // hooks, so any health lost comes from them.
        if (knife.getItem().hurtEnemy(knife, target, attacker)) knife.getItem().postHurtEnemy(knife, target, attacker);
    }

    private static void hit(Player player, ItemStack knife, LivingEntity target) {
        attack(player, knife, target);
        MobEffectInstance slowness = target.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        System.out.printf("%s hits %s: health %s, effects %s, knife damage %d%n", knife.getItem(), target.getClass().getSimpleName(), target.getHealth(),
                slowness == null ? "none" : "slowness " + slowness.amplifier() + " for " + slowness.duration() + " ticks", knife.getDamageValue());
    }
}
