/*
 * Checks each key job, block protection and chat output against the bindings, groups and drawn
 * lines. Groups are set directly, blocks are placed through launcher actions, and the results are
 * read from the handler or from the lines the stubs record.
 */
package eu.ixnolor.commandgroups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import eu.ixnolor.commandgroups.chat.ChatProcessor;
import eu.ixnolor.commandgroups.data.CommandGroup;
import eu.ixnolor.commandgroups.data.Position;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** The key jobs, breaking under protection, and chat. */
public class KeysTest extends LauncherTest {

    /**
     * This position matches the command block the tests place at 0 64 3.
     */
    private static final Position AT = new Position(0, 64, 3);

    @Test
    public void startAddsTheFiveBindingsAfterTheGamesOwn() {
        KeyBinding[] bindings = mc.field_71474_y.field_74324_K;
        List<String> added = new ArrayList<String>();
        for(KeyBinding b : bindings) {
            if(b.category.equals("Command Group Mod")) added.add(b.func_151464_g() + " " + b.keyCode);
        }
        // The numbers are LWJGL key codes: 50 M, 49 N, 48 B, 45 X and 46 C.
        assertEquals(Arrays.asList("Command Group Manager 50", "Toggle active Group 49", "Toggle Command Block 48", "Toggle Visibility 45", "Toggle Protection 46"), added);
        assertEquals("key.inventory", bindings[0].func_151464_g());
        // With five bindings added, the 7 also fixes the count of the game's own bindings at two,
        // with inventory first.
        assertEquals(7, bindings.length);
    }

    @Test
    public void nMovesToTheNextGroupAndWraps() throws Exception {
        // The first group starts active, so one N gives b; two more give c and then wrap back to
        // a.
        CommandGroup[] g = setGroups(group("a", 0), group("b", 0), group("c", 0));
        act("key N");
        assertSame(g[1], CommandGroupHandler.getActiveGroup());
        act("key N", "key N");
        assertSame(g[0], CommandGroupHandler.getActiveGroup());

        // only the client's tick takes the key, not the integrated server's
        KeyBinding.press(Keyboard.KEY_N);
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent());
        assertSame(g[0], CommandGroupHandler.getActiveGroup());
        // The N pressed before the server tick is consumed on this frame, so a moves on to b.
        act("frame");
        assertSame(g[1], CommandGroupHandler.getActiveGroup());
    }

    @Test
    public void bTogglesTheCommandBlockIntoTheActiveGroupOnly() throws Exception {
        CommandGroup[] g = setGroups(group("a", 0), group("b", 0, AT));
        // B with no target does nothing because startWorld clears the looked-at block; B on stone
        // does nothing because it is not a command block.
        act("block 0 64 3 command_block", "block 1 64 3 stone", "key B", "look 1 64 3", "key B");
        assertEquals(0, g[0].getBlocks().length);
        assertArrayEquals(new Position[]{AT}, g[1].getBlocks());

        // Toggling a block that b holds moves it into the active group a, so the block is never in
        // both groups.
        act("look 0 64 3", "key B");
        assertArrayEquals(new Position[]{AT}, g[0].getBlocks());
        assertEquals(0, g[1].getBlocks().length);
        act("key B");
        assertEquals(0, g[0].getBlocks().length);
    }

    @Test
    public void xHidesAndShowsTheDrawing() throws Exception {
        setGroups(group("a", 0xFFFF0000, AT));
        act("block 0 64 3 command_block", "key X", "frame");
        assertTrue(drawn().isEmpty());
        act("key X", "frame");
        List<String> lines = drawn();
        assertTrue(lines.contains("string \"a\" at 10,10 color FFFF0000"));
        // Draw mode 7 is GL_QUADS, and 24 vertices make the six faces of a box.
        assertTrue(lines.get(0).startsWith("draw mode 7, 24 vertices"));
    }

    @Test
    public void protectionCancelsBreakingGroupedBlocks() throws Exception {
        CommandGroup[] g = setGroups(group("a", 0, AT));
        act("block 0 64 3 command_block", "key C", "break 0 64 3");
        // With protection on, the break is cancelled and the block stays in its group; with
        // protection off, the block leaves its group and the world holds air there.
        assertEquals(Arrays.asList("break 0 64 3: cancelled"), drawn());
        assertTrue(g[0].containsBlock(new BlockPos(0, 64, 3)));

        act("key C", "break 0 64 3");
        assertEquals(Arrays.asList("break 0 64 3: broken"), drawn());
        assertEquals(0, g[0].getBlocks().length);
        assertSame(Block.AIR, mc.field_71441_e.func_175726_f(new BlockPos(0, 64, 3)).func_177428_a(new BlockPos(0, 64, 3)));
    }

    @Test
    public void chatReachesThePlayerWithPrefixAndColour() throws Exception {
        ChatProcessor.sendInformation("saved");
        ChatProcessor.sendWarning("lost");
        // Each line starts with the same prefix, and the text after it is coloured with a
        // section-sign code: a for information and c for a warning.
        assertEquals(Arrays.asList("chat \u00a76<\u00a7cPixelCam\u00a76> \u00a7r\u00a7asaved", "chat \u00a76<\u00a7cPixelCam\u00a76> \u00a7r\u00a7clost"), drawn());

        act("leave");
        ChatProcessor.sendInformation("saved");
        // After leaving, nothing is written for the chat line, so sending one without a player is
        // quiet.
        assertTrue(drawn().isEmpty());
    }
}
