// Stand-in for the host: a screen of the game, with its buttons and input; the launcher passes clicks, drags and keys in.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for(GuiButton b : field_146292_n) b.func_146112_a(field_146297_k, mouseX, mouseY);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if(mouseButton != 0) return;
        for(GuiButton b : new ArrayList<GuiButton>(field_146292_n)) {
            if(b.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(b);
        }
    }

    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // On Escape this stub only closes the screen. The game's screen also returns focus to the
        // game when no screen is left open.
        if(keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    /** The launcher's input: a left click, a drag with the left button held, a typed key. */
    public void click(int mouseX, int mouseY) throws IOException {
        func_73864_a(mouseX, mouseY, 0);
    }

    public void drag(int mouseX, int mouseY) {
        func_146273_a(mouseX, mouseY, 0, 0);
    }

    public void type(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }
}
