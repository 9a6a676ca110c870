// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an undead skeleton.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class SkeletonEntity extends LivingEntity {
    public SkeletonEntity(EntityType<? extends SkeletonEntity> type, World worldIn) {
        super(type, worldIn, 20.0F);
    }

    @Override
    public boolean func_70662_br() {
        return true;
    }
}
