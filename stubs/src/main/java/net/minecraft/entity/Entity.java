// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an entity's place, look, id, sneaking, fire and air.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity {
    protected final World field_70170_p;
    private final EntityType<?> type;
    private final UUID entityUniqueID = UUID.randomUUID();
    private double posX;
    private double posY;
    private double posZ;
    public float field_70177_z;
    public float field_70125_A;
    private int fire;
    private int air;
    private boolean sneaking;
    private Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        this.air = func_205010_bg();
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public double func_226280_cw_() {
        return posY + type.eyeHeight;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(posX, posY, posZ);
    }

    public Vector3d func_174824_e(float partialTicks) {
        // partialTicks is ignored here; Minecraft blends the previous and current positions by it.
        return new Vector3d(posX, func_226280_cw_(), posZ);
    }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    /**
     * Moves the entity on a server world (where the host also sends the new position to the client); does nothing on a client world.
     */
    public void func_70634_a(double x, double y, double z) {
        if (!field_70170_p.field_72995_K) {
            func_70107_b(x, y, z);
        }
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public void func_226284_e_(boolean sneakingIn) {
        this.sneaking = sneakingIn;
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = type.width / 2.0D;
        return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.height, posZ + half);
    }

    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public int func_223314_ad() {
        return fire;
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public int func_205010_bg() {
        return 300;
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motionIn) {
        this.motion = motionIn;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * One game tick: the fire burns down.
     */
    public void func_70071_h_() {
        // Burning never hurts here; in Minecraft a burning entity takes fire damage each second
        // and water puts the fire out.
        if (fire > 0) {
            --fire;
        }
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        // Always empty here; on Forge, capabilities attached to the entity are returned.
        return LazyOptional.empty();
    }

    @Override
    public String toString() {
        return type + String.format("[%.1f, %.1f, %.1f]", posX, posY, posZ);
    }
}
