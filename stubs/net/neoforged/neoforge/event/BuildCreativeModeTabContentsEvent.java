// Stand-in for the game.
package net.neoforged.neoforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    /**
     * Matches entries by item alone and ignores visibility, whereas the game also compares
     * components and keeps visibility.
     */
    public void insertAfter(ItemStack existing, ItemStack toInsert, CreativeModeTab.TabVisibility visibility) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getItem() == existing.getItem()) {
                entries.add(i + 1, toInsert);
                return;
            }
        }
        throw new IllegalArgumentException("Itemstack " + existing.getItem() + " does not exist in tab's list");
    }
}
