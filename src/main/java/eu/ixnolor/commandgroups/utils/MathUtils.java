/*
 * Averages a list of block positions axis by axis: each coordinate is gathered as a double, each
 * axis is averaged, and the three means build a new BlockPos.
 */
package eu.ixnolor.commandgroups.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.BlockPos;

public class MathUtils {

    public static BlockPos getAverageBlockPos(List<BlockPos> positions) {
        List<Double> x = new ArrayList<Double>();
        List<Double> y = new ArrayList<Double>();
        List<Double> z = new ArrayList<Double>();

        for(BlockPos p : positions) {
            x.add((double) p.func_177958_n());
            y.add((double) p.func_177956_o());
            z.add((double) p.func_177952_p());
        }

        return new BlockPos(getAverage(x), getAverage(y), getAverage(z));
    }

    public static double getAverage(List<Double> values) {
        int sum = 0;

        // the running sum is kept as an int, truncating after each addition
        for(double value : values) {
            sum+=value;
        }

        // For example, x values 1 and 2 give 3 / 2 = 1.5, while an empty list gives 0.0 / 0, which
        // is NaN.
        return ((double) sum) / values.size();
    }
}
