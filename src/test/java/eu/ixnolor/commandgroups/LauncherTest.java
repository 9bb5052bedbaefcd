package eu.ixnolor.commandgroups;

import eu.ixnolor.commandgroups.data.CommandGroup;
import eu.ixnolor.commandgroups.data.Position;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Loads the mod once, as the launcher does; each test then starts in the singleplayer world "test"
 * of an empty game directory, with no groups, everything shown and protection off.
 */
public abstract class LauncherTest {

    protected static final Minecraft mc = Minecraft.func_71410_x();
    private static boolean loaded = false;

    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    @BeforeClass
    public static void loadMod() throws Exception {
        if(!loaded) Main.loadMod();
        loaded = true;
    }

    @Before
    public void startWorld() throws Exception {
        mc.field_71412_D = gameDir.getRoot();
        mc.func_147108_a(null);
        if(!CommandGroupHandler.visible()) CommandGroupHandler.toggleVisibility();
        if(CommandGroupHandler.protection()) CommandGroupHandler.toggleProtection();
        act("world test");
        mc.field_71476_x = null;
        drawn();
    }

    protected static void act(String... actions) throws Exception {
        for(String action : actions) Main.act(action);
    }

    /** The lines drawn or said since the last call. */
    protected static List<String> drawn() {
        List<String> lines = new ArrayList<String>(mc.drawn);
        mc.drawn.clear();
        Tessellator.func_178181_a().draws.clear();
        return lines;
    }

    protected static CommandGroup[] setGroups(CommandGroup... groups) {
        CommandGroupHandler.setCommandGroups(groups);
        return groups;
    }

    protected static CommandGroup group(String name, int color, Position... blocks) {
        return new CommandGroup(name, color, blocks);
    }
}
