/*
 * Writes chat lines to the local player with a gold and red tag in front, in green for information
 * and in red for warnings.
 */
package eu.ixnolor.commandgroups.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ChatProcessor {

    private static final String PREFIX = EnumChatFormatting.GOLD + "<" + EnumChatFormatting.RED + "PixelCam" + EnumChatFormatting.GOLD + "> " + EnumChatFormatting.RESET;
    private static final String INFO = EnumChatFormatting.GREEN + "";
    private static final String WARNING = EnumChatFormatting.RED + "";

    private static final Minecraft mc = Minecraft.func_71410_x();

    public static void sendInformation(String msg) {
        // If mc.field_71439_g is null, the message is dropped without any error.
        if(mc.field_71439_g != null) mc.field_71439_g.func_145747_a(new ChatComponentText(PREFIX + INFO + msg));
    }

    public static void sendWarning(String msg) {
        if(mc.field_71439_g != null) mc.field_71439_g.func_145747_a(new ChatComponentText(PREFIX + WARNING + msg));
    }

}
