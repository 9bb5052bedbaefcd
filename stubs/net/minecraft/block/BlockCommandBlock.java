// Stand-in for the host: the command block, a solid full block.
package net.minecraft.block;

public class BlockCommandBlock extends Block {
    public static final BlockCommandBlock COMMAND_BLOCK = new BlockCommandBlock();

    public BlockCommandBlock() {
        super(true);
    }
}
