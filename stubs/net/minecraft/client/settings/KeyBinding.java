// Stand-in for the host: a key binding; the game remembers every one and counts key presses on them.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

    private final String description;
    public final int keyCode;
    public final String category;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    /** A key press counts one press on every binding with that key code. */
    public static void press(int keyCode) {
        for(KeyBinding b : ALL) {
            if(b.keyCode == keyCode) b.presses++;
        }
    }

    public boolean func_151468_f() {
        if(presses == 0) return false;
        presses--;
        return true;
    }

    public String func_151464_g() {
        return description;
    }
}
