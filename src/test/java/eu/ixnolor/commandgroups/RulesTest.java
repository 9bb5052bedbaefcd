/*
 * Checks handler and math rules directly, with no key or screen input.
 */
package eu.ixnolor.commandgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import eu.ixnolor.commandgroups.data.CommandGroup;
import eu.ixnolor.commandgroups.utils.MathUtils;

import java.util.Arrays;

import net.minecraft.util.BlockPos;

import org.junit.Test;

/** The rules that the jobs rest on. */
public class RulesTest extends LauncherTest {

    @Test
    public void setCommandGroupsKeepsOrReplacesTheActiveGroup() {
        CommandGroup a = group("a", 0), b = group("b", 0), c = group("c", 0);
        // Null counts as no groups: an empty array and no active group.
        CommandGroupHandler.setCommandGroups(null);
        assertEquals(0, CommandGroupHandler.getCommandGroups().length);
        assertNull(CommandGroupHandler.getActiveGroup());

        setGroups(a, b);
        assertSame(a, CommandGroupHandler.getActiveGroup());
        CommandGroupHandler.toggleActiveGroup();
        // b is still in the new array as the same object, so it stays active. Once b is gone, the
        // first group c becomes active.
        setGroups(c, b);
        assertSame(b, CommandGroupHandler.getActiveGroup());
        setGroups(c);
        assertSame(c, CommandGroupHandler.getActiveGroup());
    }

    @Test
    public void averagesTruncateTheRunningSumPerAxis() {
        // An exact mean of 1.5 and 1.5 is 1.5, so the expected 1.0 asserts the truncating
        // arithmetic. Likewise x averages 0 and 1 to 0.
        assertEquals(1.0, MathUtils.getAverage(Arrays.asList(1.5, 1.5)), 0);
        assertEquals(new BlockPos(0, 1, 2), MathUtils.getAverageBlockPos(Arrays.asList(new BlockPos(0, 0, 0), new BlockPos(1, 2, 4))));
    }
}
