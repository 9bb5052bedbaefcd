// Stand-in for the host: the launcher; it makes the game, loads the mod as Forge does and plays a player's actions from standard input.
package net.minecraft.client.main;

import eu.ixnolor.commandgroups.CommandGroupMod;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCommandBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.lwjgl.input.Keyboard;

/**
 * Unlike the game's launcher, which parses its many options and starts the game loop, this main
 * reads only --gameDir, loads the mod itself and then replays one text action per line of standard
 * input. After each action comes one tick: a server tick in singleplayer, then a client tick and
 * the open screen's update. Every line written during an action is printed and cleared before the
 * next input line is read.
 */
public class Main {

    private static final Minecraft mc = Minecraft.func_71410_x();

    public static void main(String[] args) throws Exception {
        for(int i = 0; i + 1 < args.length; i++) {
            if(args[i].equals("--gameDir")) mc.field_71412_D = new File(args[i + 1]);
        }
        loadMod();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for(String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if(line.isEmpty() || line.startsWith("#")) continue;
            try {
                act(line);
            } catch(Exception e) {
                mc.drawn.add("cannot do \"" + line + "\": " + e);
            }
            for(String drawn : mc.drawn) System.out.println(drawn);
            mc.drawn.clear();
        }
    }

    /** Loads the mod as Forge does: its @Mod.EventHandler methods, init, then post-init. */
    public static void loadMod() throws Exception {
        Object mod = CommandGroupMod.class.newInstance();
        for(Object stage : new Object[]{new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for(Method m : CommandGroupMod.class.getMethods()) {
                if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(stage)) m.invoke(mod, stage);
            }
        }
    }

    /** Plays one action of the player, then one tick: the integrated server's, on its own thread, then the client's. */
    public static void act(String line) throws Exception {
        String[] a = line.split(" ");
        String rest = line.substring(a[0].length()).trim();
        if(a[0].equals("world") || a[0].equals("server")) {
            mc.singleplayer = a[0].equals("world");
            mc.serverData = mc.singleplayer ? null : new ServerData(rest);
            if(mc.singleplayer) MinecraftServer.func_71276_C().worldName = rest;
            mc.field_71441_e = new World();
            mc.field_71439_g = new EntityPlayerSP();
            moveTo(0, 64, 0);
            moveTo(0, 64, 0); // twice: last tick's position is the same
            FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());
        } else if(a[0].equals("save")) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Save());
        } else if(a[0].equals("leave")) {
            FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
            mc.func_147108_a(null);
            mc.field_71441_e = null;
            mc.field_71439_g = null;
            mc.field_71476_x = null;
            mc.singleplayer = false;
            mc.serverData = null;
        } else if(a[0].equals("block")) {
            Block block = a[4].equals("air") ? Block.AIR : a[4].equals("stone") ? Block.STONE
                    : a[4].equals("command_block") ? BlockCommandBlock.COMMAND_BLOCK : null;
            if(block == null) throw new IllegalArgumentException("unknown block " + a[4]);
            mc.field_71441_e.setBlock(pos(a), block);
        } else if(a[0].equals("look")) {
            mc.field_71476_x = new MovingObjectPosition(pos(a));
        } else if(a[0].equals("at")) {
            moveTo(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
        } else if(a[0].equals("key")) {
            int key = Keyboard.getKeyIndex(a[1]);
            if(key == Keyboard.KEY_NONE) throw new IllegalArgumentException("unknown key " + a[1]);
            if(mc.field_71462_r != null) mc.field_71462_r.type((char) 0, key);
            else KeyBinding.press(key);
        } else if(a[0].equals("type")) {
            for(char c : rest.toCharArray()) mc.field_71462_r.type(c, Keyboard.KEY_NONE);
        } else if(a[0].equals("click")) {
            mc.field_71462_r.click(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
        } else if(a[0].equals("drag")) {
            mc.field_71462_r.drag(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
        } else if(a[0].equals("break")) {
            boolean cancelled = MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos(a)));
            if(!cancelled) mc.field_71441_e.setBlock(pos(a), Block.AIR);
            mc.drawn.add("break " + rest + (cancelled ? ": cancelled" : ": broken"));
        } else if(a[0].equals("frame")) {
            if(mc.field_71441_e != null) {
                MinecraftForge.EVENT_BUS.post(new RenderHandEvent(1.0F));
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
            }
            if(mc.field_71462_r != null) mc.field_71462_r.func_73863_a(0, 0, 1.0F);
        } else {
            throw new IllegalArgumentException("unknown action");
        }
        if(mc.singleplayer) {
            // The integrated server's tick runs on a thread named "Server thread" and is joined
            // before the client tick, so its handlers always finish first, whereas the game runs
            // its integrated server alongside the client.
            Thread server = new Thread(() -> FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent()), "Server thread");
            server.start();
            server.join();
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent());
        if(mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    /** Moves the player and the viewer; the last position is kept as last tick's. */
    private static void moveTo(double x, double y, double z) {
        EntityPlayerSP p = mc.field_71439_g;
        p.field_70142_S = p.field_70165_t;
        p.field_70137_T = p.field_70163_u;
        p.field_70136_U = p.field_70161_v;
        p.field_70165_t = mc.func_175598_ae().field_78730_l = x;
        p.field_70163_u = mc.func_175598_ae().field_78731_m = y;
        p.field_70161_v = mc.func_175598_ae().field_78728_n = z;
    }
}
