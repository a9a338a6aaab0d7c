/*
 * Registers the mod's single item data component, a boolean marking a balisong closed, through a
 * deferred register in the balisongs namespace; register must attach that register to the mod
 * event bus before the data component registry event fires, or CLOSED has nothing bound to it.
 */
package com.bririza.balisongs.registry;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "balisongs");

    /**
     * True when the balisong is closed. Saved with the item and synced to clients.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> CLOSED = DATA_COMPONENTS.register("closed",
            () -> DataComponentType.<Boolean>builder().persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL).build());

    public static void register(IEventBus eventBus) { DATA_COMPONENTS.register(eventBus); }
}
