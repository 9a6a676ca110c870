// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a fireball thrown by a shooter along a direction, with its explosion power.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class FireballEntity extends Entity {
    public int field_92057_e = 1;
    private final LivingEntity shooter;

    public FireballEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityType.field_200767_G, worldIn);
        this.shooter = shooter;
        func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_());
        func_213317_d(new Vector3d(accelX, accelY, accelZ));
    }

    public Entity func_234616_v_() {
        return shooter;
    }
}
