/*
 * Handles client events for the groups kept in CommandGroupHandler. Each client tick polls the key
 * bindings and runs the matching action. World load and server connect load groups through FileIO,
 * while world save and disconnect write them back. A block break is either cancelled or drops the
 * position from its groups, depending on protection mode. Two render events show the active
 * group's name on screen, and tint, outline and label grouped blocks in the world.
 */
package eu.ixnolor.commandgroups.events;

import eu.ixnolor.commandgroups.CommandGroupHandler;
import eu.ixnolor.commandgroups.KeybindRegistry;
import eu.ixnolor.commandgroups.data.CommandGroup;
import eu.ixnolor.commandgroups.data.Position;
import eu.ixnolor.commandgroups.gl.BlockDecorator;
import eu.ixnolor.commandgroups.gui.GuiGroupManager;
import eu.ixnolor.commandgroups.utils.BlockUtils;
import eu.ixnolor.commandgroups.utils.FileIO;
import eu.ixnolor.commandgroups.utils.MathUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCommandBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class CustomEventHandler {

    private Minecraft mc = Minecraft.func_71410_x();

    /**
     * Polled from client ticks rather than from a key event. Each binding's func_151464_g() is
     * compared with the KeybindRegistry names.
     */
    public void onKeyInput() throws Exception {
        // LWJGL's keyboard is created if it does not exist yet and is polled on every tick before
        // the bindings are read.
        if (!Keyboard.isCreated()) {
            Keyboard.create();
        }
        Keyboard.poll();

        KeyBinding[] keyBindings = Minecraft.func_71410_x().field_71474_y.field_74324_K;

        if (mc.field_71462_r == null) {
            for (KeyBinding b : keyBindings) {
                if (b.func_151468_f()) {
                    // A binding whose name matches none of the five, such as any of the game's own
                    // bindings, falls through the whole chain and does nothing.
                    if (b.func_151464_g().equals(KeybindRegistry.GROUP_MANAGER)) {
                        mc.func_147108_a(new GuiGroupManager());
                    } else if(b.func_151464_g().equals(KeybindRegistry.TOGGLE_GROUP)) {
                        CommandGroupHandler.toggleActiveGroup();
                    } else if(b.func_151464_g().equals(KeybindRegistry.TOGGLE_BLOCK)) {
                        CommandGroupHandler.toggleCommandBlock();
                    } else if(b.func_151464_g().equals(KeybindRegistry.TOGGLE_VISIBILITY)) {
                        CommandGroupHandler.toggleVisibility();
                    } else if(b.func_151464_g().equals(KeybindRegistry.TOGGLE_PROTECTION)) {
                        CommandGroupHandler.toggleProtection();
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        try {
            // Exceptions from polling are printed and not rethrown, so they never propagate out of
            // the tick event.
            onKeyInput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public void onWorldJoined(WorldEvent.Load event) {
        // Both load handlers and both save handlers pass the same !mc.func_71387_A() flag to
        // FileIO, so loading and saving agree on it. A null result from loading is treated by
        // setCommandGroups as an empty list.
        CommandGroupHandler.setCommandGroups(FileIO.loadCommandGroups(!mc.func_71387_A()));
    }

    @SubscribeEvent
    public void onWorldSave(WorldEvent.Save event) {
        FileIO.saveCommandGroups(CommandGroupHandler.getCommandGroups(), !mc.func_71387_A());
    }

    @SubscribeEvent
    public void onServerJoined(FMLNetworkEvent.ClientConnectedToServerEvent event) {
        CommandGroupHandler.setCommandGroups(FileIO.loadCommandGroups(!mc.func_71387_A()));
    }

    @SubscribeEvent
    public void onServerLeave(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        FileIO.saveCommandGroups(CommandGroupHandler.getCommandGroups(), !mc.func_71387_A());
    }

    @SubscribeEvent
    public void onBreakBlock(BlockEvent.BreakEvent event) {
        // The loop runs over an array snapshot, so disableBlock replaces each group's own array
        // without touching the array being looped over. Every group holding the position is
        // handled, not just the first.
        for(CommandGroup grp : CommandGroupHandler.getCommandGroups()) {
            if(grp.containsBlock(event.pos)) {
                // With protection on, the break is denied and cancelled and no group changes. With
                // it off, the position is removed from each group that held it.
                if(CommandGroupHandler.protection()) {
                    event.setResult(Event.Result.DENY);
                    event.setCanceled(true);
                } else {
                    grp.disableBlock(event.pos);
                }
            }
        }
    }

    @SubscribeEvent
    public void drawGuiOverlay(RenderGameOverlayEvent.Post event) {
        // Drawing happens only in the post pass for ElementType.ALL, so the text is drawn once per
        // frame rather than once per overlay element.
        if(event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if(!CommandGroupHandler.visible()) return;

        CommandGroup activeGroup = CommandGroupHandler.getActiveGroup();
        if(activeGroup == null) return;

        // The group name goes at (10, 10) in the group's colour, and the protection notice sits 13
        // pixels lower at (10, 23) in red.
        mc.field_71466_p.func_175063_a(activeGroup.getName(), 10.0F, 10.0F, activeGroup.getColor());
        if(CommandGroupHandler.protection()) {
            mc.field_71466_p.func_175063_a("Protection Mode", 10.0F, 23.0F, Color.RED.getRGB());
        }
    }

    @SubscribeEvent
    public void renderHand(RenderHandEvent event) {

        if(!CommandGroupHandler.visible()) return;

        try {
            // The finally block runs its two GlStateManager calls on every exit from this try,
            // including the early return when no group is active.
            GlStateManager.func_179123_a();

            GlStateManager.func_179094_E();

            // First pass: each position of each group is tinted in that group's colour. A position
            // is skipped if the square root of func_177954_c to the func_175606_aa() entity
            // exceeds 100, or if the block found there is neither null nor a command block.
            for (CommandGroup group : CommandGroupHandler.getCommandGroups()) {
                for (Position pos : group.getBlocks()) {

                    BlockPos bp = new BlockPos(pos.getX(), pos.getY(), pos.getZ());

                    double dist = Math.sqrt(bp.func_177954_c(mc.func_175606_aa().field_70165_t, mc.func_175606_aa().field_70163_u, mc.func_175606_aa().field_70161_v));

                    if(dist <= 100) {
                        Block bl = mc.field_71441_e.func_72863_F().func_177459_a(bp).func_177438_a(bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p());

                        boolean existant = bl == null || bl instanceof BlockCommandBlock;

                        if (existant) {
                            BlockDecorator.drawTint(bl, bp, mc.func_175606_aa(), event.partialTicks, group.getColor());
                        }
                    }
                }
            }
            CommandGroup active = CommandGroupHandler.getActiveGroup();

            if (active == null) return;

            // clusters of nearby blocks, each gets one name tag
            List<List<BlockPos>> clusters = new ArrayList<List<BlockPos>>();

            // Clustering is greedy and follows the order of getBlocks. A position joins the first
            // cluster whose current average gives a square root of func_177951_i below 6, and
            // otherwise starts a new cluster. For example, a second block scoring 4 against
            // cluster A joins it, and the third block is then compared with the recomputed average
            // of both.
            for (Position pos : active.getBlocks()) {
                BlockPos bp = new BlockPos(pos.getX(), pos.getY(), pos.getZ());

                boolean found = false;
                for(List<BlockPos> cluster : clusters) {
                    BlockPos center = MathUtils.getAverageBlockPos(cluster);

                    double dist = Math.sqrt(bp.func_177951_i(center));
                    if(dist < 6) {
                        cluster.add(bp);
                        found = true;
                        break;
                    }
                }

                if(!found) {
                    ArrayList<BlockPos> newCluster = new ArrayList<BlockPos>();
                    newCluster.add(bp);
                    clusters.add(newCluster);
                }

                // Clustering has already happened before this distance check, so positions beyond
                // 100 still shape the name tags even though they get no outline.
                double dist = Math.sqrt(bp.func_177954_c(mc.func_175606_aa().field_70165_t, mc.func_175606_aa().field_70163_u, mc.func_175606_aa().field_70161_v));
                if(dist <= 100) {

                    Block bl = mc.field_71441_e.func_72863_F().func_177459_a(bp).func_177438_a(bp.func_177958_n(), bp.func_177956_o(), bp.func_177952_p());

                    boolean existant = bl == null || bl instanceof BlockCommandBlock;

                    if (existant) {
                        GL11.glLineWidth(3.0F);
                        GlStateManager.func_179090_x();

                        // Each coordinate is interpolated between the entity's previous and
                        // current tick values. For example, 10 + (11 − 10) × 0.25 = 10.25 at a
                        // partialTicks of 0.25.
                        final double renderX = mc.func_175606_aa().field_70142_S
                                + (mc.func_175606_aa().field_70165_t - mc.func_175606_aa().field_70142_S)
                                * event.partialTicks;
                        final double renderY = mc.func_175606_aa().field_70137_T
                                + (mc.func_175606_aa().field_70163_u - mc.func_175606_aa().field_70137_T)
                                * event.partialTicks;
                        final double renderZ = mc.func_175606_aa().field_70136_U
                                + (mc.func_175606_aa().field_70161_v - mc.func_175606_aa().field_70136_U)
                                * event.partialTicks;

                        // These flags tell drawOutlinedBoundingBox which neighbouring positions
                        // also belong to the active group. blockBelow and blockAbove check one
                        // block down and one block up.
                        boolean blockBelow = active.containsBlock(bp.func_177982_a(0, -1, 0));
                        boolean blockAbove = active.containsBlock(bp.func_177982_a(0, 1, 0));

                        // Flags 1–4 each pair an x neighbour with a z neighbour, 5–8 pair z with
                        // y, and 9–12 pair x with y, so each combination of signs appears once.
                        // This means up to 26 containsBlock calls per outlined block, each copying
                        // the group's array.
                        boolean blockCorner1 = active.containsBlock(bp.func_177982_a(-1, 0, 0)) || active.containsBlock(bp.func_177982_a(0, 0, -1));
                        boolean blockCorner2 = active.containsBlock(bp.func_177982_a(1, 0, 0)) || active.containsBlock(bp.func_177982_a(0, 0, -1));
                        boolean blockCorner3 = active.containsBlock(bp.func_177982_a(1, 0, 0)) || active.containsBlock(bp.func_177982_a(0, 0, 1));
                        boolean blockCorner4 = active.containsBlock(bp.func_177982_a(-1, 0, 0)) || active.containsBlock(bp.func_177982_a(0, 0, 1));

                        boolean blockCorner5 = active.containsBlock(bp.func_177982_a(0, 0, -1)) || active.containsBlock(bp.func_177982_a(0, -1, 0));
                        boolean blockCorner6 = active.containsBlock(bp.func_177982_a(0, 0, 1)) || active.containsBlock(bp.func_177982_a(0, -1, 0));
                        boolean blockCorner7 = active.containsBlock(bp.func_177982_a(0, 0, -1)) || active.containsBlock(bp.func_177982_a(0, 1, 0));
                        boolean blockCorner8 = active.containsBlock(bp.func_177982_a(0, 0, 1)) || active.containsBlock(bp.func_177982_a(0, 1, 0));

                        boolean blockCorner9 = active.containsBlock(bp.func_177982_a(-1, 0, 0)) || active.containsBlock(bp.func_177982_a(0, -1, 0));
                        boolean blockCorner10 = active.containsBlock(bp.func_177982_a(-1, 0, 0)) || active.containsBlock(bp.func_177982_a(0, 1, 0));
                        boolean blockCorner11 = active.containsBlock(bp.func_177982_a(1, 0, 0)) || active.containsBlock(bp.func_177982_a(0, -1, 0));
                        boolean blockCorner12 = active.containsBlock(bp.func_177982_a(1, 0, 0)) || active.containsBlock(bp.func_177982_a(0, 1, 0));

                        // Outlines are always white, so the group colour shows only in the tint
                        // and the name tag.
                        BlockDecorator.drawOutlinedBoundingBox(
                                bl.func_180646_a(mc.field_71441_e, bp).func_72314_b(0.002F, 0.002F, 0.002F).func_72317_d(-renderX, -renderY, -renderZ),
                                Color.WHITE.getRGB(),
                                blockBelow, blockAbove, blockCorner1, blockCorner2, blockCorner3, blockCorner4, blockCorner5, blockCorner6, blockCorner7, blockCorner8, blockCorner9, blockCorner10, blockCorner11, blockCorner12);

                        GlStateManager.func_179132_a(true);
                        GlStateManager.func_179098_w();
                        GlStateManager.func_179084_k();
                    }
                }
            }

            // Each cluster gets one tag at its average position, raised one block at a time while
            // func_149637_q() is true there. For an average of (4, 64, 7) with that true at
            // heights 64 and 65 but false at 66, the tag lands at (4.5, 67.5, 7.5).
            for (List<BlockPos> cluster : clusters) {
                BlockPos center = MathUtils.getAverageBlockPos(cluster);

                while (BlockUtils.getBlockAtPos(center).func_149637_q()) {
                    center = center.func_177982_a(0, 1, 0);
                }

                BlockDecorator.renderNameTag(active.getName(), center.func_177958_n() + 0.5D, center.func_177956_o() + 1.5D, center.func_177952_p() + 0.5D, mc.func_175598_ae().field_78730_l, mc.func_175598_ae().field_78731_m, mc.func_175598_ae().field_78728_n, active.getColor());
            }

        } finally {
            GlStateManager.func_179121_F();
            GlStateManager.func_179099_b();
        }
    }
}
