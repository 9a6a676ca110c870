// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the client singleton with its player and its font renderer.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's player (null until one is set). */
    public PlayerEntity field_71439_g;

    /** The font renderer, which records what it draws. */
    public final FontRenderer field_71466_p = new FontRenderer();

    private Minecraft()
    {
    }

    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }
}
