/*
 * Forge entry point for a client mod accepted only on Minecraft 1.8. At init it registers a single
 * event handler, and at post-init it adds the mod's key bindings.
 */
package eu.ixnolor.commandgroups;

import eu.ixnolor.commandgroups.events.CustomEventHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

@Mod(modid = CommandGroupMod.MODID, version = CommandGroupMod.VERSION, acceptedMinecraftVersions = "[1.8]")
public class CommandGroupMod {
    public static final String MODID = "CPCommandGroups";
    public static final String VERSION = "1.0";

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        CustomEventHandler handler = new CustomEventHandler();
        // The same handler instance goes on both the FML bus and the Forge bus, so it receives
        // tick and network events as well as world, block and render events.
        FMLCommonHandler.instance().bus().register(handler);
        MinecraftForge.EVENT_BUS.register(handler);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        KeybindRegistry.initialize();
    }
}
