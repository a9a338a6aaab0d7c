/*
 * Registers the balisong flip sound as balisongs:flip_balisong through a deferred register;
 * register must attach it to the mod event bus before the sound event registry event fires. A
 * variable-range event is heard farther at higher volume.
 */
package com.bririza.balisongs.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "balisongs");

    public static final DeferredHolder<SoundEvent, SoundEvent> FLIP_BALISONG = SOUND_EVENTS.register("flip_balisong",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("balisongs", "flip_balisong")));

    public static void register(IEventBus eventBus) { SOUND_EVENTS.register(eventBus); }
}
