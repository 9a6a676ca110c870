// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a GUI screen; holds whether shift is held down.
package net.minecraft.client.gui.screen;

public abstract class Screen
{
    private static volatile boolean shiftDown;

    /** Whether shift is held down. */
    public static boolean func_231173_s_()
    {
        return shiftDown;
    }

    /** Setter for the example and tests: presses or releases shift. */
    public static void setShiftDown(boolean down)
    {
        shiftDown = down;
    }
}
