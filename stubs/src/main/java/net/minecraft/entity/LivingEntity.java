// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a living entity: health, damage through the Forge events, effects, equipment and breathing.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn, float maxHealth) {
        super(type, worldIn);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, maxHealth));
    }

    public void func_70691_i(float healAmount) {
        if (health > 0.0F) {
            func_70606_j(health + healAmount);
        }
    }

    /**
     * Posts LivingHurtEvent and takes the amount it ends with; an attacker knocks this back.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike Minecraft, no hurt cooldown, armour, effect or death handling applies here, and
        // this returns true even on a client world or at zero health.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        func_70606_j(health - event.getAmount());
        Entity attacker = source.func_76364_f();
        if (attacker != null) {
            func_233627_a_(0.4F, attacker.func_226277_ct_() - func_226277_ct_(), attacker.func_226281_cx_() - func_226281_cx_());
        }
        return true;
    }

    /**
     * Posts LivingKnockBackEvent and pushes this away from the ratio's direction by its strength.
     */
    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, strength, ratioX, ratioZ);
        MinecraftForge.EVENT_BUS.post(event);
        // Here the push replaces the motion outright and never lifts; Minecraft halves the old
        // motion, subtracts the push from it and lifts an entity that is on the ground.
        double length = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
        if (length > 0.0D) {
            double push = event.getStrength() / length;
            func_213317_d(new Vector3d(-ratioX * push, 0.0D, -ratioZ * push));
        }
    }

    public boolean func_70662_br() {
        return false;
    }

    public Map<Effect, EffectInstance> func_193076_bZ() {
        return activePotionsMap;
    }

    public boolean func_70644_a(Effect potionIn) {
        return activePotionsMap.containsKey(potionIn);
    }

    public EffectInstance func_70660_b(Effect potionIn) {
        return activePotionsMap.get(potionIn);
    }

    /**
     * A stronger or, at the same amplifier, longer instance replaces the one in place.
     */
    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        EffectInstance current = activePotionsMap.get(effectInstanceIn.func_188419_a());
        if (current == null || effectInstanceIn.func_76458_c() > current.func_76458_c()
                || (effectInstanceIn.func_76458_c() == current.func_76458_c() && effectInstanceIn.func_76459_b() > current.func_76459_b())) {
            activePotionsMap.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
            return true;
        }
        return false;
    }

    public boolean func_195063_d(Effect effectIn) {
        return activePotionsMap.remove(effectIn) != null;
    }

    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        ItemStack stack = equipment.get(slotIn);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        equipment.put(slotIn, stack);
    }

    /**
     * One game tick: eyes in water use up air (at 20 below zero the entity drowns a little and
     * the air starts again from zero), out of water the air comes back, then the effects run and
     * count down.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        BlockPos eyes = new BlockPos(func_226277_ct_(), func_226280_cw_(), func_226281_cx_());
        // Respiration and the water breathing effect are ignored here, unlike Minecraft, where
        // they slow or stop the air loss.
        if (field_70170_p.func_180495_p(eyes).func_177230_c() == Blocks.field_150355_j) {
            func_70050_g(func_70086_ai() - 1);
            if (func_70086_ai() <= -20) {
                func_70050_g(0);
                func_70097_a(DamageSource.field_76369_e, 2.0F);
            }
        } else if (func_70086_ai() < func_205010_bg()) {
            func_70050_g(Math.min(func_70086_ai() + 4, func_205010_bg()));
        }
        for (EffectInstance instance : new ArrayList<>(activePotionsMap.values())) {
            if (!instance.func_76455_a(this)) {
                activePotionsMap.remove(instance.func_188419_a());
            }
        }
    }
}
