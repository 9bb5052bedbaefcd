/*
 * Gets the block at a position by calling func_175726_f(pos) and then func_177428_a(pos) on the
 * shared handle's field_71441_e.
 */
package eu.ixnolor.commandgroups.utils;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.util.BlockPos;

public class BlockUtils {

    private static final Minecraft mc = Minecraft.func_71410_x();

    public static Block getBlockAtPos(BlockPos pos) {
        return mc.field_71441_e.func_175726_f(pos).func_177428_a(pos);
    }
}
