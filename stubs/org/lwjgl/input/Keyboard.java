// Stand-in for the host: LWJGL 2's keyboard, its key codes and their names; there is no real keyboard.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_Q = 16;
    public static final int KEY_E = 18;
    public static final int KEY_RETURN = 28;
    public static final int KEY_X = 45;
    public static final int KEY_C = 46;
    public static final int KEY_B = 48;
    public static final int KEY_N = 49;
    public static final int KEY_M = 50;
    public static final int KEY_LEFT = 203;
    public static final int KEY_DELETE = 211;

    private static boolean created;

    public static boolean isCreated() {
        return created;
    }

    public static void create() {
        created = true;
    }

    public static void poll() {
    }

    /** The code of the key with that name (as in KEY_ESCAPE: ESCAPE), KEY_NONE for an unknown name. */
    public static int getKeyIndex(String name) {
        try {
            return Keyboard.class.getField("KEY_" + name).getInt(null);
        } catch(Exception e) {
            return KEY_NONE;
        }
    }
}
