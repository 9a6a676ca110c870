// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the start, end and modes of a trace.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
    private final Vector3d startVec;
    private final Vector3d endVec;
    private final FluidMode fluidMode;

    public RayTraceContext(Vector3d startVec, Vector3d endVec, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
        this.startVec = startVec;
        this.endVec = endVec;
        this.fluidMode = fluidMode;
    }

    public Vector3d func_222253_a() {
        return startVec;
    }

    public Vector3d func_222250_b() {
        return endVec;
    }

    public FluidMode getFluidMode() {
        return fluidMode;
    }

    public enum BlockMode {
        COLLIDER, OUTLINE
    }

    public enum FluidMode {
        NONE, ANY
    }
}
