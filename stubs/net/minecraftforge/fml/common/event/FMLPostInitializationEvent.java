// Stand-in for the host: Forge's post-init stage of loading a mod.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
