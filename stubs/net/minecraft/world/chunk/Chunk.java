// Stand-in for the host: the blocks of the world by position, air where none was put.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;

public class Chunk {
    public final Map<BlockPos, Block> blocks = new HashMap<BlockPos, Block>();

    public Block func_177428_a(BlockPos pos) {
        Block block = blocks.get(pos);
        return block == null ? Block.AIR : block;
    }

    public Block func_177438_a(int x, int y, int z) {
        return func_177428_a(new BlockPos(x, y, z));
    }
}
