// Stand-in for the host: the game's server; it knows the game directory and the singleplayer world's folder name.
package net.minecraft.server;

import java.io.File;

public class MinecraftServer {
    private static final MinecraftServer INSTANCE = new MinecraftServer();

    public File gameDir = new File("run");
    public String worldName;

    public static MinecraftServer func_71276_C() {
        return INSTANCE;
    }

    public File func_71238_n() {
        return gameDir;
    }

    public String func_71270_I() {
        return worldName;
    }
}
