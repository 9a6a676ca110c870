package com.misatra.enchantable_staffs.effects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Keeps the air supply of its holder full while it lasts, so the holder can breathe under water
 */
public class GillsEffect extends Effect
{
    public GillsEffect(EffectType typeIn, int liquidColorIn)
    {
        super(typeIn, liquidColorIn);
    }

    /**
     * Refills the holder's air to its maximum on every tick
     */
    @Override
    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
    {
        entityLivingBaseIn.func_70050_g(entityLivingBaseIn.func_205010_bg());
    }

    /**
     * The effect runs on every tick, whatever the duration and amplifier
     */
    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        return true;
    }
}
