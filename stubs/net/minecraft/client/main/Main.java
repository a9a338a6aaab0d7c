// Stand-in for the game: loads the mod as NeoForge does, then plays a short session. Arguments: other loaded mod ids.
package net.minecraft.client.main;

import com.bririza.balisongs.BalisongsMod;
import com.bririza.balisongs.registry.ModDataComponents;
import com.bririza.balisongs.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
    public static final ResourceLocation CLOSED = ResourceLocation.fromNamespaceAndPath("balisongs", "closed");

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
        System.out.println("Diamond balisong with Momentum III:");
        flip(player, diamond, 2);
        hit(player, diamond, new LivingEntity());
        for (ItemStack knife : List.of(diamond, iron)) {
            List<Component> lines = new ArrayList<>();
            NeoForge.EVENT_BUS.post(new ItemTooltipEvent(knife, lines));
            System.out.println("Tooltip of " + knife.getItem() + ":");
            lines.forEach(line -> System.out.println("  " + line.getString()));
        }
    }

    public static IEventBus load(String... otherMods) {
        String[] modIds = new String[otherMods.length + 1];
        modIds[0] = BalisongsMod.MODID;
        System.arraycopy(otherMods, 0, modIds, 1, otherMods.length);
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

    /** Holds the knife for ten ticks before each flip, ticking it as the selected item. */
    private static void flip(Player player, ItemStack knife, int flips) {
        Level level = player.level();
        player.setItemSlot(EquipmentSlot.MAINHAND, knife);
        for (int tick = 1; tick <= flips * 10; tick++) {
            level.setGameTime(level.getGameTime() + 1);
            knife.getItem().inventoryTick(knife, level, player, 0, true);
            if (tick % 10 == 0) {
                knife.getItem().use(level, player, InteractionHand.MAIN_HAND);
                Level.PlayedSound sound = level.getPlayedSounds().getLast();
                System.out.printf("tick %d flip: closed %s, %s %s, sound %s pitch %.3f%n", level.getGameTime(), knife.get(ModDataComponents.CLOSED),
                        CLOSED, ItemProperties.getProperty(knife, CLOSED).unclampedCall(knife, level, player, 0), sound.sound().location(), sound.pitch());
            }
        }
    }

    private static void hit(Player player, ItemStack knife, LivingEntity target) {
        knife.getItem().hurtEnemy(knife, target, player);
        MobEffectInstance slowness = target.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        System.out.printf("%s hits %s: health %s, effects %s, knife damage %d%n", knife.getItem(), target.getClass().getSimpleName(), target.getHealth(),
                slowness == null ? "none" : "slowness " + slowness.amplifier() + " for " + slowness.duration() + " ticks", knife.getDamageValue());
    }
}
