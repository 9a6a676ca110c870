// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the particles the mod spawns, each named by its field.
package net.minecraft.particles;

/**
 * Each type here is a plain object named after its field and is never registered, unlike the
 * host's types, which are registered under their ids.
 */
public class ParticleTypes {
    public static final BasicParticleType field_197629_v = new BasicParticleType("field_197629_v");
    public static final BasicParticleType field_197631_x = new BasicParticleType("field_197631_x");
    public static final BasicParticleType field_197624_q = new BasicParticleType("field_197624_q");
    public static final BasicParticleType field_218425_n = new BasicParticleType("field_218425_n");
    public static final BasicParticleType field_218423_k = new BasicParticleType("field_218423_k");
    public static final BasicParticleType field_239812_C_ = new BasicParticleType("field_239812_C_");
    public static final BasicParticleType field_239817_aq_ = new BasicParticleType("field_239817_aq_");
    public static final BasicParticleType field_197599_J = new BasicParticleType("field_197599_J");
    public static final BasicParticleType field_197595_F = new BasicParticleType("field_197595_F");
    public static final BasicParticleType field_197632_y = new BasicParticleType("field_197632_y");
    public static final BasicParticleType field_218419_B = new BasicParticleType("field_218419_B");
    public static final BasicParticleType field_197616_i = new BasicParticleType("field_197616_i");
    public static final BasicParticleType field_197613_f = new BasicParticleType("field_197613_f");
    public static final BasicParticleType field_197614_g = new BasicParticleType("field_197614_g");
    public static final BasicParticleType field_197612_e = new BasicParticleType("field_197612_e");
}
