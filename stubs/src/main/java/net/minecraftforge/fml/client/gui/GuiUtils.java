// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: draws textured boxes; each box is recorded with its texture, which must exist on the class path.
package net.minecraftforge.fml.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class GuiUtils
{
    private static final List<DrawnBox> drawnBoxes = Collections.synchronizedList(new ArrayList<DrawnBox>());

    /**
     * Draws a box of width x height at (x, y) from the texture, stretching its middle and keeping
     * borderSize pixels at its edges. A texture that is not on the class path throws.
     */
    public static void drawContinuousTexturedBox(MatrixStack matrixStack, ResourceLocation res, int x, int y, int u, int v,
                                                 int width, int height, int textureWidth, int textureHeight, int borderSize, float zLevel)
    {
        String file = "/assets/" + res.getNamespace() + "/" + res.getPath();
        if (GuiUtils.class.getResource(file) == null && !onContextClassPath(file))
        {
            throw new IllegalStateException("Missing texture " + res + " (no " + file + " on the class path)");
        }
        drawnBoxes.add(new DrawnBox(res, x, y, width, height));
    }

    private static boolean onContextClassPath(String file)
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null && loader.getResource(file.substring(1)) != null;
    }

    /**
     * Readable accessor for the example and tests: the boxes drawn so far, oldest first
     * (the live list; clear it to start over).
     */
    public static List<DrawnBox> getDrawnBoxes()
    {
        return drawnBoxes;
    }

    /** One drawn box. */
    public static final class DrawnBox
    {
        public final ResourceLocation texture;
        public final int x;
        public final int y;
        public final int width;
        public final int height;

        public DrawnBox(ResourceLocation texture, int x, int y, int width, int height)
        {
            this.texture = texture;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString()
        {
            return texture + " box at (" + x + ", " + y + ") size " + width + "x" + height;
        }
    }
}
