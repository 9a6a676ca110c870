// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an effect with its remaining duration and amplifier.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private final int amplifier;

    public EffectInstance(Effect potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
    }

    public Effect func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /**
     * Runs the effect where it allows and counts it down; false once it has run out.
     */
    public boolean func_76455_a(LivingEntity entityIn) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) {
                potion.func_76394_a(entityIn, amplifier);
            }
            --duration;
        }
        return duration > 0;
    }
}
