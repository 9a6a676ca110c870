// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the sounds the mod plays, each named by its field.
package net.minecraft.util;

/**
 * Each sound takes its field name as its path under "minecraft", so printed names are field names
 * rather than the host's sound ids, and none is registered as the host's sounds are.
 */
public class SoundEvents {
    public static final SoundEvent field_187806_ee = new SoundEvent(new ResourceLocation("minecraft", "field_187806_ee"));
    public static final SoundEvent field_187627_L = new SoundEvent(new ResourceLocation("minecraft", "field_187627_L"));
    public static final SoundEvent field_187854_fc = new SoundEvent(new ResourceLocation("minecraft", "field_187854_fc"));
    public static final SoundEvent field_187791_eX = new SoundEvent(new ResourceLocation("minecraft", "field_187791_eX"));
    public static final SoundEvent field_187534_aX = new SoundEvent(new ResourceLocation("minecraft", "field_187534_aX"));
    public static final SoundEvent field_187662_cZ = new SoundEvent(new ResourceLocation("minecraft", "field_187662_cZ"));
    public static final SoundEvent field_187754_de = new SoundEvent(new ResourceLocation("minecraft", "field_187754_de"));
    public static final SoundEvent field_187616_bj = new SoundEvent(new ResourceLocation("minecraft", "field_187616_bj"));
    public static final SoundEvent field_187636_O = new SoundEvent(new ResourceLocation("minecraft", "field_187636_O"));
    public static final SoundEvent field_187648_S = new SoundEvent(new ResourceLocation("minecraft", "field_187648_S"));
    public static final SoundEvent field_219642_eu = new SoundEvent(new ResourceLocation("minecraft", "field_219642_eu"));
    public static final SoundEvent field_187899_gZ = new SoundEvent(new ResourceLocation("minecraft", "field_187899_gZ"));
    public static final SoundEvent field_187637_bq = new SoundEvent(new ResourceLocation("minecraft", "field_187637_bq"));
    public static final SoundEvent field_187643_bs = new SoundEvent(new ResourceLocation("minecraft", "field_187643_bs"));
    public static final SoundEvent field_187753_eE = new SoundEvent(new ResourceLocation("minecraft", "field_187753_eE"));
    public static final SoundEvent field_187525_aO = new SoundEvent(new ResourceLocation("minecraft", "field_187525_aO"));
    public static final SoundEvent field_189426_aK = new SoundEvent(new ResourceLocation("minecraft", "field_189426_aK"));
    public static final SoundEvent field_187571_bR = new SoundEvent(new ResourceLocation("minecraft", "field_187571_bR"));
    public static final SoundEvent field_190021_aL = new SoundEvent(new ResourceLocation("minecraft", "field_190021_aL"));
    public static final SoundEvent field_203252_T = new SoundEvent(new ResourceLocation("minecraft", "field_203252_T"));
}
