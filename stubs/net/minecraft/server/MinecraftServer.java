// Stand-in for the host: the integrated server of a singleplayer world; it knows the game directory and the world's folder name.
package net.minecraft.server;

import java.io.File;

import net.minecraft.client.Minecraft;

public class MinecraftServer {
    private static final MinecraftServer INSTANCE = new MinecraftServer();

    public String worldName;

    /** null while no singleplayer world runs, as on a server joined from the start. */
    public static MinecraftServer func_71276_C() {
        return Minecraft.func_71410_x().func_71387_A() ? INSTANCE : null;
    }

    public File func_71238_n() {
        return Minecraft.func_71410_x().field_71412_D;
    }

    public String func_71270_I() {
        return worldName;
    }
}
