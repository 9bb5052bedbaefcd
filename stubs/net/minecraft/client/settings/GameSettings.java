// Stand-in for the host: the game's settings, here only its key bindings, starting with a few of the game's own.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public KeyBinding[] field_74324_K = {
        new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory"),
        new KeyBinding("key.drop", Keyboard.KEY_Q, "key.categories.gameplay")
    };
}
