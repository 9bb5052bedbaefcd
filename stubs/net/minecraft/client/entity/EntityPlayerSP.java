// Stand-in for the host: the player; a chat line shown to it is written down.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ChatComponentText;

public class EntityPlayerSP extends Entity {
    public void func_145747_a(ChatComponentText message) {
        Minecraft.func_71410_x().drawn.add("chat " + message.text);
    }
}
