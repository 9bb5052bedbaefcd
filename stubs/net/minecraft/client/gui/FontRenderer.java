// Stand-in for the host: the game's font, 6 pixels a character; drawing a string writes down its text, place and colour.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {

    public int func_78256_a(String text) {
        return 6 * text.length();
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_175063_a(text, x, y, color);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        Minecraft.func_71410_x().drawn.add(String.format("string \"%s\" at %d,%d color %08X", text, (int) x, (int) y, color));
        return (int) x + func_78256_a(text);
    }
}
