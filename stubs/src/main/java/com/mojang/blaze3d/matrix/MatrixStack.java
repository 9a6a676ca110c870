// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the render transform stack that is handed to draw calls (it holds no transforms here).
package com.mojang.blaze3d.matrix;

public class MatrixStack
{
    public MatrixStack()
    {
    }
}
