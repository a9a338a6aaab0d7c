// Stand-in for the game (Minecraft 1.21.1 with NeoForge 21.1): loads the mod as the loader does.
package net.minecraft.client.main;

import com.bririza.balisongs.BalisongsMod;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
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
}
