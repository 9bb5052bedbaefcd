// Stand-in for the host: the base of the game's screens and buttons: filled rectangles and centred text.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;

public class Gui {

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        WorldRenderer renderer = Tessellator.func_178181_a().func_178180_c();
        renderer.func_178970_b();
        renderer.func_178974_a(color, color >>> 24);
        renderer.func_178984_b(left, bottom, 0);
        renderer.func_178984_b(right, bottom, 0);
        renderer.func_178984_b(right, top, 0);
        renderer.func_178984_b(left, top, 0);
        Tessellator.func_178181_a().func_78381_a();
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
