// Stand-in for the host: the game's OpenGL state calls; they change nothing, as nothing is rendered.
package net.minecraft.client.renderer;

/**
 * Every call here has an empty body and changes nothing, unlike the game's GlStateManager, whose
 * calls set OpenGL state.
 */
public class GlStateManager {
    public static void func_179090_x() {}
    public static void func_179098_w() {}
    public static void func_179132_a(boolean flag) {}
    public static void func_179123_a() {}
    public static void func_179099_b() {}
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179141_d() {}
    public static void func_179118_c() {}
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_179140_f() {}
    public static void func_179097_i() {}
    public static void func_179126_j() {}
    public static void func_179120_a(int a, int b, int c, int d) {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179131_c(float r, float g, float b, float a) {}
}
