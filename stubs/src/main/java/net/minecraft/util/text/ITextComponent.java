// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a piece of text shown to the player.
package net.minecraft.util.text;

public interface ITextComponent
{
    /**
     * The text as the player reads it.
     */
    String getString();
}
