// Stand-in for the host: LWJGL 2's OpenGL 1.1; its calls change nothing, as nothing is rendered.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_LINES = 1;
    public static final int GL_LINE_STRIP = 3;
    public static final int GL_QUADS = 7;
    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;

    public static void glLineWidth(float width) {
    }

    public static void glNormal3f(float x, float y, float z) {
    }
}
