// Stand-in for the host: a kind of block, solid and full or not, filling the unit box at its position.
package net.minecraft.block;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class Block {
    public static final Block AIR = new Block(false);
    public static final Block STONE = new Block(true);

    private final boolean solid;

    public Block(boolean solid) {
        this.solid = solid;
    }

    public boolean func_149637_q() {
        return solid;
    }

    public AxisAlignedBB func_180646_a(World world, BlockPos pos) {
        return new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }
}
