// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the formatting codes; each gives "§" and its code character as text.
package net.minecraft.util.text;

public enum TextFormatting
{
    AQUA('b'),
    RED('c'),
    YELLOW('e'),
    GREEN('a');

    private final String text;

    TextFormatting(char code)
    {
        this.text = "\u00a7" + code;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
