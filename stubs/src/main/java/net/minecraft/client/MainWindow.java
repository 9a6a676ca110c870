// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the game window with its scaled size.
package net.minecraft.client;

public class MainWindow
{
    private final int scaledWidth;
    private final int scaledHeight;

    public MainWindow(int scaledWidth, int scaledHeight)
    {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    /** Scaled width. */
    public int func_198107_o()
    {
        return scaledWidth;
    }

    /** Scaled height. */
    public int func_198087_p()
    {
        return scaledHeight;
    }
}
