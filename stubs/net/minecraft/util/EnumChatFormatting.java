// Stand-in for the host: the chat colour codes that the mod uses, each "§" and its code.
package net.minecraft.util;

public enum EnumChatFormatting {
    GOLD('6'), RED('c'), GREEN('a'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
