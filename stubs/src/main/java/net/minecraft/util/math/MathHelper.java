// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: trigonometry on floats.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }
}
