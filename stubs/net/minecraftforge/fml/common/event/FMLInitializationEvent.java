// Stand-in for the host: Forge's init stage of loading a mod.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
