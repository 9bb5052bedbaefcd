// Stand-in for the host: the game client, one per JVM; it keeps the world, the player and the open screen, and writes down what would have been drawn.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public GameSettings field_71474_y = new GameSettings();
    public MovingObjectPosition field_71476_x;
    public World field_71441_e;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public File field_71412_D = new File("run");

    /** Set by the launcher: a singleplayer world runs, or the server joined (null for none). */
    public boolean singleplayer;
    public ServerData serverData;
    private final RenderManager renderManager = new RenderManager();

    /** One plain text line for each draw, string and chat line, in order. */
    public final List<String> drawn = new ArrayList<String>();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public boolean func_71387_A() {
        return singleplayer;
    }

    public ServerData func_147104_D() {
        return serverData;
    }

    public Entity func_175606_aa() {
        return field_71439_g;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public void func_147108_a(GuiScreen screen) {
        if(field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if(screen != null) screen.func_146280_a(this, 427, 240);
    }
}
