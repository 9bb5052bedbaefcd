/*
 * Appends the mod's five key bindings, with default keys M, N, B, X and C, to the client's binding
 * array. The name constants double as the strings the event handler compares to decide which
 * action a binding runs.
 */
package eu.ixnolor.commandgroups;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeybindRegistry {

    private static Minecraft mc = Minecraft.func_71410_x();

    public static final String MOD_NAME = "Command Group Mod";
    public static final String GROUP_MANAGER = "Command Group Manager";
    public static final String TOGGLE_BLOCK = "Toggle Command Block";
    public static final String TOGGLE_GROUP = "Toggle active Group";
    public static final String TOGGLE_VISIBILITY = "Toggle Visibility";
    public static final String TOGGLE_PROTECTION = "Toggle Protection";

    public static void initialize() {
        // The existing bindings are copied into a growable list, keeping their order ahead of the
        // new ones, because an array cannot be extended. Each call appends five more entries, so
        // calling it twice would register every name twice.
        List<KeyBinding> bindings = new ArrayList<KeyBinding>(Arrays.asList(mc.field_71474_y.field_74324_K));
        bindings.add(new KeyBinding(GROUP_MANAGER, Keyboard.KEY_M, MOD_NAME));
        bindings.add(new KeyBinding(TOGGLE_GROUP, Keyboard.KEY_N, MOD_NAME));
        bindings.add(new KeyBinding(TOGGLE_BLOCK, Keyboard.KEY_B, MOD_NAME));
        bindings.add(new KeyBinding(TOGGLE_VISIBILITY, Keyboard.KEY_X, MOD_NAME));
        bindings.add(new KeyBinding(TOGGLE_PROTECTION, Keyboard.KEY_C, MOD_NAME));

        mc.field_71474_y.field_74324_K = bindings.toArray(new KeyBinding[bindings.size()]);
    }
}
