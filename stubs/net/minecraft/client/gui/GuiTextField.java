// Stand-in for the host: a one-line text field that takes focus on a click and typing while focused and enabled.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private final FontRenderer font;
    private String text = "";
    private int cursor;
    private boolean focused;
    private boolean enabled = true;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        field_146209_f = x;
        field_146210_g = y;
        field_146218_h = width;
        field_146219_i = height;
    }

    public void func_146180_a(String text) {
        this.text = text;
        cursor = text.length();
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146184_c(boolean enabled) {
        this.enabled = enabled;
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= field_146209_f && mouseY >= field_146210_g
                && mouseX < field_146209_f + field_146218_h && mouseY < field_146210_g + field_146219_i;
    }

    /** LEFT moves the cursor back, BACK and DELETE delete the character before and after it, a printable character goes in at it. */
    public boolean func_146201_a(char typed, int keyCode) {
        if(!focused || !enabled) return false;
        if(keyCode == Keyboard.KEY_BACK) {
            func_146175_b(-1);
        } else if(keyCode == Keyboard.KEY_LEFT) {
            func_146182_d(-1);
        } else if(keyCode == Keyboard.KEY_DELETE) {
            func_146175_b(1);
        } else if(typed >= ' ' && typed != 127 && typed != '§') {
            text = text.substring(0, cursor) + typed + text.substring(cursor);
            func_146182_d(1);
        } else {
            return false;
        }
        return true;
    }

    /** Deletes n characters after the cursor, or -n before it and moves the cursor back. */
    public void func_146175_b(int n) {
        int from = Math.max(0, Math.min(cursor, cursor + n)), to = Math.min(text.length(), Math.max(cursor, cursor + n));
        text = text.substring(0, from) + text.substring(to);
        if(n < 0) func_146182_d(from - cursor);
    }

    public void func_146182_d(int by) {
        cursor = Math.max(0, Math.min(text.length(), cursor + by));
    }

    public void func_146194_f() {
        func_73734_a(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i, 0xFF000000);
        font.func_78276_b(text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, enabled ? 0xFFE0E0E0 : 0xFF707070);
    }

    public void func_146178_a() {
    }
}
