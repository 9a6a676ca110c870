// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the effects the mod and its tests use.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL, 0x7CAFC6);
    public static final Effect field_76421_d = new Effect(EffectType.HARMFUL, 0x5A6C81);
    public static final Effect field_76436_u = new Effect(EffectType.HARMFUL, 0x4E9331);
    public static final Effect field_76437_t = new Effect(EffectType.HARMFUL, 0x484D48);
    public static final Effect field_188423_x = new Effect(EffectType.NEUTRAL, 0x94A061);
}
