/*
 * Saves and loads command groups as a JSON array through one shared Gson instance, and the server
 * flag chooses the file. With the flag false, the file is command_groups.json in the func_71270_I
 * folder under saves. With the flag true, it is a file in server_command_groups named after
 * func_147104_D().field_78845_b. Both methods build the same path for each flag value, so the file
 * one writes is the file the other reads.
 */
package eu.ixnolor.commandgroups.utils;

import com.google.gson.Gson;

import eu.ixnolor.commandgroups.data.CommandGroup;
import eu.ixnolor.commandgroups.data.Position;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.apache.commons.io.FileUtils;

public class FileIO {
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static final Gson gson = new Gson();

    /**
     * Returns true once the JSON is written, or false if any step threw; the stack trace is
     * printed and nothing is rethrown.
     */
    public static boolean saveCommandGroups(CommandGroup[] groups, boolean server) {
        try {
            if(!server) {
                MinecraftServer ms = MinecraftServer.func_71276_C();
                File worldsFolder = new File(ms.func_71238_n(), "saves");
                File worldFolder = new File(worldsFolder, ms.func_71270_I());
                worldFolder.mkdirs();

                File groupsFile = new File(worldFolder, "command_groups.json");
                // The file is recreated empty before writing, so the new JSON replaces all earlier
                // content.
                if(groupsFile.exists()) groupsFile.delete();
                groupsFile.createNewFile();

                String json = gson.toJson(groups);
                FileUtils.write(groupsFile, json);

            } else {
                File serverGroupsFolder = new File(mc.field_71412_D, "server_command_groups");
                serverGroupsFolder.mkdirs();

                File groupsFile = new File(serverGroupsFolder, mc.func_147104_D().field_78845_b+".json");
                if(groupsFile.exists()) groupsFile.delete();
                groupsFile.createNewFile();

                String json = gson.toJson(groups);
                FileUtils.write(groupsFile, json);
            }

            return true;
        } catch(Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static CommandGroup[] loadCommandGroups(boolean server) {
        try {
            File groupsFile;
            if(!server) {
                MinecraftServer ms = MinecraftServer.func_71276_C();
                File worldsFolder = new File(ms.func_71238_n(), "saves");
                File worldFolder = new File(worldsFolder, ms.func_71270_I());
                groupsFile = new File(worldFolder, "command_groups.json");
            } else {
                File serverGroupsFolder = new File(mc.field_71412_D, "server_command_groups");
                serverGroupsFolder.mkdirs();
                groupsFile = new File(serverGroupsFolder, mc.func_147104_D().field_78845_b+".json");
            }

            // A missing file yields null, the same result as a read or parse failure, so callers
            // cannot tell the two cases apart.
            if(!groupsFile.exists()) return null;

            String json = FileUtils.readFileToString(groupsFile);
            CommandGroup[] cmdgrp = gson.fromJson(json, CommandGroup[].class);

            // If the file holds empty text, fromJson gives null and this loop throws; the catch
            // then turns that into a null result.
            for(CommandGroup g : cmdgrp) {
                System.out.println("GROUP "+g.getName());
                for(Position p : g.getBlocks()) {
                    System.out.println(p.toString());
                }
            }

            return cmdgrp;
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
