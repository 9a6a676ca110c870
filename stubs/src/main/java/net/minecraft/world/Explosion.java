// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an explosion's place, strength and mode, as recorded by the world.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
    private final Entity exploder;
    private final Vector3d position;
    private final float size;
    private final Mode mode;

    public Explosion(World worldIn, Entity exploderIn, double xIn, double yIn, double zIn, float sizeIn, Mode modeIn) {
        this.exploder = exploderIn;
        this.position = new Vector3d(xIn, yIn, zIn);
        this.size = sizeIn;
        this.mode = modeIn;
    }

    public Vector3d getPosition() {
        return position;
    }

    public Entity getExploder() {
        return exploder;
    }

    public float getSize() {
        return size;
    }

    public Mode getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return "explosion " + size + " " + mode + " at " + position;
    }

    public enum Mode {
        NONE, BREAK, DESTROY
    }
}
