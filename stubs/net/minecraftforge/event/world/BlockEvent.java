// Stand-in for the host: something happens to the block at pos; BreakEvent: the player breaks it, unless the event is cancelled.
package net.minecraftforge.event.world;

import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    public final BlockPos pos;

    public BlockEvent(BlockPos pos) {
        this.pos = pos;
    }

    public static class BreakEvent extends BlockEvent {
        public BreakEvent(BlockPos pos) {
            super(pos);
        }
    }
}
