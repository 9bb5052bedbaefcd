// Stand-in for the host: the buffer that the tessellator draws; it keeps the mode, the colour and the translated vertices.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only each vertex's translated position in a list, with the last mode and one packed
 * colour, unlike the game's buffer, which stores vertex data for OpenGL.
 */
public class WorldRenderer {

    int mode;
    int color = -1;
    final List<double[]> vertices = new ArrayList<double[]>();
    private double dx, dy, dz;

    public void func_178964_a(int mode) {
        this.mode = mode;
        this.color = -1;
        vertices.clear();
    }

    public void func_178970_b() {
        func_178964_a(7);
    }

    public void func_178974_a(int rgb, int alpha) {
        color = alpha << 24 | rgb & 0xFFFFFF;
    }

    public void func_178991_c(int rgb) {
        func_178974_a(rgb, 255);
    }

    public void func_178960_a(float red, float green, float blue, float alpha) {
        color = (int) (alpha * 255) << 24 | (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
    }

    public void func_178984_b(double x, double y, double z) {
        vertices.add(new double[]{x + dx, y + dy, z + dz});
    }

    public void func_178969_c(double x, double y, double z) {
        dx = x;
        dy = y;
        dz = z;
    }
}
