/*
 * Saves groups, switches world or server, and reads them back to show that each save and each
 * server address has its own file.
 */
package eu.ixnolor.commandgroups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import eu.ixnolor.commandgroups.data.CommandGroup;
import eu.ixnolor.commandgroups.data.Position;

import java.io.File;

import org.junit.Test;

/** Groups are read and written per singleplayer world and per server address. */
public class StorageTest extends LauncherTest {

    /**
     * Checks that exactly one group came back and that its name, colour and block order all match.
     */
    private void assertReadBack(String name, int color, Position... blocks) {
        CommandGroup[] groups = CommandGroupHandler.getCommandGroups();
        assertEquals(1, groups.length);
        assertEquals(name, groups[0].getName());
        assertEquals(color, groups[0].getColor());
        assertArrayEquals(blocks, groups[0].getBlocks());
    }

    @Test
    public void worldSaveAndLoadUseTheWorldsFile() throws Exception {
        setGroups(group("Doors", 0xFF123456, new Position(1, 2, 3), new Position(-4, 5, -6)));
        act("save");
        assertTrue(new File(gameDir.getRoot(), "saves/test/command_groups.json").isFile());

        act("world other");
        // Another world starts empty, and returning to test reloads the file, negative coordinates
        // included.
        assertEquals(0, CommandGroupHandler.getCommandGroups().length);
        act("world test");
        assertReadBack("Doors", 0xFF123456, new Position(1, 2, 3), new Position(-4, 5, -6));
    }

    @Test
    public void joiningAndLeavingAServerUseItsFile() throws Exception {
        setGroups(group("World", 0));
        act("save", "server localhost");
        // Joining a server drops the world's groups. Leaving writes the server's file under its
        // address, and joining again reads that file back.
        assertEquals(0, CommandGroupHandler.getCommandGroups().length);

        setGroups(group("Lobby", 0xFF00FF00, new Position(7, 70, 7)));
        act("leave");
        assertTrue(new File(gameDir.getRoot(), "server_command_groups/localhost.json").isFile());
        setGroups();
        act("server localhost");
        assertReadBack("Lobby", 0xFF00FF00, new Position(7, 70, 7));
    }
}
