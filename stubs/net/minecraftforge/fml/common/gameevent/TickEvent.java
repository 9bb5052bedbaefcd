// Stand-in for the host: one tick of the game client or of the integrated server, posted on the FML bus.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public static class ClientTickEvent extends TickEvent {
    }

    public static class ServerTickEvent extends TickEvent {
    }
}
