/*
 * Renders one frame and checks what the overlay and the world drawing recorded. Lines and
 * tessellator draws are taken straight after the frame and compared by colour, vertex count and
 * position.
 */
package eu.ixnolor.commandgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eu.ixnolor.commandgroups.data.Position;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

/** The overlay and the drawing in the world. */
public class RenderTest extends LauncherTest {

    /**
     * Counts the lines that contain part anywhere in them, not only at their start.
     */
    private static int count(List<String> lines, String part) {
        int n = 0;
        for(String line : lines) {
            if(line.contains(part)) n++;
        }
        return n;
    }

    @Test
    public void overlayShowsTheActiveGroupAndProtection() throws Exception {
        setGroups(group("Alpha", 0xFF00FF00));
        act("frame");
        assertEquals(Arrays.asList("string \"Alpha\" at 10,10 color FF00FF00"), drawn());
        act("key C", "frame");
        // The protection line sits 13 pixels under the group name, at y 10 + 13 = 23.
        assertEquals(Arrays.asList("string \"Alpha\" at 10,10 color FF00FF00", "string \"Protection Mode\" at 10,23 color FFFF0000"), drawn());

        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
        // The overlay is not drawn when the Post phase for TEXT is posted directly.
        assertEquals(Collections.emptyList(), drawn());
        act("key X", "frame");
        assertEquals(Collections.emptyList(), drawn());
        setGroups();
        act("key X", "frame");
        // X shows the drawing again here, but with no groups there is no active group to name, so
        // nothing is drawn.
        assertEquals(Collections.emptyList(), drawn());
    }

    @Test
    public void worldDrawingTintsOutlinesAndNamesGroupedCommandBlocks() throws Exception {
        setGroups(group("Near", 0xFF0000FF, new Position(0, 64, 3), new Position(1, 64, 3), new Position(10, 64, 3)),
                group("Far", 0xFFFF0000, new Position(5, 64, 0), new Position(0, 64, 200), new Position(2, 64, 0)));
        act("block 0 64 3 command_block", "block 1 64 3 command_block", "block 10 64 3 command_block",
                "block 5 64 0 command_block", "block 0 64 200 command_block", "block 2 64 0 stone", "frame");
        List<double[][]> draws = new ArrayList<double[][]>(Tessellator.func_178181_a().draws);
        List<String> lines = drawn();
        // A tint uses alpha 0x32 over the group's RGB: three Near boxes in blue, and one Far box
        // in red, because 2 64 0 holds stone.
        assertEquals(3, count(lines, "24 vertices, color 320000FF"));
        assertEquals(1, count(lines, "24 vertices, color 32FF0000"));
        assertEquals(4, count(lines, "24 vertices"));
        assertEquals(2, count(lines, "color 3F000000"));

        int edges = 0;
        for(double[][] draw : draws) {
            if(draw.length == 24) {
                for(double[] vertex : draw) {
                    // Every vertex of a box lies 0.0005 off a whole number on each axis.
                    for(double c : vertex) assertEquals(0.0005, Math.abs(c - Math.rint(c)), 1e-6);
                }
            } else if(draw.length == 2) {
                edges++;
                // A two-vertex draw is one outline edge, and none may run along x = 1, the face
                // that the Near blocks at x 0 and 1 share.
                assertFalse("shared edge drawn", Math.abs(draw[0][0] - 1) < 0.01 && Math.abs(draw[1][0] - 1) < 0.01);
            }
        }
        // Each of those two boxes leaves out the four edges of its shared face (12 - 4 = 8), and
        // one more box is outlined whole with 12 edges.
        assertEquals(8 + 8 + 12, edges);
        assertTrue(lines.contains("string \"Near\" at 10,10 color FF0000FF"));
    }
}
