/*
 * Wires the mod into NeoForge. The constructor hooks setup, creative-tab and tooltip listeners,
 * then hands the mod event bus to the item, sound and data-component registries. Filling the
 * creative tabs places each balisong tier next to its vanilla neighbour. Client setup defers
 * item-property registration to the main thread. A balisong's tooltip gets main-hand damage and
 * speed lines worked out from whether the stack is currently closed or open.
 */
package com.bririza.balisongs;

import com.bririza.balisongs.items.BalisongItem;
import com.bririza.balisongs.registry.ModDataComponents;
import com.bririza.balisongs.registry.ModItemProperties;
import com.bririza.balisongs.registry.ModItems;
import com.bririza.balisongs.registry.ModSounds;
import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.slf4j.Logger;

@Mod(BalisongsMod.MODID)
public class BalisongsMod {
    public static final String MODID = "balisongs";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Lifecycle and tab listeners go on the mod bus, but the tooltip listener goes on the game
     * bus, because item tooltip events are posted there.
     */
    public BalisongsMod(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::onClientSetup);

        // Each registry class takes the mod bus here; their entries are only read through get() in
        // later events, after registration has run.
        ModItems.register(modEventBus);
        ModSounds.register(modEventBus);
        ModDataComponents.register(modEventBus);

        NeoForge.EVENT_BUS.addListener(this::addBalisongTooltip);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            // Each insert anchors on the knife placed by the previous call, so the six tiers form
            // a row after the netherite axe in wood-to-netherite order; the order of these calls
            // is what sets the anchors.
            event.insertAfter(new ItemStack(Items.NETHERITE_AXE), new ItemStack(ModItems.WOODEN_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModItems.WOODEN_BALISONG.get()), new ItemStack(ModItems.STONE_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModItems.STONE_BALISONG.get()), new ItemStack(ModItems.IRON_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModItems.IRON_BALISONG.get()), new ItemStack(ModItems.GOLDEN_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModItems.GOLDEN_BALISONG.get()), new ItemStack(ModItems.DIAMOND_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ModItems.DIAMOND_BALISONG.get()), new ItemStack(ModItems.NETHERITE_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Add copper balisong to combat tab if vanillabackport is loaded
            if (ModList.get().isLoaded("vanillabackport")) {
                // Anchored on the netherite knife, which the chain above has already placed.
                event.insertAfter(new ItemStack(ModItems.NETHERITE_BALISONG.get()), new ItemStack(ModItems.COPPER_BALISONG.get()),
                        CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            }
        }

        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // In this tab each knife sits after the vanilla hoe of the same tier rather than
            // chaining off the previous knife.
            event.insertAfter(new ItemStack(Items.WOODEN_HOE), new ItemStack(ModItems.WOODEN_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.STONE_HOE), new ItemStack(ModItems.STONE_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.IRON_HOE), new ItemStack(ModItems.IRON_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.GOLDEN_HOE), new ItemStack(ModItems.GOLDEN_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.DIAMOND_HOE), new ItemStack(ModItems.DIAMOND_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.NETHERITE_HOE), new ItemStack(ModItems.NETHERITE_BALISONG.get()),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Add copper balisong to tools and utilities tab if vanillabackport is loaded
            if (ModList.get().isLoaded("vanillabackport")) {
                event.insertAfter(new ItemStack(ModItems.NETHERITE_BALISONG.get()), new ItemStack(ModItems.COPPER_BALISONG.get()),
                        CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            }
        }
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the property registration on the main thread once the parallel setup
        // stage finishes, rather than on the setup worker thread.
        event.enqueueWork(ModItemProperties::addCustomItemProperties);
    }

    private void addBalisongTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Non-balisong stacks are left untouched; the pattern binds the item so its tier-specific
        // stats can be queried.
        if (!(stack.getItem() instanceof BalisongItem balisong)) return;

        // The stored CLOSED flag picks which stat pair is shown, so the tooltip changes as the
        // knife is flipped.
        boolean closed = stack.get(ModDataComponents.CLOSED);
        float baseDamage = balisong.getDamage(closed);
        float baseSpeed = balisong.getAttackSpeed(closed);

        // Shown speed is 3.5 plus the modifier; e.g. an open wooden knife has -1.4 + 0.5 = -0.9,
        // displayed as 2.6.
        float totalSpeed = 3.5f + baseSpeed;

        List<Component> tooltip = event.getToolTip();
        // Blank line separates these stat lines from whatever the tooltip already holds.
        tooltip.add(Component.empty());
        tooltip.add(Component.literal("When in main hand:").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal(" ")
                .append(Component.literal(format(baseDamage) + " Attack Damage")
                        .withStyle(ChatFormatting.DARK_GREEN)));
        tooltip.add(Component.literal(" ")
                .append(Component.literal(format(totalSpeed) + " Attack Speed")
                        .withStyle(ChatFormatting.DARK_GREEN)));
    }

    /**
     * Whole values print with no decimals (5.0 gives "5"); others are formatted to two places and
     * then stripped of trailing zeros and a trailing point, so 2.6 becomes "2.60" then "2.6",
     * while 2.25 stays "2.25".
     */
    private String format(float value) {
        if (value == (int) value) {
            return String.valueOf((int) value);
        } else {
            return String.format("%.2f", value).replaceAll("0+$", "").replaceAll("\\.$", "");
        }
    }
}
