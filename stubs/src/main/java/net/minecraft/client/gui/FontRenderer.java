// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: measures text with a fixed width per visible character and records the text it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    /** Width of every visible character; "§" and the code character after it take none. */
    private static final int CHAR_WIDTH = 6;

    private final List<DrawnText> drawnTexts = new ArrayList<>();

    public FontRenderer()
    {
    }

    /** Width of the text in pixels. */
    public int func_78256_a(String text)
    {
        int visible = 0;
        for (int i = 0; i < text.length(); i++)
        {
            if (text.charAt(i) == '\u00a7')
            {
                i++; // the code character
            }
            else
            {
                visible++;
            }
        }
        return visible * CHAR_WIDTH;
    }

    /** Draws the text with a shadow at (x, y); returns the x where it ends. */
    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color)
    {
        drawnTexts.add(new DrawnText(text, x, y, color));
        return (int) x + func_78256_a(text);
    }

    /**
     * Readable accessor for the example and tests: the texts drawn so far, oldest first
     * (the live list; clear it to start over).
     */
    public List<DrawnText> getDrawnTexts()
    {
        return drawnTexts;
    }

    /** One drawn text. */
    public static final class DrawnText
    {
        public final String text;
        public final float x;
        public final float y;
        public final int color;

        public DrawnText(String text, float x, float y, int color)
        {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
        }

        @Override
        public String toString()
        {
            return "\"" + text + "\" at (" + x + ", " + y + ") color 0x" + Integer.toHexString(color).toUpperCase();
        }
    }
}
