// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an event about a living entity.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
    private final LivingEntity entityLiving;

    public LivingEvent(LivingEntity entity)
    {
        super(entity);
        this.entityLiving = entity;
    }

    public LivingEntity getEntityLiving()
    {
        return entityLiving;
    }
}
