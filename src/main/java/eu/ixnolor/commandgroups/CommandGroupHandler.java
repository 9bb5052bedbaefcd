/*
 * Holds the client's command groups, which one is active, and two on/off switches for display and
 * protection as static state that the key, load/save and render handlers all share.
 * setCommandGroups replaces the list and repairs the active group, toggleActiveGroup cycles
 * through the list, and toggleCommandBlock changes which groups hold a command block position.
 */
package eu.ixnolor.commandgroups;

import eu.ixnolor.commandgroups.data.CommandGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCommandBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.util.BlockPos;

public class CommandGroupHandler {

    private static final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Public and replaced wholesale by setCommandGroups, so a reference to the old list taken
     * elsewhere stops reflecting later reloads.
     */
    public static List<CommandGroup> commandGroups = new ArrayList<CommandGroup>();
    private static CommandGroup activeGroup = null;

    public static void setCommandGroups(CommandGroup[] cmdGroups) {
        if(cmdGroups == null) cmdGroups = new CommandGroup[]{};

        commandGroups = new ArrayList<CommandGroup>(Arrays.asList(cmdGroups));

        // The active group survives a reload only if the new list holds that same object, because
        // CommandGroup does not override equals. Otherwise it becomes the first group, or null
        // when the list is empty.
        if(activeGroup == null || !commandGroups.contains(activeGroup)) {
            if(commandGroups.size() > 0) {
                activeGroup = commandGroups.get(0);
            }

            if(commandGroups.size() == 0) {
                activeGroup = null;
            }
        }
    }

    public static CommandGroup toggleActiveGroup() {
        // indexOf gives -1 when the active group is null or absent, so counting restarts at 0.
        // With three groups and the active one at index 2, index 3 wraps to 0. On an empty list
        // the active group stays as it was.
        int index = commandGroups.indexOf(activeGroup);
        index++;
        if(index >= commandGroups.size()) index = 0;
        if(commandGroups.size() > 0) activeGroup = commandGroups.get(index);
        return activeGroup;
    }

    public static CommandGroup getActiveGroup() {
        return activeGroup;
    }

    public static void toggleCommandBlock() {
        if(activeGroup == null) return;
        if(mc.field_71476_x == null) return;

        BlockPos pos = mc.field_71476_x.func_178782_a();
        if(pos == null) return;

        Block mouseOver = mc.field_71441_e.func_175726_f(pos).func_177428_a(pos);
        if(mouseOver instanceof BlockCommandBlock) {
            // The active group toggles the position and every other group drops it, so afterwards
            // no group other than the active one holds it.
            for(CommandGroup group : commandGroups) {
                if(group == activeGroup) {
                    activeGroup.toggleBlock(pos);
                } else {
                    group.disableBlock(pos);
                }
            }
        }
    }

    public static CommandGroup[] getCommandGroups() {
        return commandGroups == null ? null : commandGroups.toArray(new CommandGroup[commandGroups.size()]);
    }

    private static boolean visible = true;

    public static void toggleVisibility() {
        visible = !visible;
    }

    public static boolean visible() {
        return visible;
    }

    private static boolean protection = false;

    public static void toggleProtection() {
        protection = !protection;
    }

    public static boolean protection() {
        return protection;
    }

}
