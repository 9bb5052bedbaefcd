/*
 * A named, coloured set of block positions. Each lookup turns a BlockPos into a Position from its
 * three coordinates and relies on Position's equals through List.contains and List.remove. Every
 * change builds a new array instead of editing the old one, so an array returned earlier by
 * getBlocks keeps its old contents.
 */
package eu.ixnolor.commandgroups.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.BlockPos;

public class CommandGroup {

    private String name;
    private int color;
    private Position[] blocks;

    public CommandGroup(String name, int color, Position[] blocks) {
        this.name = name;
        this.color = color;
        this.blocks = blocks;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return this.color;
    }

    public Position[] getBlocks() {
        return this.blocks;
    }

    public void toggleBlock(BlockPos pos) {
        List<Position> blocks = new ArrayList<Position>(Arrays.asList(this.blocks));

        Position p = new Position(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // An absent position is added at the end. A present one is removed, and remove takes out
        // only the first equal entry.
        if (!blocks.contains(p)) {
            blocks.add(p);
        } else {
            blocks.remove(p);
        }

        this.blocks = blocks.toArray(new Position[blocks.size()]);
    }

    public void disableBlock(BlockPos pos) {
        List<Position> blocks = new ArrayList<Position>(Arrays.asList(this.blocks));

        Position p = new Position(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // If the position is absent the contents do not change, but the array is still rebuilt.
        blocks.remove(p);

        this.blocks = blocks.toArray(new Position[blocks.size()]);
    }

    public boolean containsBlock(BlockPos pos) {
        List<Position> blocks = new ArrayList<Position>(Arrays.asList(this.blocks));

        Position p = new Position(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return blocks.contains(p);
    }

    @Override
    public String toString() {
        return this.name;
    }

}
