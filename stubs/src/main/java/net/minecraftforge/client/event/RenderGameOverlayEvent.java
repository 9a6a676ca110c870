// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: posted while the HUD is drawn, per element type; Post comes after the element is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event
{
    private final MatrixStack matrixStack;
    private final float partialTicks;
    private final MainWindow window;
    private final ElementType type;

    public RenderGameOverlayEvent(MatrixStack matrixStack, float partialTicks, MainWindow window, ElementType type)
    {
        this.matrixStack = matrixStack;
        this.partialTicks = partialTicks;
        this.window = window;
        this.type = type;
    }

    public ElementType getType()
    {
        return type;
    }

    public MainWindow getWindow()
    {
        return window;
    }

    public enum ElementType
    {
        ALL,
        TEXT
    }

    public static class Post extends RenderGameOverlayEvent
    {
        public Post(MatrixStack matrixStack, float partialTicks, MainWindow window, ElementType type)
        {
            super(matrixStack, partialTicks, window, type);
        }
    }
}
