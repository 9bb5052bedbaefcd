// Stand-in for the host: a world is loaded or saved.
package net.minecraftforge.event.world;

import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event {
    public static class Load extends WorldEvent {
    }

    public static class Save extends WorldEvent {
    }
}
