// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a status effect; its tick does nothing unless a subclass says so.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final EffectType type;
    private final int liquidColor;

    protected Effect(EffectType typeIn, int liquidColorIn) {
        this.type = typeIn;
        this.liquidColor = liquidColorIn;
    }

    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
    }

    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public boolean func_188408_i() {
        return type == EffectType.BENEFICIAL;
    }
}
