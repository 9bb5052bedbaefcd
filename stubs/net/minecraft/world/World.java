// Stand-in for the host: a world of blocks by position, air where none was put; it is its own chunk provider and has one chunk.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World {
    private final Chunk chunk = new Chunk();

    public Chunk func_175726_f(BlockPos pos) {
        return chunk;
    }

    public World func_72863_F() {
        return this;
    }

    public Chunk func_177459_a(BlockPos pos) {
        return chunk;
    }

    public void setBlock(BlockPos pos, Block block) {
        chunk.blocks.put(pos, block);
    }
}
