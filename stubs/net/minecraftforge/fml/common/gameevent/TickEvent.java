// Stand-in for the host: one tick of the game, posted on the FML bus.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
}
