// Stand-in for the host: the one tessellator; a draw writes down its mode, vertex count, colour and smallest and largest vertex.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;

public class Tessellator {

    private static final Tessellator INSTANCE = new Tessellator();

    private final WorldRenderer renderer = new WorldRenderer();

    /** The vertices of each draw, in order, for a closer look than the written line gives. */
    public final List<double[][]> draws = new ArrayList<double[][]>();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public WorldRenderer func_178180_c() {
        return renderer;
    }

    public void func_78381_a() {
        double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
        double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for(double[] v : renderer.vertices) {
            for(int i = 0; i < 3; i++) {
                min[i] = Math.min(min[i], v[i]);
                max[i] = Math.max(max[i], v[i]);
            }
        }
        Minecraft.func_71410_x().drawn.add(String.format(Locale.ROOT, "draw mode %d, %d vertices, color %08X, from %.4f %.4f %.4f to %.4f %.4f %.4f",
                renderer.mode, renderer.vertices.size(), renderer.color, min[0], min[1], min[2], max[0], max[1], max[2]));
        draws.add(renderer.vertices.toArray(new double[0][]));
        renderer.vertices.clear();
    }
}
