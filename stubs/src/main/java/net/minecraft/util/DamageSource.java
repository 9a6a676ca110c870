// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the kind of damage and the entity it comes from.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_76376_m = new DamageSource("magic", null);
    public static final DamageSource field_188407_q = new DamageSource("dragonBreath", null);
    public static final DamageSource field_76369_e = new DamageSource("drown", null);

    public final String field_76373_n;
    private final Entity source;

    private DamageSource(String damageTypeIn, Entity source) {
        this.field_76373_n = damageTypeIn;
        this.source = source;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new DamageSource("player", player);
    }

    public Entity func_76364_f() {
        return source;
    }
}
