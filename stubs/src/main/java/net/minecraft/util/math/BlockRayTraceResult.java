// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a trace that hit a block, or missed at its end.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Type type;
    private final Direction face;
    private final BlockPos pos;

    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean miss) {
        super(hitVec);
        this.type = miss ? Type.MISS : Type.BLOCK;
        this.face = face;
        this.pos = pos;
    }

    public BlockPos func_216350_a() {
        return pos;
    }

    public Direction func_216354_b() {
        return face;
    }

    @Override
    public Type func_216346_c() {
        return type;
    }
}
