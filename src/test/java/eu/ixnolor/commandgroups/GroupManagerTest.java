/*
 * Drives the group manager screen with scripted clicks, drags and keys, then checks the groups the
 * handler holds and the file written for the world. Each test starts from the empty world that
 * LauncherTest sets up.
 */
package eu.ixnolor.commandgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eu.ixnolor.commandgroups.data.CommandGroup;
import eu.ixnolor.commandgroups.gui.GuiGroupManager;

import java.awt.Color;
import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * The group manager screen (key M), 427 x 240: the list's rows start at 20,30 and are 14 high;
 * the name field is at 223,30, Group Color: at 223,55 with its palette (6 hues, 2 brightnesses)
 * below at 223,80; Add New Group, Remove Group and Done lie at y 200 from x 17, 149 and 281.
 */
public class GroupManagerTest extends LauncherTest {

    /**
     * y 210 falls inside the row of buttons that starts at y 200, and each x lies just right of
     * its button's left edge.
     */
    private static final String ADD = "click 20 210", REMOVE = "click 200 210", DONE = "click 300 210";
    /**
     * These points lie just inside the name field at 223,30 and the Group Color: button at 223,55.
     */
    private static final String NAME_FIELD = "click 230 35", COLOR_BUTTON = "click 230 60";

    private File groupsFile() {
        return new File(gameDir.getRoot(), "saves/test/command_groups.json");
    }

    private CommandGroup onlyGroup() {
        CommandGroup[] groups = CommandGroupHandler.getCommandGroups();
        assertEquals(1, groups.length);
        return groups[0];
    }

    @Test
    public void addNameColourAndSaveAGroup() throws Exception {
        act("key M");
        assertTrue(mc.field_71462_r instanceof GuiGroupManager);
        // "click 30 35" picks row (35 - 30) / 14 = 0, the new group. From the default name "New
        // Command Group", BACK gives "...Grou", "pss" gives "...Groupss", LEFT puts the cursor
        // before the last s, and DELETE removes it, leaving "New Command Groups".
        act(ADD, "click 30 35", NAME_FIELD, "key BACK", "type pss", "key LEFT", "key DELETE", COLOR_BUTTON, "drag 320 95", DONE);

        int cyan = new Color(0, 128, 128).getRGB();
        assertEquals("New Command Groups", onlyGroup().getName());
        assertEquals(cyan, onlyGroup().getColor());
        String json = FileUtils.readFileToString(groupsFile(), "UTF-8");
        // getRGB sets the alpha byte, so the colour is written as a negative int right after the
        // name.
        assertTrue(json, json.contains("\"name\":\"New Command Groups\",\"color\":" + cyan));
    }

    @Test
    public void removingTheSelectedGroupLeavesNoneSelected() throws Exception {
        // "click 30 50" picks row (50 - 30) / 14 = 1, the second group, so REMOVE removes the
        // selected group and "type x" reaches no group.
        act("key M", ADD, ADD, "click 30 50", NAME_FIELD, REMOVE, "type x", COLOR_BUTTON, "frame");
        List<String> lines = drawn();
        // FFA0A0A0 is the text colour the GuiButton stub uses for a disabled button.
        assertTrue(lines.contains("string \"Group Color:\" at 278,61 color FFA0A0A0"));
        // FF808080 is the fill GuiEntryList draws behind the selected row.
        assertFalse(lines.toString().contains("FF808080"));
        act("drag 320 95", DONE);
        assertEquals("New Command Group", onlyGroup().getName());
        assertEquals(Color.GREEN.getRGB(), onlyGroup().getColor());
    }

    @Test
    public void aClickBelowTheLastRowSelectsNone() throws Exception {
        // "click 30 80" gives row 3, past the only element, so nothing is selected and "x" renames
        // no group.
        act("key M", ADD, "click 30 35", "click 30 80", NAME_FIELD, "type x", DONE);
        assertEquals("New Command Group", onlyGroup().getName());
    }

    @Test
    public void escapeWritesNoFile() throws Exception {
        act("key M", ADD, "key ESCAPE");
        assertEquals(null, mc.field_71462_r);
        assertFalse(groupsFile().exists());
        assertEquals(0, CommandGroupHandler.getCommandGroups().length);
    }
}
