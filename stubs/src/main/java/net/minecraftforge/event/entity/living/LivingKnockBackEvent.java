// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: posted when a living entity is about to be knocked back; subscribers may change the strength.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

public class LivingKnockBackEvent extends LivingEvent
{
    private float strength;
    private final double ratioX;
    private final double ratioZ;

    public LivingKnockBackEvent(LivingEntity target, float strength, double ratioX, double ratioZ)
    {
        super(target);
        this.strength = strength;
        this.ratioX = ratioX;
        this.ratioZ = ratioZ;
    }

    public float getStrength()
    {
        return strength;
    }

    public void setStrength(float strength)
    {
        this.strength = strength;
    }

    public double getRatioX()
    {
        return ratioX;
    }

    public double getRatioZ()
    {
        return ratioZ;
    }
}
