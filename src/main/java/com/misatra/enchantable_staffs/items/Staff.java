/*
 * Implements staff items whose spells are picked by enchantment, with every cooldown, timer and
 * stored value kept in the stack's own tag. func_77659_a offers a use to each spell method in a
 * fixed order, and func_195939_a offers it to gardenGrowth. A spell acts only when the stack has a
 * tag and its "use" flag is false; acting calls generateStackNBT to set the flag and reload
 * "ticks". func_77663_a, when field_72995_K is false, runs counter to count that down and clear
 * the flag, plus two timers that undo spectralWings and magicalStrengthening when they run out.
 * Cooldown lengths come from StaffConfig through static fields shared by all staffs.
 */
package com.misatra.enchantable_staffs.items;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.init.EffectRegistry;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AirBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BoneMealItem;
import net.minecraft.item.ElytraItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * The class has no instance fields, so everything that differs from one staff to the next is kept
 * in each stack's tag and read back on every call; a subclass only has to supply the
 * Item.Properties, and all spell, timer and cooldown logic is inherited from here.
 */
public abstract class Staff extends Item {

    /**
     * Cooldown lengths, one per spell, copied out of StaffConfig once when the class is
     * initialised; a later change to a config value does not reach these fields unless something
     * assigns them again. Being public and static, they are shared by every staff. Each is the
     * value written under "ticks" when its spell is cast, and counter takes one off per call until
     * it runs out, so a value of 40 keeps the staff busy for forty-one calls of counter.
     */
    public static int cooldownTimeLightningBolt = StaffConfig.cooldownTimeLightningBolt.get();
    public static int cooldownTimeLightningCircle = StaffConfig.cooldownTimeLightningCircle.get();
    public static int cooldownTimeFireball = StaffConfig.cooldownTimeFireball.get();
    public static int cooldownTimeExplosion = StaffConfig.cooldownTimeExplosion.get();
    public static int cooldownTimeCreateWater = StaffConfig.cooldownTimeCreateWater.get();
    public static int cooldownTimeCreateLava = StaffConfig.cooldownTimeCreateLava.get();
    public static int cooldownTimeNecromancy = StaffConfig.cooldownTimeNecromancy.get();
    public static int cooldownTimeWarp = StaffConfig.cooldownTimeWarp.get();
    public static int cooldownTimeTeleport = StaffConfig.cooldownTimeTeleport.get();
    public static int cooldownTimeWeatherAlteration = StaffConfig.cooldownTimeWeatherAlteration.get();
    public static int cooldownTimeRingOfFire = StaffConfig.cooldownTimeRingOfFire.get();
    public static int cooldownTimeHeal = StaffConfig.cooldownTimeHeal.get();
    public static int cooldownTimeCureIllness = StaffConfig.cooldownTimeCureIllness.get();
    public static int cooldownTimeCleansing = StaffConfig.cooldownTimeCleansing.get();
    public static int cooldownTimeTurnUndead = StaffConfig.cooldownTimeTurnUndead.get();
    public static int cooldownTimeGlow = StaffConfig.cooldownTimeGlow.get();
    public static int cooldownTimeFlameBreath = StaffConfig.cooldownTimeFlameBreath.get();
    public static int cooldownTimeFreezeBreath = StaffConfig.cooldownTimeFreezeBreath.get();
    public static int cooldownTimeDragonBreath = StaffConfig.cooldownTimeDragonBreath.get();
    public static int cooldownTimeSpectralWings = StaffConfig.cooldownTimeSpectralWings.get();
    public static int cooldownTimeSummonSkeletonHorse = StaffConfig.cooldownTimeSummonSkeletonHorse.get();
    public static int cooldownTimeGreaterHeal = StaffConfig.cooldownTimeGreaterHeal.get();
    public static int cooldownTimeGardenGrowth = StaffConfig.cooldownTimeGardenGrowth.get();
    public static int cooldownTimeAreaHeal = StaffConfig.cooldownTimeAreaHeal.get();
    public static int cooldownTimeMagicalStrengthening = StaffConfig.cooldownTimeMagicalStrengthening.get();
    public static int cooldownTimeGills = StaffConfig.cooldownTimeGills.get();

    public Staff(Item.Properties builder) {
        super(builder);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        Map<Enchantment, Integer> enchant = EnchantmentHelper.func_82781_a(stack);
        if (enchant.get(EnchantmentRegistry.EXPLOSION) != null && Screen.func_231173_s_()) {
            tooltip.add(new TranslationTextComponent("tooltip.enchantable_staffs.explosion"));
        } else if (enchant.get(EnchantmentRegistry.WEATHER_ALTERATION) != null && Screen.func_231173_s_()) {
            tooltip.add(new TranslationTextComponent("tooltip.enchantable_staffs.weather_alteration"));
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        if (!worldIn.field_72995_K) {
            spectralWingTime(stack, (PlayerEntity) entityIn);
            strengtheningTime(stack, (PlayerEntity) entityIn);
            counter(stack);
        }
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.func_222118_a(3, attacker, attackingEntity -> {
        });
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        ItemStack stack = context.func_195996_i().getStack();
        Map<Enchantment, Integer> enchant = EnchantmentHelper.func_82781_a(stack);
        World worldIn = context.func_195991_k();
        gardenGrowth(enchant, worldIn, stack, context);
        return super.func_195939_a(context);
    }

    /**
     * Offers the use to every spell in turn; each decides for itself from the enchantment map and
     * the tag whether to act. A spell that acts writes "use" true, so any spell later in this list
     * sees the flag and does nothing, and with several spell enchantments only the first here to
     * pass its checks is cast. Many spells write the flag before knowing whether the cast will
     * work, so a miss still spends their cooldown. The spells' own results are ignored and SUCCESS
     * is always returned.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        Map<Enchantment, Integer> enchant = EnchantmentHelper.func_82781_a(stack);
        lightningBolt(enchant, worldIn, playerIn, stack);
        lightningCircle(enchant, worldIn, playerIn, stack);
        fireball(enchant, worldIn, playerIn, stack);
        explosion(enchant, worldIn, playerIn, stack);
        createWater(enchant, worldIn, playerIn, stack);
        createLava(enchant, worldIn, playerIn, stack);
        necromancy(enchant, worldIn, playerIn, stack);
        warp(enchant, playerIn, stack);
        teleport(enchant, worldIn, playerIn, stack);
        weatherAlteration(enchant, worldIn, playerIn, stack);
        ringOfFire(enchant, worldIn, playerIn, stack);
        heal(enchant, worldIn, playerIn, stack);
        cureIllness(enchant, worldIn, playerIn, stack);
        cleansing(enchant, worldIn, playerIn, stack);
        turnUndead(enchant, playerIn, worldIn, stack);
        glow(enchant, playerIn, worldIn, stack);
        flameBreath(enchant, playerIn, worldIn, stack);
        freezeBreath(enchant, playerIn, worldIn, stack);
        dragonBreath(enchant, playerIn, worldIn, stack);
        spectralWings(enchant, playerIn, worldIn, stack);
        summonSkeletonHorse(enchant, playerIn, worldIn, stack);
        greaterHeal(enchant, worldIn, playerIn, stack);
        areaHeal(enchant, worldIn, playerIn, stack);
        magicalStrengthening(enchant, playerIn, worldIn, stack);
        gills(enchant, playerIn, worldIn, stack);

        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }

    // Counts the cooldown down while the staff is in use; once it has run out, the staff is reset
    // to the cooldown of its enchantment and can be used again.
    public void counter(ItemStack stack) {
        // Cooldown state lives in the stack's tag. "use" is true from a cast until the countdown
        // ends, and "ticks" holds the steps left. While "use" is true, each call takes one off
        // "ticks". The first call that finds "ticks" at zero or below rewrites the tag with "use"
        // false and "ticks" refilled. With a cooldown of 40, a cast writes 40, forty calls bring
        // it to 0, and the forty-first makes the staff usable again. A cooldown of 0 is ready
        // again after one call. A staff without a tag gets one from its first refill.
        int ticks = 0;
        if (stack.func_77978_p() != null) {
            ticks = stack.func_77978_p().func_74762_e("ticks");
        }
        if (stack.func_77978_p() != null && stack.func_77978_p().func_74767_n("use") && ticks > 0) {
            ticks--;
            stack.func_77978_p().func_74768_a("ticks", ticks);
        } else if (ticks <= 0) {
            // The first enchantment found in this chain picks the refill value, but the next cast
            // overwrites "ticks" with its own spell's cooldown, so what matters here is that the
            // tag exists and "use" returns to false. With none of these enchantments nothing is
            // written, so a staff without a tag stays without one and none of the spells can fire.
            Map<Enchantment, Integer> enchant = EnchantmentHelper.func_82781_a(stack);
            if (enchant.get(EnchantmentRegistry.LIGHTNING_BOLT) != null) {
                generateStackNBT(stack, false, cooldownTimeLightningBolt);
            } else if (enchant.get(EnchantmentRegistry.LIGHTNING_CIRCLE) != null) {
                generateStackNBT(stack, false, cooldownTimeLightningCircle);
            } else if (enchant.get(EnchantmentRegistry.FIREBALL) != null) {
                generateStackNBT(stack, false, cooldownTimeFireball);
            } else if (enchant.get(EnchantmentRegistry.EXPLOSION) != null) {
                generateStackNBT(stack, false, cooldownTimeExplosion);
            } else if (enchant.get(EnchantmentRegistry.CREATE_WATER) != null) {
                generateStackNBT(stack, false, cooldownTimeCreateWater);
            } else if (enchant.get(EnchantmentRegistry.CREATE_LAVA) != null) {
                generateStackNBT(stack, false, cooldownTimeCreateLava);
            } else if (enchant.get(EnchantmentRegistry.NECROMANCY) != null) {
                generateStackNBT(stack, false, cooldownTimeNecromancy);
            } else if (enchant.get(EnchantmentRegistry.WARP) != null) {
                generateStackNBT(stack, false, cooldownTimeWarp);
            } else if (enchant.get(EnchantmentRegistry.TELEPORT) != null) {
                generateStackNBT(stack, false, cooldownTimeTeleport);
            } else if (enchant.get(EnchantmentRegistry.WEATHER_ALTERATION) != null) {
                generateStackNBT(stack, false, cooldownTimeWeatherAlteration);
            } else if (enchant.get(EnchantmentRegistry.RING_OF_FIRE) != null) {
                generateStackNBT(stack, false, cooldownTimeRingOfFire);
            } else if (enchant.get(EnchantmentRegistry.HEAL) != null) {
                generateStackNBT(stack, false, cooldownTimeHeal);
            } else if (enchant.get(EnchantmentRegistry.CURE_ILLNESS) != null) {
                generateStackNBT(stack, false, cooldownTimeCureIllness);
            } else if (enchant.get(EnchantmentRegistry.CLEANSING) != null) {
                generateStackNBT(stack, false, cooldownTimeCleansing);
            } else if (enchant.get(EnchantmentRegistry.TURN_UNDEAD) != null) {
                generateStackNBT(stack, false, cooldownTimeTurnUndead);
            } else if (enchant.get(EnchantmentRegistry.GLOW) != null) {
                generateStackNBT(stack, false, cooldownTimeGlow);
            } else if (enchant.get(EnchantmentRegistry.FLAME_BREATH) != null) {
                generateStackNBT(stack, false, cooldownTimeFlameBreath);
            } else if (enchant.get(EnchantmentRegistry.FREEZE_BREATH) != null) {
                generateStackNBT(stack, false, cooldownTimeFreezeBreath);
            } else if (enchant.get(EnchantmentRegistry.DRAGON_BREATH) != null) {
                generateStackNBT(stack, false, cooldownTimeDragonBreath);
            } else if (enchant.get(EnchantmentRegistry.SPECTRAL_WINGS) != null) {
                generateStackNBT(stack, false, cooldownTimeSpectralWings);
            } else if (enchant.get(EnchantmentRegistry.SUMMON_SKELETON_HORSE) != null) {
                generateStackNBT(stack, false, cooldownTimeSummonSkeletonHorse);
            } else if (enchant.get(EnchantmentRegistry.GREATER_HEAL) != null) {
                generateStackNBT(stack, false, cooldownTimeGreaterHeal);
            } else if (enchant.get(EnchantmentRegistry.GARDEN_GROWTH) != null) {
                generateStackNBT(stack, false, cooldownTimeGardenGrowth);
            } else if (enchant.get(EnchantmentRegistry.AREA_HEAL) != null) {
                generateStackNBT(stack, false, cooldownTimeAreaHeal);
            } else if (enchant.get(EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF) != null) {
                generateStackNBT(stack, false, cooldownTimeMagicalStrengthening);
            } else if (enchant.get(EnchantmentRegistry.GILLS) != null) {
                generateStackNBT(stack, false, cooldownTimeGills);
            }
        }
    }

    /**
     * Timer for spectralWings: while "hasSpectralWings" is set, each call takes one off
     * "spectralWingTime", and the first call that finds it at zero puts the stack saved under
     * "chestPlate" back into the chest slot, replacing what is there. spectralWings starts the
     * count at 1200, so the saved item returns on the 1201st call. Nothing happens unless the
     * staff still carries SPECTRAL_WINGS; removing that enchantment mid-count leaves the flag and
     * the swapped chest item as they are.
     */
    public void spectralWingTime(ItemStack stack, PlayerEntity player) {
        int spectralWingTime = 0;
        if (stack.func_77978_p() != null) {
            spectralWingTime = stack.func_77978_p().func_74762_e("spectralWingTime");
        }

        Map<Enchantment, Integer> enchant = EnchantmentHelper.func_82781_a(stack);

        if (enchant.get(EnchantmentRegistry.SPECTRAL_WINGS) != null) {
            if (spectralWingTime > 0 && stack.func_77978_p().func_74767_n("hasSpectralWings")) {
                spectralWingTime--;
                stack.func_77978_p().func_74768_a("spectralWingTime", spectralWingTime);
            } else if (stack.func_77978_p().func_74767_n("hasSpectralWings")) {
                // Wings expired: give back the chest item that was stored when they were summoned
                CompoundNBT chestPlateNBT = (CompoundNBT) stack.func_77978_p().func_74781_a("chestPlate");
                // With no "chestPlate" compound stored, the flag is left set, so this branch is
                // tried again on every later call rather than ending the timer.
                if (chestPlateNBT != null) {
                    // The stack is rebuilt from the compound spectralWings saved with
                    // serializeNBT, so it comes back with the data it had when it was stored.
                    ItemStack chestPlateStack = ItemStack.func_199557_a(chestPlateNBT);
                    player.func_184201_a(EquipmentSlotType.CHEST, chestPlateStack);
                    stack.func_77978_p().func_74757_a("hasSpectralWings", false);
                }
            }
        }
    }

    /**
     * Timer for magicalStrengthening: while "hasStrengthenedWeapon" is set, each call takes one
     * off "strengtheningTime", which starts at level times 900, so a level 2 cast lasts 1800
     * calls. When the count is spent, MAGICAL_STRENGHTENING_WEAPON is stripped from one flagged
     * stack and the staff's flag cleared. The inventory list field_70462_a is searched first; the
     * stack from func_184592_cb, the one magicalStrengthening enchanted, is looked at only if no
     * inventory stack carries "isStrengthened".
     */
    public void strengtheningTime(ItemStack stack, PlayerEntity player) {
        int strengtheningTime = 0;
        if (stack.func_77978_p() != null) {
            strengtheningTime = stack.func_77978_p().func_74762_e("strengtheningTime");
        }

        Map<Enchantment, Integer> enchant = EnchantmentHelper.func_82781_a(stack);

        if (enchant.get(EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF) != null) {
            if (strengtheningTime > 0 && stack.func_77978_p().func_74767_n("hasStrengthenedWeapon")) {
                strengtheningTime--;
                stack.func_77978_p().func_74768_a("strengtheningTime", strengtheningTime);
            } else if (stack.func_77978_p().func_74767_n("hasStrengthenedWeapon")) {
                // Strengthening expired: strip the temporary enchantment from the weapon
                for (ItemStack weapon : player.field_71071_by.field_70462_a) {
                    if (weapon.func_77978_p() != null && weapon.func_77978_p().func_74767_n("isStrengthened")) {
                        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(weapon);
                        Map<Enchantment, Integer> newEnchantments = new HashMap<>();

                        // The map is rebuilt without MAGICAL_STRENGHTENING_WEAPON and written
                        // back, so every other enchantment keeps its level, and the flag is cleared.
                        for (Enchantment ench : enchantments.keySet()) {
                            if (ench != EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON) {
                                newEnchantments.put(ench, enchantments.get(ench));
                            }
                        }

                        // Writing the filtered map back replaces the weapon's whole enchantment
                        // list, so the temporary enchantment is removed by leaving it out while
                        // all other entries keep their levels.
                        EnchantmentHelper.func_82782_a(newEnchantments, weapon);
                        weapon.func_77978_p().func_74757_a("isStrengthened", false);
                        stack.func_77978_p().func_74757_a("hasStrengthenedWeapon", false);
                        return;
                    }
                }

                // Reached only when no inventory stack was flagged. If this stack is not flagged
                // either, "hasStrengthenedWeapon" stays true and the whole search runs again on
                // every later call until a flagged stack turns up.
                if (player.func_184592_cb().func_77978_p() != null && player.func_184592_cb().func_77978_p().func_74767_n("isStrengthened")) {
                    Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(player.func_184592_cb());
                    Map<Enchantment, Integer> newEnchantments = new HashMap<>();

                    for (Enchantment ench : enchantments.keySet()) {
                        if (ench != EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON) {
                            newEnchantments.put(ench, enchantments.get(ench));
                        }
                    }

                    EnchantmentHelper.func_82782_a(newEnchantments, player.func_184592_cb());
                    player.func_184592_cb().func_77978_p().func_74757_a("isStrengthened", false);
                    stack.func_77978_p().func_74757_a("hasStrengthenedWeapon", false);
                }
            }
        }
    }

    // Ensures the stack has a tag and stores the in-use flag and the cooldown ticks
    public void generateStackNBT(ItemStack stack, boolean use, int cooldownTime) {
        // A stack without a tag gets an empty one first, which is how counter's first refill gives
        // a new staff the tag that every spell checks for.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new CompoundNBT());
        }
        if (stack.func_77978_p() != null) {
            stack.func_77978_p().func_74757_a("use", use);
        }
        // "ticks" is overwritten every time, so a cast always restarts the full cooldown of its
        // own spell, and counter's refill discards whatever count was left.
        stack.func_77978_p().func_74768_a("ticks", cooldownTime);
    }

    /**
     * Strikes lightning at the block the player looks at within 100 blocks and damages the staff
     * by 5. The cooldown is written before the trace, so looking at nothing still spends it, shows
     * the particles and returns PASS.
     */
    public ActionResult<ItemStack> lightningBolt(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.LIGHTNING_BOLT) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeLightningBolt);
                // The same trace runs twice with the same player state: the first result supplies
                // the hit type, the second the block position, and both describe the same hit.
                RayTraceResult result = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d);
                BlockPos pos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d).func_216350_a();
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    // Twenty particles spread 1 horizontally, one block above the hit position;
                    // they are shown even when the trace hit no block.
                    world.func_195598_a(ParticleTypes.field_197629_v, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), 20, 1.d, 0.d, 1.d, 0.1);
                }
                // Only a BLOCK hit spawns the bolt, placed at the block's integer corner rather
                // than its centre.
                if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                    LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lightning.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                    worldIn.func_217376_c(lightning);
                    stack.func_222118_a(5, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Calls down eight bolts around the player with no trace or aim, so once the cooldown check
     * passes the cast cannot miss; the staff is damaged by 8 and SUCCESS returned. The bolts sit
     * at the player's foot height whatever the terrain there.
     */
    public ActionResult<ItemStack> lightningCircle(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.LIGHTNING_CIRCLE) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeLightningCircle);
                double posY = playerIn.func_226278_cu_();
                double posX = playerIn.func_226277_ct_();
                double posZ = playerIn.func_226281_cx_();
                LightningBoltEntity[] lightningArray = new LightningBoltEntity[8];

                // Each pass builds eight new bolts and overwrites the array, so only the last
                // pass's bolts are kept; the earlier ones are never added to the world.
                for (int i = 0; i < 8; i++) {
                    lightningArray[0] = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lightningArray[1] = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lightningArray[2] = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lightningArray[3] = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lightningArray[4] = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lightningArray[5] = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lightningArray[6] = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                    lightningArray[7] = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
                }

                // The cases have no break, so pass 0 falls through and places all eight bolts, and
                // each later pass sets the same coordinates again; each bolt ends at its own
                // case's offset. For a player at (100, 64, 200): (110, 64, 200), (100, 64, 210),
                // (90, 64, 200), (100, 64, 190), then (105, 64, 205), (95, 64, 195), (105, 64,
                // 195), (95, 64, 205). The diagonal ones are about 7.1 blocks out, the others 10.
                for (int i = 0; i < 8; i++) {
                    switch (i) {
                        case 0:
                            lightningArray[0].func_70107_b(posX + 10, posY, posZ);
                        case 1:
                            lightningArray[1].func_70107_b(posX, posY, posZ + 10);
                        case 2:
                            lightningArray[2].func_70107_b(posX - 10, posY, posZ);
                        case 3:
                            lightningArray[3].func_70107_b(posX, posY, posZ - 10);
                        case 4:
                            lightningArray[4].func_70107_b(posX + 5, posY, posZ + 5);
                        case 5:
                            lightningArray[5].func_70107_b(posX - 5, posY, posZ - 5);
                        case 6:
                            lightningArray[6].func_70107_b(posX + 5, posY, posZ - 5);
                        case 7:
                            lightningArray[7].func_70107_b(posX - 5, posY, posZ + 5);
                    }
                }

                // Five particles at each of the same eight points, only when field_72995_K is
                // false; this switch breaks after each case, so each pass draws one point.
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    for (int i = 0; i < 8; i++) {
                        switch (i) {
                            case 0:
                                world.func_195598_a(ParticleTypes.field_197629_v, posX + 10, posY, posZ, 5, 1.d, 0.d, 1.d, 0.1);
                                break;
                            case 1:
                                world.func_195598_a(ParticleTypes.field_197629_v, posX, posY, posZ + 10, 5, 1.d, 0.d, 1.d, 0.1);
                                break;
                            case 2:
                                world.func_195598_a(ParticleTypes.field_197629_v, posX - 10, posY, posZ, 5, 1.d, 0.d, 1.d, 0.1);
                                break;
                            case 3:
                                world.func_195598_a(ParticleTypes.field_197629_v, posX, posY, posZ - 10, 5, 1.d, 0.d, 1.d, 0.1);
                                break;
                            case 4:
                                world.func_195598_a(ParticleTypes.field_197629_v, posX + 5, posY, posZ + 5, 5, 1.d, 0.d, 1.d, 0.1);
                                break;
                            case 5:
                                world.func_195598_a(ParticleTypes.field_197629_v, posX - 5, posY, posZ - 5, 5, 1.d, 0.d, 1.d, 0.1);
                                break;
                            case 6:
                                world.func_195598_a(ParticleTypes.field_197629_v, posX + 5, posY, posZ - 5, 5, 1.d, 0.d, 1.d, 0.1);
                                break;
                            case 7:
                                world.func_195598_a(ParticleTypes.field_197629_v, posX - 5, posY, posZ + 5, 5, 1.d, 0.d, 1.d, 0.1);
                        }
                    }
                }

                for (LightningBoltEntity lightningBolt : lightningArray) {
                    worldIn.func_217376_c(lightningBolt);
                }
                stack.func_222118_a(8, playerIn, playerEntity -> {
                });

                return new ActionResult<>(ActionResultType.SUCCESS, stack);
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Launches a fireball along the look direction. Level 1 passes 1 and a cost of 5 to
     * summonFireball, level 2 passes 2 and 7; any other level still spends the cooldown and shows
     * particles but launches nothing. The method returns PASS even when it fires.
     */
    public ActionResult<ItemStack> fireball(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.FIREBALL) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeFireball);
                int level = EnchantmentHelper.func_77506_a(EnchantmentRegistry.FIREBALL, stack);
                // The look angles become a unit vector: x = -sin(yaw)·cos(pitch), y = -sin(pitch),
                // z = cos(yaw)·cos(pitch). Yaw 0 and pitch 0 give (0, 0, 1); yaw 90 gives (-1, 0,
                // 0). rayTrace works out the same direction by a different formula.
                double yaw = Math.toRadians(playerIn.field_70177_z);
                double pitch = Math.toRadians(playerIn.field_70125_A);
                double xDirection = -Math.sin(yaw) * Math.cos(pitch);
                double yDirection = -Math.sin(pitch);
                double zDirection = Math.cos(yaw) * Math.cos(pitch);
                // The spawn point is two blocks out along the horizontal part of the vector and
                // 1.5 above the feet plus the vertical part: at (0, 64, 0) with yaw 0 and pitch 0
                // it is (0, 65.5, 2).
                double x = playerIn.func_226277_ct_() + xDirection * 2;
                double y = playerIn.func_226278_cu_() + 1.5 + yDirection;
                double z = playerIn.func_226281_cx_() + zDirection * 2;
                // The fireball is built with the direction vector and then moved to the spawn
                // point; it only reaches the world inside summonFireball, so at other levels it is
                // simply dropped.
                FireballEntity fireball = new FireballEntity(worldIn, playerIn, xDirection, yDirection, zDirection);
                fireball.func_70107_b(x, y, z);
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    world.func_195598_a(ParticleTypes.field_197631_x, x, y, z, 10, 1.d, 0.d, 1.d, 0.1);
                }
                if (level == 1) {
                    summonFireball(fireball, 1, 5, worldIn, playerIn, stack);
                } else if (level == 2) {
                    summonFireball(fireball, 2, 7, worldIn, playerIn, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Writes the given strength into the fireball's field_92057_e before handing it to the world,
     * then damages the staff by durabilityDamage. The caller has already written the cooldown, and
     * its return value is not used.
     */
    public ActionResult<ItemStack> summonFireball(FireballEntity fireball, int explosionStrength, int durabilityDamage, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        fireball.field_92057_e = explosionStrength;
        worldIn.func_217376_c(fireball);
        stack.func_222118_a(durabilityDamage, playerIn, playerEntity -> {
        });
        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }

    /**
     * Detonates at the block's integer corner with Explosion.Mode.BREAK, passing the player as the
     * first argument, then damages the staff; neither step checks field_72995_K, so the call runs
     * on both sides.
     */
    public ActionResult<ItemStack> summonExplosion(float explosionStrength, int durabilityDamage, World worldIn, PlayerEntity playerIn, BlockPos pos, ItemStack stack) {
        worldIn.func_217385_a(playerIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), explosionStrength, Explosion.Mode.BREAK);
        stack.func_222118_a(durabilityDamage, playerIn, playerEntity -> {
        });
        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }

    /**
     * Sets off an explosion at the block the player looks at within 100 blocks. Level n from 1 to
     * 5 gives strength n + 0.5 and a cost of 4, 6, 7, 9 or 12; level 3, for example, passes 3.5
     * and 7. A miss, or any other level, still spends the cooldown and shows the particles, and
     * PASS is returned in every case.
     */
    public ActionResult<ItemStack> explosion(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.EXPLOSION) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeExplosion);
                int level = EnchantmentHelper.func_77506_a(EnchantmentRegistry.EXPLOSION, stack);
                RayTraceResult result = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d);
                BlockPos pos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d).func_216350_a();
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    // Thirty particles spread 2 in every direction, one block above the hit, shown
                    // on a miss as well as a hit.
                    world.func_195598_a(ParticleTypes.field_197624_q, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), 30, 2.d, 2.d, 2.d, 0.1);
                }
                if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                    if (level == 1) {
                        summonExplosion(1.5f, 4, worldIn, playerIn, pos, stack);
                    } else if (level == 2) {
                        summonExplosion(2.5f, 6, worldIn, playerIn, pos, stack);
                    } else if (level == 3) {
                        summonExplosion(3.5f, 7, worldIn, playerIn, pos, stack);
                    } else if (level == 4) {
                        summonExplosion(4.5f, 9, worldIn, playerIn, pos, stack);
                    } else if (level == 5) {
                        summonExplosion(5.5f, 12, worldIn, playerIn, pos, stack);

                    }
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Places water on the block above the one hit within 100 blocks, whichever face was hit: a hit
     * on (10, 63, 10) writes water at (10, 64, 10) through func_175656_a, with no test of what
     * that block already holds. A miss spends the cooldown and shows only the particles; a hit
     * damages the staff by 3.
     */
    public ActionResult<ItemStack> createWater(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.CREATE_WATER) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeCreateWater);
                RayTraceResult result = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d);
                BlockPos rayPos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d).func_216350_a();
                BlockPos pos = new BlockPos(rayPos.func_177958_n(), rayPos.func_177956_o() + 1, rayPos.func_177952_p());
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    world.func_195598_a(ParticleTypes.field_218425_n, pos.func_177958_n() + 0.5d, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5d, 20, 0.5d, 0.5d, 0.5d, 0.1);
                }
                if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                    worldIn.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
                    // The sound is placed at the player's block, not at the water, so it is heard
                    // where the caster stands however far away the target was.
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187806_ee, SoundCategory.PLAYERS, 100.f, 1.f);
                    stack.func_222118_a(3, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Same flow as createWater but with lava: the block above the hit within 100 blocks, written
     * without checking what is there, and the staff damaged by 8 on a hit. Here the sound plays
     * before the block is written.
     */
    public ActionResult<ItemStack> createLava(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.CREATE_LAVA) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeCreateLava);
                RayTraceResult result = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d);
                BlockPos rayPos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d).func_216350_a();
                BlockPos pos = new BlockPos(rayPos.func_177958_n(), rayPos.func_177956_o() + 1, rayPos.func_177952_p());
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    world.func_195598_a(ParticleTypes.field_218423_k, pos.func_177958_n() + 0.5d, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5d, 20, 0.5d, 0.5d, 0.5d, 0.1);
                }
                if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187627_L, SoundCategory.PLAYERS, 100.f, 1.f);
                    worldIn.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
                    stack.func_222118_a(8, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Spawns one mob on the block hit within 100 blocks, centred on the block above it: a hit on
     * (4, 70, 8) places it at (4.5, 71, 8.5). Math.random() * 100 < 50 picks a ZombieEntity or a
     * SkeletonEntity with equal odds. A miss spends the cooldown and does nothing else; a hit
     * damages the staff by 6.
     */
    public ActionResult<ItemStack> necromancy(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.NECROMANCY) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeNecromancy);
                RayTraceResult result = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d);
                BlockPos pos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d).func_216350_a();
                if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                    if ((Math.random() * 100) < 50) {
                        ZombieEntity zombie = new ZombieEntity(worldIn);
                        zombie.func_70107_b(pos.func_177958_n() + 0.5d, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5d);
                        worldIn.func_217376_c(zombie);
                    } else {
                        SkeletonEntity skeleton = new SkeletonEntity(EntityType.field_200741_ag, worldIn);
                        skeleton.func_70107_b(pos.func_177958_n() + 0.5d, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5d);
                        worldIn.func_217376_c(skeleton);
                    }
                    if (!worldIn.field_72995_K) {
                        ServerWorld world = (ServerWorld) worldIn;
                        world.func_195598_a(ParticleTypes.field_239812_C_, pos.func_177958_n() + 0.5d, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5d, 20, 0.5d, 0.5d, 0.5d, 0.1);
                    }
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187854_fc, SoundCategory.PLAYERS, 200.f, 1.f);
                    stack.func_222118_a(6, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Two-step teleport kept in the staff's tag. A cast while sneaking records the world key as
     * text, the coordinates and the player's func_110124_au value, and damages the staff by 16. A
     * later cast without sneaking moves the player back only when both the current world key and
     * the player's value match what was stored, damaging by 7. The cooldown is written first, so a
     * refused warp still spends it, and nothing else happens when field_72995_K is true.
     */
    public ActionResult<ItemStack> warp(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.WARP) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeWarp);
                boolean success = false;
                if (!playerIn.func_130014_f_().field_72995_K) {
                    // Sneaking stores the current position as the warp point; otherwise warp back to it
                    if (playerIn.func_225608_bj_()) {
                        ServerWorld world = (ServerWorld) playerIn.func_130014_f_();
                        world.func_195598_a(ParticleTypes.field_239817_aq_, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 20, 0.5d, 0.5d, 0.5d, 0.1);
                        world.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187791_eX, SoundCategory.PLAYERS, 200.f, 1.f);
                        // The key is stored through String.valueOf and compared through toString;
                        // for a non-null key both give the same text, so a point is usable only in
                        // the world where it was recorded.
                        stack.func_77978_p().func_74778_a("warpDimension", String.valueOf(playerIn.func_130014_f_().func_234923_W_()));
                        stack.func_77978_p().func_74780_a("warpPosX", playerIn.func_226277_ct_());
                        stack.func_77978_p().func_74780_a("warpPosY", playerIn.func_226278_cu_());
                        stack.func_77978_p().func_74780_a("warpPosZ", playerIn.func_226281_cx_());
                        // Recording overwrites any earlier point and owner, so one staff holds a
                        // single warp point at a time, bound to whoever recorded it last.
                        stack.func_77978_p().func_186854_a("owner", playerIn.func_110124_au());
                        stack.func_222118_a(16, playerIn, playerEntity -> {
                        });
                        return new ActionResult<>(ActionResultType.SUCCESS, stack);
                    } else {
                        // The owner is compared as text, so the staff will not move a player other
                        // than the one who recorded the point, even if it is handed over.
                        if (stack.func_77978_p() != null && playerIn.func_130014_f_().func_234923_W_().toString().equals(stack.func_77978_p().func_74779_i("warpDimension")) && playerIn.func_110124_au().toString().equals(stack.func_77978_p().func_186857_a("owner").toString())) {
                            success = true;
                        }
                    }
                }
                // success can only become true in the field_72995_K-false branch above, so the
                // ServerWorld cast here stays on that same side.
                if (success) {
                    double x = stack.func_77978_p().func_74769_h("warpPosX");
                    double y = stack.func_77978_p().func_74769_h("warpPosY");
                    double z = stack.func_77978_p().func_74769_h("warpPosZ");
                    ServerWorld world = (ServerWorld) playerIn.func_130014_f_();
                    world.func_195598_a(ParticleTypes.field_197599_J, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 20, 0.5d, 0.5d, 0.5d, 0.1);
                    // Particles are drawn before and after func_70634_a; the second set reads the
                    // player's position again, so it marks the arrival point rather than the
                    // departure.
                    playerIn.func_70634_a(x, y, z);
                    world.func_195598_a(ParticleTypes.field_197599_J, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 20, 0.5d, 0.5d, 0.5d, 0.1);
                    world.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 100.f, 1.f);
                    stack.func_222118_a(7, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Moves the player onto the block hit within 100 blocks, at its integer corner one block up: a
     * hit on (12, 60, 3) puts the feet at (12, 61, 3). The move uses func_70107_b and runs
     * whatever field_72995_K holds, while the particles are drawn only when it is false. A miss
     * spends the cooldown only; a hit damages the staff by 7.
     */
    public ActionResult<ItemStack> teleport(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.TELEPORT) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeTeleport);
                RayTraceResult result = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d);
                BlockPos pos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 100.d).func_216350_a();
                if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                    if (!worldIn.field_72995_K) {
                        ServerWorld world = (ServerWorld) playerIn.func_130014_f_();
                        world.func_195598_a(ParticleTypes.field_197599_J, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 20, 0.5d, 0.5d, 0.5d, 0.1);
                    }
                    playerIn.func_70107_b(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
                    if (!worldIn.field_72995_K) {
                        ServerWorld world = (ServerWorld) playerIn.func_130014_f_();
                        world.func_195598_a(ParticleTypes.field_197599_J, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 20, 0.5d, 0.5d, 0.5d, 0.1);
                    }
                    worldIn.func_184133_a(playerIn, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 100.f, 1.f);
                    stack.func_222118_a(7, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Changes the weather at random, only when field_72995_K is false. randomInt is 1 or 2, and
     * the world info's func_76059_o and func_76061_m choose which two (rain, thunder) pairs are on
     * offer: both true gives (false, false) or (true, false); only func_76059_o gives (false,
     * false) or (true, true); func_76059_o false gives (true, false) or (true, true). Each branch
     * leaves out one of the three pairs. changeWeather applies the pair and damages the staff;
     * this method returns PASS.
     */
    public ActionResult<ItemStack> weatherAlteration(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.WEATHER_ALTERATION) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeWeatherAlteration);
                if (!worldIn.field_72995_K) {
                    ServerWorld serverWorld = (ServerWorld) worldIn;
                    Random random = new Random();
                    // A fresh Random on each cast; nextInt(2) + 1 yields 1 or 2 with equal odds,
                    // matching the two cases of each switch, so one of them always runs.
                    int randomInt = random.nextInt(2) + 1;
                    if (serverWorld.func_72912_H().func_76059_o()) {
                        if (serverWorld.func_72912_H().func_76061_m()) {
                            switch (randomInt) {
                                case 1:
                                    changeWeather(serverWorld, playerIn, stack, false, false, ParticleTypes.field_197595_F);
                                    serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187662_cZ, SoundCategory.PLAYERS, 100.f, 1.f);
                                    break;
                                case 2:
                                    changeWeather(serverWorld, playerIn, stack, true, false, ParticleTypes.field_218425_n);
                                    serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187806_ee, SoundCategory.PLAYERS, 100.f, 1.f);
                                    break;
                            }
                        } else {
                            switch (randomInt) {
                                case 1:
                                    changeWeather(serverWorld, playerIn, stack, false, false, ParticleTypes.field_197595_F);
                                    serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187662_cZ, SoundCategory.PLAYERS, 100.f, 1.f);
                                    break;
                                case 2:
                                    changeWeather(serverWorld, playerIn, stack, true, true, ParticleTypes.field_218425_n);
                                    serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187754_de, SoundCategory.PLAYERS, 100.f, 1.f);
                                    break;
                            }
                        }
                    } else {
                        switch (randomInt) {
                            case 1:
                                changeWeather(serverWorld, playerIn, stack, true, false, ParticleTypes.field_218425_n);
                                serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187806_ee, SoundCategory.PLAYERS, 100.f, 1.f);
                                break;
                            case 2:
                                changeWeather(serverWorld, playerIn, stack, true, true, ParticleTypes.field_218425_n);
                                serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187754_de, SoundCategory.PLAYERS, 100.f, 1.f);
                                break;
                        }
                    }
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Passes the rain and thunder flags to func_241113_a_ after two zero arguments, shows the
     * particles it was given around the player, adds the field_197629_v particles only when
     * thunder is true, and damages the staff by 4 on every call.
     */
    public ActionResult<ItemStack> changeWeather(ServerWorld serverWorld, PlayerEntity playerIn, ItemStack stack, boolean rain, boolean thunder, BasicParticleType particleType) {
        serverWorld.func_241113_a_(0, 0, rain, thunder);
        serverWorld.func_195598_a(particleType, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 20, 0.5, 0.5, 0.5, 0.1);
        if (thunder) {
            serverWorld.func_195598_a(ParticleTypes.field_197629_v, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 10, 0.5, 0.5, 0.5, 0.1);
        }
        stack.func_222118_a(4, playerIn, playerEntity -> {
        });
        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }

    // Places fire only on an air block that stands on a non-air block; the last ring position also plays the sound and damages the staff
    public ActionResult<ItemStack> spawnFire(World worldIn, BlockPos position, BlockState fire, PlayerEntity player, ItemStack stack, int posX, double posY, int posZ, boolean loop24) {
        // Both tests read the column at posX, posZ: the block below posY must not be an AirBlock
        // and the block at posY must be one, so fire is never written over a solid block and never
        // left floating. position and the coordinates passed separately must describe the same
        // block, since the tests use one and the write uses the other.
        if (!(worldIn.func_180495_p(new BlockPos(posX, posY - 1, posZ)).func_177230_c() instanceof AirBlock) && worldIn.func_180495_p(new BlockPos(posX, posY, posZ)).func_177230_c() instanceof AirBlock) {
            // Particles and the fire itself are only produced when field_72995_K is false; on the
            // other side the method returns null without any effect.
            if (!worldIn.field_72995_K) {
                ServerWorld world = (ServerWorld) worldIn;
                world.func_195598_a(ParticleTypes.field_197631_x, posX, posY + 1, posZ, 5, 0.5, 0.5, 0.5, 0.1);
                // The sound and the cost of 5 depend on the last ring position alone, so if that
                // spot fails the tests the ring is cast with no sound and no damage to the staff,
                // even when other spots caught fire.
                if (loop24) {
                    worldIn.func_184133_a(null, new BlockPos(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_()), SoundEvents.field_187616_bj, SoundCategory.PLAYERS, 100.f, 1.f);
                    worldIn.func_175656_a(position, fire);
                    stack.func_222118_a(5, player, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
                worldIn.func_175656_a(position, fire);
            }
        }
        // null comes back in every case except a lit last position; ringOfFire ignores the result
        // either way.
        return null;
    }

    /**
     * Lights a ring of fire about four blocks around the player's feet, all at the feet's height.
     * The cooldown is written first and is spent even if no spot passes spawnFire's tests, and
     * PASS is returned whatever happens.
     */
    public ActionResult<ItemStack> ringOfFire(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.RING_OF_FIRE) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeRingOfFire);
                BlockState fire = Blocks.field_150480_ab.func_176223_P();
                double posY = playerIn.func_226278_cu_();
                double posX = playerIn.func_226277_ct_();
                double posZ = playerIn.func_226281_cx_();

                // The 24 offsets: three blocks centred on each axis at distance 4, twelve in all,
                // plus an L of three, (3, 2), (3, 3) and (2, 3) with signs, in each diagonal
                // corner. BlockPos floors the doubles, so a player at (10.7, 64, -3.2) gets pos5
                // at (14, 64, -4).
                BlockPos pos1 = new BlockPos(posX + 4, posY, posZ + 1);
                BlockPos pos2 = new BlockPos(posX + 4, posY, posZ - 1);
                BlockPos pos3 = new BlockPos(posX - 4, posY, posZ + 1);
                BlockPos pos4 = new BlockPos(posX - 4, posY, posZ - 1);
                BlockPos pos5 = new BlockPos(posX + 4, posY, posZ);
                BlockPos pos6 = new BlockPos(posX - 4, posY, posZ);
                BlockPos pos7 = new BlockPos(posX, posY, posZ - 4);
                BlockPos pos8 = new BlockPos(posX, posY, posZ + 4);
                BlockPos pos9 = new BlockPos(posX + 1, posY, posZ + 4);
                BlockPos pos10 = new BlockPos(posX - 1, posY, posZ + 4);
                BlockPos pos11 = new BlockPos(posX + 1, posY, posZ - 4);
                BlockPos pos12 = new BlockPos(posX - 1, posY, posZ - 4);
                BlockPos pos13 = new BlockPos(posX + 3, posY, posZ + 2);
                BlockPos pos14 = new BlockPos(posX + 3, posY, posZ + 3);
                BlockPos pos15 = new BlockPos(posX + 2, posY, posZ + 3);
                BlockPos pos16 = new BlockPos(posX + 3, posY, posZ - 2);
                BlockPos pos17 = new BlockPos(posX + 3, posY, posZ - 3);
                BlockPos pos18 = new BlockPos(posX + 2, posY, posZ - 3);
                BlockPos pos19 = new BlockPos(posX - 2, posY, posZ - 3);
                BlockPos pos20 = new BlockPos(posX - 3, posY, posZ - 3);
                BlockPos pos21 = new BlockPos(posX - 3, posY, posZ - 2);
                BlockPos pos22 = new BlockPos(posX - 2, posY, posZ + 3);
                BlockPos pos23 = new BlockPos(posX - 3, posY, posZ + 3);
                BlockPos pos24 = new BlockPos(posX - 3, posY, posZ + 2);

                // The loop only visits the positions in order from 1 to 24; position 24 is the
                // only one passing true, which is what adds the sound and the damage to the staff.
                for (int i = 0; i < 24; i++) {
                    switch (i + 1) {
                        case 1:
                            spawnFire(worldIn, pos1, fire, playerIn, stack, pos1.func_177958_n(), posY, pos1.func_177952_p(), false);
                            break;
                        case 2:
                            spawnFire(worldIn, pos2, fire, playerIn, stack, pos2.func_177958_n(), posY, pos2.func_177952_p(), false);
                            break;
                        case 3:
                            spawnFire(worldIn, pos3, fire, playerIn, stack, pos3.func_177958_n(), posY, pos3.func_177952_p(), false);
                            break;
                        case 4:
                            spawnFire(worldIn, pos4, fire, playerIn, stack, pos4.func_177958_n(), posY, pos4.func_177952_p(), false);
                            break;
                        case 5:
                            spawnFire(worldIn, pos5, fire, playerIn, stack, pos5.func_177958_n(), posY, pos5.func_177952_p(), false);
                            break;
                        case 6:
                            spawnFire(worldIn, pos6, fire, playerIn, stack, pos6.func_177958_n(), posY, pos6.func_177952_p(), false);
                            break;
                        case 7:
                            spawnFire(worldIn, pos7, fire, playerIn, stack, pos7.func_177958_n(), posY, pos7.func_177952_p(), false);
                            break;
                        case 8:
                            spawnFire(worldIn, pos8, fire, playerIn, stack, pos8.func_177958_n(), posY, pos8.func_177952_p(), false);
                            break;
                        case 9:
                            spawnFire(worldIn, pos9, fire, playerIn, stack, pos9.func_177958_n(), posY, pos9.func_177952_p(), false);
                            break;
                        case 10:
                            spawnFire(worldIn, pos10, fire, playerIn, stack, pos10.func_177958_n(), posY, pos10.func_177952_p(), false);
                            break;
                        case 11:
                            spawnFire(worldIn, pos11, fire, playerIn, stack, pos11.func_177958_n(), posY, pos11.func_177952_p(), false);
                            break;
                        case 12:
                            spawnFire(worldIn, pos12, fire, playerIn, stack, pos12.func_177958_n(), posY, pos12.func_177952_p(), false);
                            break;
                        case 13:
                            spawnFire(worldIn, pos13, fire, playerIn, stack, pos13.func_177958_n(), posY, pos13.func_177952_p(), false);
                            break;
                        case 14:
                            spawnFire(worldIn, pos14, fire, playerIn, stack, pos14.func_177958_n(), posY, pos14.func_177952_p(), false);
                            break;
                        case 15:
                            spawnFire(worldIn, pos15, fire, playerIn, stack, pos15.func_177958_n(), posY, pos15.func_177952_p(), false);
                            break;
                        case 16:
                            spawnFire(worldIn, pos16, fire, playerIn, stack, pos16.func_177958_n(), posY, pos16.func_177952_p(), false);
                            break;
                        case 17:
                            spawnFire(worldIn, pos17, fire, playerIn, stack, pos17.func_177958_n(), posY, pos17.func_177952_p(), false);
                            break;
                        case 18:
                            spawnFire(worldIn, pos18, fire, playerIn, stack, pos18.func_177958_n(), posY, pos18.func_177952_p(), false);
                            break;
                        case 19:
                            spawnFire(worldIn, pos19, fire, playerIn, stack, pos19.func_177958_n(), posY, pos19.func_177952_p(), false);
                            break;
                        case 20:
                            spawnFire(worldIn, pos20, fire, playerIn, stack, pos20.func_177958_n(), posY, pos20.func_177952_p(), false);
                            break;
                        case 21:
                            spawnFire(worldIn, pos21, fire, playerIn, stack, pos21.func_177958_n(), posY, pos21.func_177952_p(), false);
                            break;
                        case 22:
                            spawnFire(worldIn, pos22, fire, playerIn, stack, pos22.func_177958_n(), posY, pos22.func_177952_p(), false);
                            break;
                        case 23:
                            spawnFire(worldIn, pos23, fire, playerIn, stack, pos23.func_177958_n(), posY, pos23.func_177952_p(), false);
                            break;
                        case 24:
                            spawnFire(worldIn, pos24, fire, playerIn, stack, pos24.func_177958_n(), posY, pos24.func_177952_p(), true);
                            break;
                    }
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Passes 2 to func_70691_i and damages the staff by 7 when func_110143_aJ differs from
     * func_110138_aP. The cooldown is written before that test, so a cast that changes nothing
     * still spends it; greaterHeal makes the same test before writing its cooldown.
     */
    public ActionResult<ItemStack> heal(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.HEAL) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeHeal);
                if (playerIn.func_110143_aJ() != playerIn.func_110138_aP()) {
                    playerIn.func_70691_i(2);
                    if (!worldIn.field_72995_K) {
                        ServerWorld world = (ServerWorld) worldIn;
                        world.func_195598_a(ParticleTypes.field_197632_y, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 10, 0.5, 0.5, 0.5, 0.1);
                    }
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187636_O, SoundCategory.PLAYERS, 100.f, 1.f);
                    stack.func_222118_a(7, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Removes from the player every active effect whose func_188408_i() is false, damaging the
     * staff by 3 per effect removed, so two removed effects cost 6. The cooldown is written first,
     * so a cast with nothing to remove still spends it and returns PASS.
     */
    public ActionResult<ItemStack> cureIllness(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.CURE_ILLNESS) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeCureIllness);
                Map<Effect, EffectInstance> effects = playerIn.func_193076_bZ();
                ArrayList<Effect> badEffects = new ArrayList<>();
                boolean success = false;
                // Only the field_72995_K-false side collects and removes effects; on the other
                // side badEffects stays empty and success false. Collection and removal run as two
                // separate loops over two collections.
                if (!worldIn.field_72995_K) {
                    for (Effect effect : effects.keySet()) {
                        if (!effect.func_188408_i()) {
                            success = true;
                            badEffects.add(effect);
                        }
                    }
                    for (Effect effect : badEffects) {
                        playerIn.func_195063_d(effect);
                        stack.func_222118_a(3, playerIn, playerEntity -> {
                        });
                    }
                }
                if (success) {
                    // success can only be true after the branch above ran, so this ServerWorld
                    // cast follows that same side.
                    ServerWorld world = (ServerWorld) worldIn;
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187648_S, SoundCategory.PLAYERS, 100.f, 1.f);
                    world.func_195598_a(ParticleTypes.field_197629_v, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 10, 0.5, 0.5, 0.5, 0.1);
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Strips from the stack in func_184592_cb each enchantment whose func_190936_d() is true,
     * damaging the staff by 5 per enchantment removed. The kept map is written back only when
     * something was removed; with an empty off-hand or nothing to strip the item is left alone,
     * while the cooldown, already written, is still spent.
     */
    public ActionResult<ItemStack> cleansing(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.CLEANSING) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeCleansing);
                ItemStack heldItemOffHand = playerIn.func_184592_cb();
                Map<Enchantment, Integer> offHandItemEnchants = EnchantmentHelper.func_82781_a(heldItemOffHand);
                Map<Enchantment, Integer> offHandItemEnchantsNew = new HashMap<>();
                boolean success = false;
                // Keeps every enchantment of the off-hand item except curses
                for (Enchantment ench : offHandItemEnchants.keySet()) {
                    if (!ench.func_190936_d()) {
                        offHandItemEnchantsNew.put(ench, offHandItemEnchants.get(ench));
                    } else {
                        success = true;
                        stack.func_222118_a(5, playerIn, playerEntity -> {
                        });
                    }
                }
                if (success) {
                    if (!worldIn.field_72995_K) {
                        ServerWorld world = (ServerWorld) worldIn;
                        worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_219642_eu, SoundCategory.PLAYERS, 100.f, 1.f);
                        world.func_195598_a(ParticleTypes.field_197624_q, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 10, 0.5, 0.5, 0.5, 0.1);
                    }
                    // Writing the kept map replaces the item's whole enchantment list, which is
                    // how the stripped entries disappear; this runs on both sides, the sound and
                    // particles on one only.
                    EnchantmentHelper.func_82782_a(offHandItemEnchantsNew, heldItemOffHand);
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Hurts entities near the block looked at within 50 blocks. The cooldown is written only once
     * the search finds at least one living entity and the list is not a single PlayerEntity; that
     * case returns FAIL and the staff stays ready, and an empty list returns PASS, also without a
     * cooldown.
     */
    public ActionResult<ItemStack> turnUndead(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World worldIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.TURN_UNDEAD) != null) {
            int level = EnchantmentHelper.func_77506_a(EnchantmentRegistry.TURN_UNDEAD, stack);
            if (stack.func_77978_p() != null && !stack.func_77978_p().func_74767_n("use")) {
                BlockPos rayTracePos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 50.d).func_216350_a();
                // A box of half-size 5 around the hit block's integer corner; the caster counts
                // toward the list too if standing within it.
                List<LivingEntity> entities = findEntitiesInBox(worldIn, rayTracePos, 5.d);
                if (entities.size() != 0) {
                    if (entities.size() == 1 && entities.get(0) instanceof PlayerEntity) {
                        return new ActionResult<>(ActionResultType.FAIL, stack);
                    }
                    generateStackNBT(stack, true, cooldownTimeTurnUndead);
                    // Levels 1 to 3 add 0, 2 or 4 to the cost and deal 10, 15 or 20; any other
                    // level has already written the cooldown but does nothing more.
                    switch (level) {
                        case 1:
                            damageUndead(entities, worldIn, stack, playerIn, 0, 10f);
                            break;
                        case 2:
                            damageUndead(entities, worldIn, stack, playerIn, 2, 15f);
                            break;
                        case 3:
                            damageUndead(entities, worldIn, stack, playerIn, 4, 20f);
                    }
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Passes magicDamage with DamageSource.field_76376_m to each entity whose func_70662_br() is
     * true, with particles and a sound for each. The cost counts every entity in the list, matched
     * or not, plus the bonus: three entities with one match at level 2 cost 3 + 2 = 5 though only
     * one was hurt.
     */
    public ActionResult<ItemStack> damageUndead(List<LivingEntity> entities, World worldIn, ItemStack stack, PlayerEntity playerIn, int durabilityDamageBonus, float magicDamage) {
        for (LivingEntity entity : entities) {
            if (entity.func_70662_br()) {
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    world.func_195598_a(ParticleTypes.field_197613_f, entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_(), 5, 0.5d, 0.5d, 0.5d, 0.1);
                }
                entity.func_70097_a(DamageSource.field_76376_m, magicDamage);
                worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187899_gZ, SoundCategory.PLAYERS, 100.f, 1.f);
            }
        }
        stack.func_222118_a(entities.size() + durabilityDamageBonus, playerIn, playerEntity -> {
        });
        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }

    /**
     * Gives field_188423_x to every living entity except the caster in a box around the caster:
     * half-size 30, duration 120 and a cost of 4 at level 1; half-size 60, duration 200 and a cost
     * of 6 at level 2. Both boxes are searched on every cast whatever the level. A list holding
     * one PlayerEntity returns FAIL before the cooldown is written, and other levels do nothing.
     */
    public ActionResult<ItemStack> glow(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World worldIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.GLOW) != null) {
            int level = EnchantmentHelper.func_77506_a(EnchantmentRegistry.GLOW, stack);
            if (stack.func_77978_p() != null && !stack.func_77978_p().func_74767_n("use")) {
                List<LivingEntity> entitiesSmall = findEntitiesInBox(worldIn, playerIn.func_233580_cy_(), 30.d);
                List<LivingEntity> entitiesLarge = findEntitiesInBox(worldIn, playerIn.func_233580_cy_(), 60.d);
                switch (level) {
                    case 1:
                        if (entitiesSmall.size() != 0) {
                            if (entitiesSmall.size() == 1 && entitiesSmall.get(0) instanceof PlayerEntity) {
                                return new ActionResult<>(ActionResultType.FAIL, stack);
                            }
                            generateStackNBT(stack, true, cooldownTimeGlow);
                            for (LivingEntity entity : entitiesSmall) {
                                if (entity != playerIn) {
                                    entity.func_195064_c(new EffectInstance(Effects.field_188423_x, 120, 0));
                                }
                            }
                            if (!worldIn.field_72995_K) {
                                ServerWorld world = (ServerWorld) worldIn;
                                world.func_195598_a(ParticleTypes.field_218419_B, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 10, 0.5d, 0.5d, 0.5d, 0.1);
                            }
                            worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187637_bq, SoundCategory.PLAYERS, 100.f, 1.f);
                            stack.func_222118_a(4, playerIn, playerEntity -> {
                            });
                            return new ActionResult<>(ActionResultType.SUCCESS, stack);
                        }
                    // Case 1 has no break, so when the 30-block list is empty control falls into
                    // this case and uses the 60-block list with the level 2 duration and cost.
                    case 2:
                        if (entitiesLarge.size() != 0) {
                            if (entitiesLarge.size() == 1 && entitiesLarge.get(0) instanceof PlayerEntity) {
                                return new ActionResult<>(ActionResultType.FAIL, stack);
                            }
                            generateStackNBT(stack, true, cooldownTimeGlow);
                            for (LivingEntity entity : entitiesLarge) {
                                if (entity != playerIn) {
                                    entity.func_195064_c(new EffectInstance(Effects.field_188423_x, 200, 0));
                                }
                            }
                            if (!worldIn.field_72995_K) {
                                ServerWorld world = (ServerWorld) worldIn;
                                world.func_195598_a(ParticleTypes.field_218419_B, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 10, 0.5d, 0.5d, 0.5d, 0.1);
                            }
                            worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187637_bq, SoundCategory.PLAYERS, 100.f, 1.f);
                            stack.func_222118_a(6, playerIn, playerEntity -> {
                            });
                            return new ActionResult<>(ActionResultType.SUCCESS, stack);
                        }
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Sets fire to living entities along the line from the player's block to the block hit within
     * 8, except the caster, and damages the staff by 7. The cooldown comes first; everything else
     * happens only when field_72995_K is false, so on the other side the method returns PASS.
     */
    public ActionResult<ItemStack> flameBreath(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World worldIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.FLAME_BREATH) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeFlameBreath);
                BlockPos rayTracePos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 8.d).func_216350_a();
                BlockPos playerEyePos = new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_());
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    int particleCount = 1;
                    double particleSpeed = 0.1d;
                    double boxHalfSize = 1.d;

                    // Points spaced evenly along the line from the eyes to the target
                    BlockPos pos1 = new BlockPos(playerEyePos.func_177958_n() + 0.5d, playerEyePos.func_177956_o() + 0.5d, playerEyePos.func_177952_p() + 0.5d);
                    // Each point moves a further tenth from the start centre to the end centre
                    // before BlockPos floors it. From (0, 65, 0) to (10, 65, 0) the x centres are
                    // 0.5 and 10.5, so pos2 has x 0.45 + 1.05 = 1.5, floored to 1, and pos6 has x
                    // 5.5, floored to 5.
                    BlockPos pos2 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.9d + (rayTracePos.func_177958_n() + 0.5d) * 0.1d, (playerEyePos.func_177956_o() + 0.5d) * 0.9d + (rayTracePos.func_177956_o() + 0.5d) * 0.1d, (playerEyePos.func_177952_p() + 0.5d) * 0.9d + (rayTracePos.func_177952_p() + 0.5d) * 0.1d);
                    BlockPos pos3 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.8d + (rayTracePos.func_177958_n() + 0.5d) * 0.2d, (playerEyePos.func_177956_o() + 0.5d) * 0.8d + (rayTracePos.func_177956_o() + 0.5d) * 0.2d, (playerEyePos.func_177952_p() + 0.5d) * 0.8d + (rayTracePos.func_177952_p() + 0.5d) * 0.2d);
                    BlockPos pos4 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.7d + (rayTracePos.func_177958_n() + 0.5d) * 0.3d, (playerEyePos.func_177956_o() + 0.5d) * 0.7d + (rayTracePos.func_177956_o() + 0.5d) * 0.3d, (playerEyePos.func_177952_p() + 0.5d) * 0.7d + (rayTracePos.func_177952_p() + 0.5d) * 0.3d);
                    BlockPos pos5 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.6d + (rayTracePos.func_177958_n() + 0.5d) * 0.4d, (playerEyePos.func_177956_o() + 0.5d) * 0.6d + (rayTracePos.func_177956_o() + 0.5d) * 0.4d, (playerEyePos.func_177952_p() + 0.5d) * 0.6d + (rayTracePos.func_177952_p() + 0.5d) * 0.4d);
                    BlockPos pos6 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.5d + (rayTracePos.func_177958_n() + 0.5d) * 0.5d, (playerEyePos.func_177956_o() + 0.5d) * 0.5d + (rayTracePos.func_177956_o() + 0.5d) * 0.5d, (playerEyePos.func_177952_p() + 0.5d) * 0.5d + (rayTracePos.func_177952_p() + 0.5d) * 0.5d);
                    BlockPos pos7 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.4d + (rayTracePos.func_177958_n() + 0.5d) * 0.6d, (playerEyePos.func_177956_o() + 0.5d) * 0.4d + (rayTracePos.func_177956_o() + 0.5d) * 0.6d, (playerEyePos.func_177952_p() + 0.5d) * 0.4d + (rayTracePos.func_177952_p() + 0.5d) * 0.6d);
                    BlockPos pos8 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.3d + (rayTracePos.func_177958_n() + 0.5d) * 0.7d, (playerEyePos.func_177956_o() + 0.5d) * 0.3d + (rayTracePos.func_177956_o() + 0.5d) * 0.7d, (playerEyePos.func_177952_p() + 0.5d) * 0.3d + (rayTracePos.func_177952_p() + 0.5d) * 0.7d);
                    BlockPos pos9 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.2d + (rayTracePos.func_177958_n() + 0.5d) * 0.8d, (playerEyePos.func_177956_o() + 0.5d) * 0.2d + (rayTracePos.func_177956_o() + 0.5d) * 0.8d, (playerEyePos.func_177952_p() + 0.5d) * 0.2d + (rayTracePos.func_177952_p() + 0.5d) * 0.8d);
                    BlockPos pos10 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.1d + (rayTracePos.func_177958_n() + 0.5d) * 0.9d, (playerEyePos.func_177956_o() + 0.5d) * 0.1d + (rayTracePos.func_177956_o() + 0.5d) * 0.9d, (playerEyePos.func_177952_p() + 0.5d) * 0.1d + (rayTracePos.func_177952_p() + 0.5d) * 0.9d);
                    BlockPos pos11 = new BlockPos(rayTracePos.func_177958_n() + 0.5d, rayTracePos.func_177956_o() + 0.5d, rayTracePos.func_177952_p() + 0.5d);

                    // Ten rounds of one particle at each of the eleven points; the coordinates are
                    // worked out again as doubles here, so the particles keep the unfloored
                    // positions the pos values lose.
                    for (int i = 0; i < 10; i++) {
                        world.func_195598_a(ParticleTypes.field_197631_x, playerEyePos.func_177958_n() + 0.5d, playerEyePos.func_177956_o() + 0.5d, playerEyePos.func_177952_p() + 0.5d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.9d + (rayTracePos.func_177958_n() + 0.5d) * 0.1d, (playerEyePos.func_177956_o() + 0.5d) * 0.9d + (rayTracePos.func_177956_o() + 0.5d) * 0.1d, (playerEyePos.func_177952_p() + 0.5d) * 0.9d + (rayTracePos.func_177952_p() + 0.5d) * 0.1d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.8d + (rayTracePos.func_177958_n() + 0.5d) * 0.2d, (playerEyePos.func_177956_o() + 0.5d) * 0.8d + (rayTracePos.func_177956_o() + 0.5d) * 0.2d, (playerEyePos.func_177952_p() + 0.5d) * 0.8d + (rayTracePos.func_177952_p() + 0.5d) * 0.2d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.7d + (rayTracePos.func_177958_n() + 0.5d) * 0.3d, (playerEyePos.func_177956_o() + 0.5d) * 0.7d + (rayTracePos.func_177956_o() + 0.5d) * 0.3d, (playerEyePos.func_177952_p() + 0.5d) * 0.7d + (rayTracePos.func_177952_p() + 0.5d) * 0.3d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.6d + (rayTracePos.func_177958_n() + 0.5d) * 0.4d, (playerEyePos.func_177956_o() + 0.5d) * 0.6d + (rayTracePos.func_177956_o() + 0.5d) * 0.4d, (playerEyePos.func_177952_p() + 0.5d) * 0.6d + (rayTracePos.func_177952_p() + 0.5d) * 0.4d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.5d + (rayTracePos.func_177958_n() + 0.5d) * 0.5d, (playerEyePos.func_177956_o() + 0.5d) * 0.5d + (rayTracePos.func_177956_o() + 0.5d) * 0.5d, (playerEyePos.func_177952_p() + 0.5d) * 0.5d + (rayTracePos.func_177952_p() + 0.5d) * 0.5d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.4d + (rayTracePos.func_177958_n() + 0.5d) * 0.6d, (playerEyePos.func_177956_o() + 0.5d) * 0.4d + (rayTracePos.func_177956_o() + 0.5d) * 0.6d, (playerEyePos.func_177952_p() + 0.5d) * 0.4d + (rayTracePos.func_177952_p() + 0.5d) * 0.6d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.3d + (rayTracePos.func_177958_n() + 0.5d) * 0.7d, (playerEyePos.func_177956_o() + 0.5d) * 0.3d + (rayTracePos.func_177956_o() + 0.5d) * 0.7d, (playerEyePos.func_177952_p() + 0.5d) * 0.3d + (rayTracePos.func_177952_p() + 0.5d) * 0.7d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.2d + (rayTracePos.func_177958_n() + 0.5d) * 0.8d, (playerEyePos.func_177956_o() + 0.5d) * 0.2d + (rayTracePos.func_177956_o() + 0.5d) * 0.8d, (playerEyePos.func_177952_p() + 0.5d) * 0.2d + (rayTracePos.func_177952_p() + 0.5d) * 0.8d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (playerEyePos.func_177958_n() + 0.5d) * 0.1d + (rayTracePos.func_177958_n() + 0.5d) * 0.9d, (playerEyePos.func_177956_o() + 0.5d) * 0.1d + (rayTracePos.func_177956_o() + 0.5d) * 0.9d, (playerEyePos.func_177952_p() + 0.5d) * 0.1d + (rayTracePos.func_177952_p() + 0.5d) * 0.9d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197631_x, (rayTracePos.func_177958_n() + 0.5d), (rayTracePos.func_177956_o() + 0.5d), (rayTracePos.func_177952_p() + 0.5d), particleCount, 0.d, 0.d, 0.d, particleSpeed);
                    }

                    // Boxes of half-size 1 around neighbouring points overlap, and each box is
                    // centred on a block corner, so one entity can be added several times and then
                    // gets func_70015_d(5) once per box.
                    List<LivingEntity> entities = new ArrayList<>();

                    entities.addAll(findEntitiesInBox(worldIn, pos1, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos2, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos3, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos4, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos5, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos6, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos7, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos8, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos9, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos10, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos11, boxHalfSize));

                    for (LivingEntity entity : entities) {
                        if (entity != playerIn) {
                            entity.func_70015_d(5);
                        }
                    }

                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187616_bj, SoundCategory.PLAYERS, 100.f, 1.f);
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187643_bs, SoundCategory.PLAYERS, 100.f, 1.f);
                    stack.func_222118_a(7, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * The same line of eleven points as flameBreath within 8 blocks, but with boxes of half-size
     * 0.5, one round of particles, and field_76421_d for 60 with amplifier 30 on each entity
     * except the caster; the staff is damaged by 7.
     */
    public ActionResult<ItemStack> freezeBreath(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World worldIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.FREEZE_BREATH) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeFreezeBreath);
                BlockPos rayTracePos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 8.d).func_216350_a();
                BlockPos playerEyePos = new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_());
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    int particleCount = 1;
                    double particleSpeed = 0.d;
                    double boxHalfSize = 0.5;

                    BlockPos pos1 = new BlockPos(playerEyePos.func_177958_n() + 0.5d, playerEyePos.func_177956_o() + 0.5d, playerEyePos.func_177952_p() + 0.5d);
                    BlockPos pos2 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.9d + (rayTracePos.func_177958_n() + 0.5d) * 0.1d, (playerEyePos.func_177956_o() + 0.5d) * 0.9d + (rayTracePos.func_177956_o() + 0.5d) * 0.1d, (playerEyePos.func_177952_p() + 0.5d) * 0.9d + (rayTracePos.func_177952_p() + 0.5d) * 0.1d);
                    BlockPos pos3 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.8d + (rayTracePos.func_177958_n() + 0.5d) * 0.2d, (playerEyePos.func_177956_o() + 0.5d) * 0.8d + (rayTracePos.func_177956_o() + 0.5d) * 0.2d, (playerEyePos.func_177952_p() + 0.5d) * 0.8d + (rayTracePos.func_177952_p() + 0.5d) * 0.2d);
                    BlockPos pos4 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.7d + (rayTracePos.func_177958_n() + 0.5d) * 0.3d, (playerEyePos.func_177956_o() + 0.5d) * 0.7d + (rayTracePos.func_177956_o() + 0.5d) * 0.3d, (playerEyePos.func_177952_p() + 0.5d) * 0.7d + (rayTracePos.func_177952_p() + 0.5d) * 0.3d);
                    BlockPos pos5 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.6d + (rayTracePos.func_177958_n() + 0.5d) * 0.4d, (playerEyePos.func_177956_o() + 0.5d) * 0.6d + (rayTracePos.func_177956_o() + 0.5d) * 0.4d, (playerEyePos.func_177952_p() + 0.5d) * 0.6d + (rayTracePos.func_177952_p() + 0.5d) * 0.4d);
                    BlockPos pos6 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.5d + (rayTracePos.func_177958_n() + 0.5d) * 0.5d, (playerEyePos.func_177956_o() + 0.5d) * 0.5d + (rayTracePos.func_177956_o() + 0.5d) * 0.5d, (playerEyePos.func_177952_p() + 0.5d) * 0.5d + (rayTracePos.func_177952_p() + 0.5d) * 0.5d);
                    BlockPos pos7 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.4d + (rayTracePos.func_177958_n() + 0.5d) * 0.6d, (playerEyePos.func_177956_o() + 0.5d) * 0.4d + (rayTracePos.func_177956_o() + 0.5d) * 0.6d, (playerEyePos.func_177952_p() + 0.5d) * 0.4d + (rayTracePos.func_177952_p() + 0.5d) * 0.6d);
                    BlockPos pos8 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.3d + (rayTracePos.func_177958_n() + 0.5d) * 0.7d, (playerEyePos.func_177956_o() + 0.5d) * 0.3d + (rayTracePos.func_177956_o() + 0.5d) * 0.7d, (playerEyePos.func_177952_p() + 0.5d) * 0.3d + (rayTracePos.func_177952_p() + 0.5d) * 0.7d);
                    BlockPos pos9 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.2d + (rayTracePos.func_177958_n() + 0.5d) * 0.8d, (playerEyePos.func_177956_o() + 0.5d) * 0.2d + (rayTracePos.func_177956_o() + 0.5d) * 0.8d, (playerEyePos.func_177952_p() + 0.5d) * 0.2d + (rayTracePos.func_177952_p() + 0.5d) * 0.8d);
                    BlockPos pos10 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.1d + (rayTracePos.func_177958_n() + 0.5d) * 0.9d, (playerEyePos.func_177956_o() + 0.5d) * 0.1d + (rayTracePos.func_177956_o() + 0.5d) * 0.9d, (playerEyePos.func_177952_p() + 0.5d) * 0.1d + (rayTracePos.func_177952_p() + 0.5d) * 0.9d);
                    BlockPos pos11 = new BlockPos(rayTracePos.func_177958_n() + 0.5d, rayTracePos.func_177956_o() + 0.5d, rayTracePos.func_177952_p() + 0.5d);

                    // The loop runs a single round, so each point gets one particle with speed 0,
                    // against ten rounds in the other breath spells.
                    for (int i = 0; i < 1; i++) {
                        world.func_195598_a(ParticleTypes.field_197624_q, playerEyePos.func_177958_n() + 0.5d, playerEyePos.func_177956_o() + 0.5d, playerEyePos.func_177952_p() + 0.5d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.9d + (rayTracePos.func_177958_n() + 0.5d) * 0.1d, (playerEyePos.func_177956_o() + 0.5d) * 0.9d + (rayTracePos.func_177956_o() + 0.5d) * 0.1d, (playerEyePos.func_177952_p() + 0.5d) * 0.9d + (rayTracePos.func_177952_p() + 0.5d) * 0.1d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.8d + (rayTracePos.func_177958_n() + 0.5d) * 0.2d, (playerEyePos.func_177956_o() + 0.5d) * 0.8d + (rayTracePos.func_177956_o() + 0.5d) * 0.2d, (playerEyePos.func_177952_p() + 0.5d) * 0.8d + (rayTracePos.func_177952_p() + 0.5d) * 0.2d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.7d + (rayTracePos.func_177958_n() + 0.5d) * 0.3d, (playerEyePos.func_177956_o() + 0.5d) * 0.7d + (rayTracePos.func_177956_o() + 0.5d) * 0.3d, (playerEyePos.func_177952_p() + 0.5d) * 0.7d + (rayTracePos.func_177952_p() + 0.5d) * 0.3d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.6d + (rayTracePos.func_177958_n() + 0.5d) * 0.4d, (playerEyePos.func_177956_o() + 0.5d) * 0.6d + (rayTracePos.func_177956_o() + 0.5d) * 0.4d, (playerEyePos.func_177952_p() + 0.5d) * 0.6d + (rayTracePos.func_177952_p() + 0.5d) * 0.4d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.5d + (rayTracePos.func_177958_n() + 0.5d) * 0.5d, (playerEyePos.func_177956_o() + 0.5d) * 0.5d + (rayTracePos.func_177956_o() + 0.5d) * 0.5d, (playerEyePos.func_177952_p() + 0.5d) * 0.5d + (rayTracePos.func_177952_p() + 0.5d) * 0.5d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.4d + (rayTracePos.func_177958_n() + 0.5d) * 0.6d, (playerEyePos.func_177956_o() + 0.5d) * 0.4d + (rayTracePos.func_177956_o() + 0.5d) * 0.6d, (playerEyePos.func_177952_p() + 0.5d) * 0.4d + (rayTracePos.func_177952_p() + 0.5d) * 0.6d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.3d + (rayTracePos.func_177958_n() + 0.5d) * 0.7d, (playerEyePos.func_177956_o() + 0.5d) * 0.3d + (rayTracePos.func_177956_o() + 0.5d) * 0.7d, (playerEyePos.func_177952_p() + 0.5d) * 0.3d + (rayTracePos.func_177952_p() + 0.5d) * 0.7d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.2d + (rayTracePos.func_177958_n() + 0.5d) * 0.8d, (playerEyePos.func_177956_o() + 0.5d) * 0.2d + (rayTracePos.func_177956_o() + 0.5d) * 0.8d, (playerEyePos.func_177952_p() + 0.5d) * 0.2d + (rayTracePos.func_177952_p() + 0.5d) * 0.8d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (playerEyePos.func_177958_n() + 0.5d) * 0.1d + (rayTracePos.func_177958_n() + 0.5d) * 0.9d, (playerEyePos.func_177956_o() + 0.5d) * 0.1d + (rayTracePos.func_177956_o() + 0.5d) * 0.9d, (playerEyePos.func_177952_p() + 0.5d) * 0.1d + (rayTracePos.func_177952_p() + 0.5d) * 0.9d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197624_q, (rayTracePos.func_177958_n() + 0.5d), (rayTracePos.func_177956_o() + 0.5d), (rayTracePos.func_177952_p() + 0.5d), particleCount, 0.d, 0.d, 0.d, particleSpeed);
                    }

                    List<LivingEntity> entities = new ArrayList<>();

                    entities.addAll(findEntitiesInBox(worldIn, pos1, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos2, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos3, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos4, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos5, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos6, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos7, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos8, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos9, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos10, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos11, boxHalfSize));

                    // An entity found in several boxes gets the effect once per box, each time
                    // with the same duration and amplifier.
                    for (LivingEntity entity : entities) {
                        if (entity != playerIn) {
                            entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 30));
                        }
                    }
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187753_eE, SoundCategory.PLAYERS, 200.f, 1.f);
                    stack.func_222118_a(7, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * The same line as flameBreath but traced to 12 blocks. Each living entity except the caster
     * found along it takes 5 from DamageSource.field_188407_q and gets field_76421_d and
     * field_76437_t for 100; the staff is damaged by 8.
     */
    public ActionResult<ItemStack> dragonBreath(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World worldIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.DRAGON_BREATH) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeDragonBreath);
                BlockPos rayTracePos = rayTrace(worldIn, playerIn, RayTraceContext.FluidMode.ANY, 12.d).func_216350_a();
                BlockPos playerEyePos = new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_());
                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    int particleCount = 1;
                    double particleSpeed = 0.025d;
                    double boxHalfSize = 1;

                    BlockPos pos1 = new BlockPos(playerEyePos.func_177958_n() + 0.5d, playerEyePos.func_177956_o() + 0.5d, playerEyePos.func_177952_p() + 0.5d);
                    BlockPos pos2 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.9d + (rayTracePos.func_177958_n() + 0.5d) * 0.1d, (playerEyePos.func_177956_o() + 0.5d) * 0.9d + (rayTracePos.func_177956_o() + 0.5d) * 0.1d, (playerEyePos.func_177952_p() + 0.5d) * 0.9d + (rayTracePos.func_177952_p() + 0.5d) * 0.1d);
                    BlockPos pos3 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.8d + (rayTracePos.func_177958_n() + 0.5d) * 0.2d, (playerEyePos.func_177956_o() + 0.5d) * 0.8d + (rayTracePos.func_177956_o() + 0.5d) * 0.2d, (playerEyePos.func_177952_p() + 0.5d) * 0.8d + (rayTracePos.func_177952_p() + 0.5d) * 0.2d);
                    BlockPos pos4 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.7d + (rayTracePos.func_177958_n() + 0.5d) * 0.3d, (playerEyePos.func_177956_o() + 0.5d) * 0.7d + (rayTracePos.func_177956_o() + 0.5d) * 0.3d, (playerEyePos.func_177952_p() + 0.5d) * 0.7d + (rayTracePos.func_177952_p() + 0.5d) * 0.3d);
                    BlockPos pos5 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.6d + (rayTracePos.func_177958_n() + 0.5d) * 0.4d, (playerEyePos.func_177956_o() + 0.5d) * 0.6d + (rayTracePos.func_177956_o() + 0.5d) * 0.4d, (playerEyePos.func_177952_p() + 0.5d) * 0.6d + (rayTracePos.func_177952_p() + 0.5d) * 0.4d);
                    BlockPos pos6 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.5d + (rayTracePos.func_177958_n() + 0.5d) * 0.5d, (playerEyePos.func_177956_o() + 0.5d) * 0.5d + (rayTracePos.func_177956_o() + 0.5d) * 0.5d, (playerEyePos.func_177952_p() + 0.5d) * 0.5d + (rayTracePos.func_177952_p() + 0.5d) * 0.5d);
                    BlockPos pos7 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.4d + (rayTracePos.func_177958_n() + 0.5d) * 0.6d, (playerEyePos.func_177956_o() + 0.5d) * 0.4d + (rayTracePos.func_177956_o() + 0.5d) * 0.6d, (playerEyePos.func_177952_p() + 0.5d) * 0.4d + (rayTracePos.func_177952_p() + 0.5d) * 0.6d);
                    BlockPos pos8 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.3d + (rayTracePos.func_177958_n() + 0.5d) * 0.7d, (playerEyePos.func_177956_o() + 0.5d) * 0.3d + (rayTracePos.func_177956_o() + 0.5d) * 0.7d, (playerEyePos.func_177952_p() + 0.5d) * 0.3d + (rayTracePos.func_177952_p() + 0.5d) * 0.7d);
                    BlockPos pos9 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.2d + (rayTracePos.func_177958_n() + 0.5d) * 0.8d, (playerEyePos.func_177956_o() + 0.5d) * 0.2d + (rayTracePos.func_177956_o() + 0.5d) * 0.8d, (playerEyePos.func_177952_p() + 0.5d) * 0.2d + (rayTracePos.func_177952_p() + 0.5d) * 0.8d);
                    BlockPos pos10 = new BlockPos((playerEyePos.func_177958_n() + 0.5d) * 0.1d + (rayTracePos.func_177958_n() + 0.5d) * 0.9d, (playerEyePos.func_177956_o() + 0.5d) * 0.1d + (rayTracePos.func_177956_o() + 0.5d) * 0.9d, (playerEyePos.func_177952_p() + 0.5d) * 0.1d + (rayTracePos.func_177952_p() + 0.5d) * 0.9d);
                    BlockPos pos11 = new BlockPos(rayTracePos.func_177958_n() + 0.5d, rayTracePos.func_177956_o() + 0.5d, rayTracePos.func_177952_p() + 0.5d);

                    for (int i = 0; i < 10; i++) {
                        world.func_195598_a(ParticleTypes.field_197616_i, playerEyePos.func_177958_n() + 0.5d, playerEyePos.func_177956_o() + 0.5d, playerEyePos.func_177952_p() + 0.5d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.9d + (rayTracePos.func_177958_n() + 0.5d) * 0.1d, (playerEyePos.func_177956_o() + 0.5d) * 0.9d + (rayTracePos.func_177956_o() + 0.5d) * 0.1d, (playerEyePos.func_177952_p() + 0.5d) * 0.9d + (rayTracePos.func_177952_p() + 0.5d) * 0.1d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.8d + (rayTracePos.func_177958_n() + 0.5d) * 0.2d, (playerEyePos.func_177956_o() + 0.5d) * 0.8d + (rayTracePos.func_177956_o() + 0.5d) * 0.2d, (playerEyePos.func_177952_p() + 0.5d) * 0.8d + (rayTracePos.func_177952_p() + 0.5d) * 0.2d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.7d + (rayTracePos.func_177958_n() + 0.5d) * 0.3d, (playerEyePos.func_177956_o() + 0.5d) * 0.7d + (rayTracePos.func_177956_o() + 0.5d) * 0.3d, (playerEyePos.func_177952_p() + 0.5d) * 0.7d + (rayTracePos.func_177952_p() + 0.5d) * 0.3d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.6d + (rayTracePos.func_177958_n() + 0.5d) * 0.4d, (playerEyePos.func_177956_o() + 0.5d) * 0.6d + (rayTracePos.func_177956_o() + 0.5d) * 0.4d, (playerEyePos.func_177952_p() + 0.5d) * 0.6d + (rayTracePos.func_177952_p() + 0.5d) * 0.4d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.5d + (rayTracePos.func_177958_n() + 0.5d) * 0.5d, (playerEyePos.func_177956_o() + 0.5d) * 0.5d + (rayTracePos.func_177956_o() + 0.5d) * 0.5d, (playerEyePos.func_177952_p() + 0.5d) * 0.5d + (rayTracePos.func_177952_p() + 0.5d) * 0.5d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.4d + (rayTracePos.func_177958_n() + 0.5d) * 0.6d, (playerEyePos.func_177956_o() + 0.5d) * 0.4d + (rayTracePos.func_177956_o() + 0.5d) * 0.6d, (playerEyePos.func_177952_p() + 0.5d) * 0.4d + (rayTracePos.func_177952_p() + 0.5d) * 0.6d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.3d + (rayTracePos.func_177958_n() + 0.5d) * 0.7d, (playerEyePos.func_177956_o() + 0.5d) * 0.3d + (rayTracePos.func_177956_o() + 0.5d) * 0.7d, (playerEyePos.func_177952_p() + 0.5d) * 0.3d + (rayTracePos.func_177952_p() + 0.5d) * 0.7d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.2d + (rayTracePos.func_177958_n() + 0.5d) * 0.8d, (playerEyePos.func_177956_o() + 0.5d) * 0.2d + (rayTracePos.func_177956_o() + 0.5d) * 0.8d, (playerEyePos.func_177952_p() + 0.5d) * 0.2d + (rayTracePos.func_177952_p() + 0.5d) * 0.8d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        world.func_195598_a(ParticleTypes.field_197616_i, (playerEyePos.func_177958_n() + 0.5d) * 0.1d + (rayTracePos.func_177958_n() + 0.5d) * 0.9d, (playerEyePos.func_177956_o() + 0.5d) * 0.1d + (rayTracePos.func_177956_o() + 0.5d) * 0.9d, (playerEyePos.func_177952_p() + 0.5d) * 0.1d + (rayTracePos.func_177952_p() + 0.5d) * 0.9d, particleCount, 0.d, 0.d, 0.d, particleSpeed);
                        // The end point gets ten particles per round spread 1.5 each way, a cloud
                        // at the target rather than the single particle of the other points.
                        world.func_195598_a(ParticleTypes.field_197616_i, (rayTracePos.func_177958_n() + 0.5d), (rayTracePos.func_177956_o() + 0.5d), (rayTracePos.func_177952_p() + 0.5d), particleCount * 10, 1.5d, 1.5d, 1.5d, particleSpeed);
                    }

                    List<LivingEntity> entities = new ArrayList<>();

                    entities.addAll(findEntitiesInBox(worldIn, pos1, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos2, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos3, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos4, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos5, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos6, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos7, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos8, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos9, boxHalfSize));
                    entities.addAll(findEntitiesInBox(worldIn, pos10, boxHalfSize));
                    // The end box has half-size 1.5 against 1 for the others; an entity in several
                    // boxes is passed to func_70097_a and given both effects once per box.
                    entities.addAll(findEntitiesInBox(worldIn, pos11, boxHalfSize * 1.5));

                    for (LivingEntity entity : entities) {
                        if (entity != playerIn) {
                            entity.func_70097_a(DamageSource.field_188407_q, 5);
                            entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 0));
                            entity.func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 0));
                        }
                    }
                    world.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187525_aO, SoundCategory.PLAYERS, 100.f, 1.f);
                    stack.func_222118_a(8, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Swaps the chest item for a new stack from Items.field_185160_cR with two enchantments,
     * saving the old item in the staff's tag under "chestPlate" for spectralWingTime to give back
     * after 1200 of its calls. Damages the staff by 12.
     */
    public ActionResult<ItemStack> spectralWings(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World worldIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.SPECTRAL_WINGS) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                ItemStack chestPlate = playerIn.func_184582_a(EquipmentSlotType.CHEST);
                // An ElytraItem already in the chest slot returns FAIL before the cooldown is
                // written or anything is saved, so the staff stays ready.
                if (chestPlate.func_77973_b() instanceof ElytraItem) {
                    return new ActionResult<>(ActionResultType.FAIL, stack);
                }
                generateStackNBT(stack, true, cooldownTimeSpectralWings);

                // The chest stack is saved whatever it holds, an empty slot included, and
                // overwrites any earlier "chestPlate" entry.
                stack.func_77978_p().func_218657_a("chestPlate", chestPlate.serializeNBT());

                ItemStack elytra = new ItemStack(Items.field_185160_cR);
                elytra.func_77966_a(Enchantments.field_190941_k, 1);
                elytra.func_77966_a(Enchantments.field_190940_C, 1);
                playerIn.func_184201_a(EquipmentSlotType.CHEST, elytra);

                // The timer and the flag are written after the swap; spectralWingTime only counts
                // and restores while the flag is true.
                stack.func_77978_p().func_74768_a("spectralWingTime", 1200);
                stack.func_77978_p().func_74757_a("hasSpectralWings", true);

                if (!worldIn.field_72995_K) {
                    ServerWorld world = (ServerWorld) worldIn;
                    world.func_195598_a(ParticleTypes.field_197613_f, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 8, 0.5, 0.5, 0.5, 0.1);
                    world.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_189426_aK, SoundCategory.PLAYERS, 100.f, 1.f);
                }
                stack.func_222118_a(12, playerIn, playerEntity -> {
                });
                return new ActionResult<>(ActionResultType.SUCCESS, stack);
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Spawns a SkeletonHorseEntity one block above the player's feet, only when field_72995_K is
     * false, passes the player to func_110263_g and damages the staff by 6. The cooldown is
     * written first, so on the other side it is spent with nothing else done.
     */
    public ActionResult<ItemStack> summonSkeletonHorse(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World worldIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.SUMMON_SKELETON_HORSE) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeSummonSkeletonHorse);
                if (!worldIn.field_72995_K) {
                    SkeletonHorseEntity skeletonHorse = new SkeletonHorseEntity(EntityType.field_200742_ah, worldIn);
                    skeletonHorse.func_70107_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_());
                    skeletonHorse.func_110263_g(playerIn);
                    // If the horse exposes an item handler, one Items.field_151141_av stack goes
                    // into slot 0 before the horse is added to the world; the false argument makes
                    // insertItem a real insert rather than a simulation.
                    LazyOptional<IItemHandler> itemHandlerLazyOptional = skeletonHorse.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
                    if (itemHandlerLazyOptional.isPresent()) {
                        IItemHandler itemHandler = itemHandlerLazyOptional.resolve().get();
                        itemHandler.insertItem(0, new ItemStack(Items.field_151141_av), false);
                    }
                    worldIn.func_217376_c(skeletonHorse);
                    ServerWorld world = (ServerWorld) worldIn;
                    world.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187854_fc, SoundCategory.PLAYERS, 100.f, 1.f);
                    world.func_195598_a(ParticleTypes.field_197632_y, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 8, 0.5, 0.5, 0.5, 0.1);
                    stack.func_222118_a(6, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Passes 5 to func_70691_i and damages the staff by 10, but only when func_110143_aJ differs
     * from func_110138_aP; the test comes before the cooldown, so when the two are equal nothing
     * happens and the staff stays ready.
     */
    public ActionResult<ItemStack> greaterHeal(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.GREATER_HEAL) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                if (playerIn.func_110143_aJ() != playerIn.func_110138_aP()) {
                    generateStackNBT(stack, true, cooldownTimeGreaterHeal);
                    playerIn.func_70691_i(5);
                    if (!worldIn.field_72995_K) {
                        ServerWorld world = (ServerWorld) worldIn;
                        world.func_195598_a(ParticleTypes.field_197632_y, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 10, 0.5, 0.5, 0.5, 0.1);
                        world.func_195598_a(ParticleTypes.field_197624_q, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 5, 0.5, 0.5, 0.5, 0.1);
                    }
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187636_O, SoundCategory.PLAYERS, 100.f, 1.f);
                    stack.func_222118_a(10, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Bone-meal effect on the clicked block, reached only from func_195939_a. The cooldown is
     * written first, so clicking something that does not grow still spends it and returns PASS. A
     * success calls func_217379_c at the grown block, damages the staff by 4 and returns
     * func_233537_a_ of field_72995_K.
     */
    public ActionResultType gardenGrowth(Map<Enchantment, Integer> enchant, World worldIn, ItemStack stack, ItemUseContext context) {
        if (enchant.get(EnchantmentRegistry.GARDEN_GROWTH) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                generateStackNBT(stack, true, cooldownTimeGardenGrowth);
                BlockPos targetPos = context.func_195995_a();
                // adjacentPos is the neighbour on the clicked face; the second attempt grows
                // there, and both branches draw their particles there.
                BlockPos adjacentPos = targetPos.func_177972_a(context.func_196000_l());
                PlayerEntity playerIn = context.func_195999_j();

                // The bone meal helpers use up the stack they are given, so they get a copy of the staff
                if (BoneMealItem.applyBonemeal(context.func_195996_i().func_77946_l(), worldIn, targetPos, playerIn)) {
                    if (!worldIn.field_72995_K) {
                        worldIn.func_217379_c(2005, targetPos, 0);
                        ServerWorld serverWorld = (ServerWorld) worldIn;
                        serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187571_bR, SoundCategory.PLAYERS, 100.f, 1.f);
                        serverWorld.func_195598_a(ParticleTypes.field_197632_y, adjacentPos.func_177958_n(), adjacentPos.func_177956_o() + 0.5d, adjacentPos.func_177952_p(), 8, 0.5, 0.5, 0.5, 0.1);
                    }
                    stack.func_222118_a(4, context.func_195999_j(), playerEntity -> {
                    });
                    return ActionResultType.func_233537_a_(worldIn.field_72995_K);
                } else {
                    // Otherwise try to grow underwater plants on the side that was clicked
                    BlockState blockState = worldIn.func_180495_p(targetPos);
                    // The second attempt needs func_224755_d true for the clicked face of the
                    // target block before func_203173_b is tried at adjacentPos, again with a copy
                    // of the staff.
                    boolean canGrowBlock = blockState.func_224755_d(worldIn, targetPos, context.func_196000_l());
                    if (canGrowBlock && BoneMealItem.func_203173_b(context.func_195996_i().func_77946_l(), worldIn, adjacentPos, context.func_196000_l())) {
                        if (!worldIn.field_72995_K) {
                            worldIn.func_217379_c(2005, adjacentPos, 0);
                            ServerWorld serverWorld = (ServerWorld) worldIn;
                            serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187571_bR, SoundCategory.PLAYERS, 100.f, 1.f);
                            serverWorld.func_195598_a(ParticleTypes.field_197632_y, adjacentPos.func_177958_n(), adjacentPos.func_177956_o() + 0.5d, adjacentPos.func_177952_p(), 8, 0.5, 0.5, 0.5, 0.1);
                        }
                        stack.func_222118_a(4, context.func_195999_j(), playerEntity -> {
                        });
                        return ActionResultType.func_233537_a_(worldIn.field_72995_K);
                    }
                }
                return ActionResultType.PASS;
            }
        }
        return ActionResultType.PASS;
    }

    /**
     * Passes 4 to func_70691_i for every living entity in a box of half-size 20 around the player,
     * the caster and any other mob alike, then damages the staff by 10.
     */
    public ActionResult<ItemStack> areaHeal(Map<Enchantment, Integer> enchant, World worldIn, PlayerEntity playerIn, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.AREA_HEAL) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                List<LivingEntity> entities = findEntitiesInBox(worldIn, playerIn.func_233580_cy_(), 20.d);
                if (entities.size() >= 1) {
                    // The only refusal: a list holding just one PlayerEntity whose func_110143_aJ
                    // equals func_110138_aP returns FAIL before the cooldown. A lone player below
                    // that value, or any list of two or more entities, goes ahead.
                    if (entities.size() == 1 && entities.get(0) instanceof PlayerEntity) {
                        PlayerEntity player = (PlayerEntity) entities.get(0);
                        if (player.func_110143_aJ() == player.func_110138_aP()) {
                            return new ActionResult<>(ActionResultType.FAIL, stack);
                        }
                    }
                    generateStackNBT(stack, true, cooldownTimeAreaHeal);
                    for (LivingEntity entity : entities) {
                        entity.func_70691_i(4f);
                        if (!worldIn.field_72995_K) {
                            ServerWorld world = (ServerWorld) worldIn;
                            world.func_195598_a(ParticleTypes.field_197632_y, entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_(), 8, 0.5, 0.5, 0.5, 0.1);
                        }
                    }
                    worldIn.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_187636_O, SoundCategory.PLAYERS, 100.f, 1.f);
                    stack.func_222118_a(10, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Puts MAGICAL_STRENGHTENING_WEAPON on a SwordItem held in the stack from func_184592_cb, at
     * the same level as the staff's MAGICAL_STRENGHTENING_STAFF, and flags that sword
     * "isStrengthened" so strengtheningTime can find it later. Anything other than a SwordItem
     * returns FAIL before the cooldown is written.
     */
    public ActionResult<ItemStack> magicalStrengthening(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World world, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                ItemStack heldItemOffhand = playerIn.func_184592_cb();
                if (heldItemOffhand.func_77973_b() instanceof SwordItem) {
                    generateStackNBT(stack, true, cooldownTimeMagicalStrengthening);
                    heldItemOffhand.func_77966_a(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON, enchant.get(EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF));
                    // Without a tag the sword would not be flagged, and strengtheningTime, which
                    // looks only for that flag, could not strip the enchantment.
                    if (heldItemOffhand.func_77978_p() != null) {
                        heldItemOffhand.func_77978_p().func_74757_a("isStrengthened", true);
                    }
                    // The timer is level times 900, so level 1 gives 900 calls of
                    // strengtheningTime and level 3 gives 2700; the flag below is what makes
                    // strengtheningTime count at all.
                    stack.func_77978_p().func_74768_a("strengtheningTime", enchant.get(EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF) * 900);
                    stack.func_77978_p().func_74757_a("hasStrengthenedWeapon", true);
                    if (!world.field_72995_K) {
                        ServerWorld serverWorld = (ServerWorld) world;
                        serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 100.f, 1.f);
                        serverWorld.func_195598_a(ParticleTypes.field_197614_g, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 8, 0.5, 0.5, 0.5, 0.1);
                    }
                    stack.func_222118_a(12, playerIn, playerEntity -> {
                    });
                    return new ActionResult<>(ActionResultType.SUCCESS, stack);
                }
                return new ActionResult<>(ActionResultType.FAIL, stack);
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    /**
     * Gives the player EffectRegistry.GILLS_EFFECT for 1800 at level 1 or 3600 at level 2. Any
     * other level still writes the cooldown and damages the staff by 10 with no effect, and PASS
     * is returned in every case.
     */
    public ActionResult<ItemStack> gills(Map<Enchantment, Integer> enchant, PlayerEntity playerIn, World world, ItemStack stack) {
        if (enchant.get(EnchantmentRegistry.GILLS) != null && stack.func_77978_p() != null) {
            if (!stack.func_77978_p().func_74767_n("use")) {
                int level = enchant.get(EnchantmentRegistry.GILLS);
                generateStackNBT(stack, true, cooldownTimeGills);
                switch (level) {
                    case 1:
                        playerIn.func_195064_c(new EffectInstance(EffectRegistry.GILLS_EFFECT, 1800));
                        break;
                    case 2:
                        playerIn.func_195064_c(new EffectInstance(EffectRegistry.GILLS_EFFECT, 3600));
                        break;
                }
                if (!world.field_72995_K) {
                    ServerWorld serverWorld = (ServerWorld) world;
                    serverWorld.func_184133_a(null, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226280_cw_(), playerIn.func_226281_cx_()), SoundEvents.field_203252_T, SoundCategory.PLAYERS, 100.f, 1.f);
                    serverWorld.func_195598_a(ParticleTypes.field_197612_e, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1, playerIn.func_226281_cx_(), 8, 0.5, 0.5, 0.5, 0.1);
                }
                stack.func_222118_a(10, playerIn, playerEntity -> {
                });
            }
        }
        return new ActionResult<>(ActionResultType.PASS, stack);
    }

    public boolean func_77645_m() {
        return true;
    }

    /**
     * Returns the LivingEntity instances func_217357_a finds in a cube of side twice boxHalfSize,
     * players and the caster included. The cube is centred on the block's integer corner, not its
     * centre: pos (10, 64, 10) with half-size 5 spans (5, 59, 5) to (15, 69, 15).
     */
    public List<LivingEntity> findEntitiesInBox(World world, BlockPos pos, double boxHalfSize) {
        AxisAlignedBB area = new AxisAlignedBB(pos.func_177958_n() - boxHalfSize, pos.func_177956_o() - boxHalfSize, pos.func_177952_p() - boxHalfSize, pos.func_177958_n() + boxHalfSize, pos.func_177956_o() + boxHalfSize, pos.func_177952_p() + boxHalfSize);
        return world.func_217357_a(LivingEntity.class, area);
    }

    // Traces from the player's eyes along the look direction up to the given range
    protected static BlockRayTraceResult rayTrace(World worldIn, PlayerEntity player, RayTraceContext.FluidMode fluidMode, double range) {
        float pitch = player.field_70125_A;
        float yaw = player.field_70177_z;
        Vector3d eyePos = player.func_174824_e(1.0F);
        // The four trig values turn yaw and pitch into a unit vector. Yaw 0 and pitch 0 give
        // yawCos = cos(-π) = -1, yawSin ≈ 0 and pitchCos = -1, so the direction is (0, 0, 1); yaw
        // 90 gives (-1, 0, 0). It equals fireball's vector, and with length 1 the end point lies
        // exactly range away.
        float yawCos = MathHelper.func_76134_b(-yaw * ((float) Math.PI / 180F) - (float) Math.PI);
        float yawSin = MathHelper.func_76126_a(-yaw * ((float) Math.PI / 180F) - (float) Math.PI);
        float pitchCos = -MathHelper.func_76134_b(-pitch * ((float) Math.PI / 180F));
        float pitchSin = MathHelper.func_76126_a(-pitch * ((float) Math.PI / 180F));
        float dirX = yawSin * pitchCos;
        float dirZ = yawCos * pitchCos;
        Vector3d endPos = eyePos.func_72441_c(dirX * range, pitchSin * range, dirZ * range);
        // OUTLINE block mode with the caller's fluid mode; every call in this class passes
        // FluidMode.ANY.
        return worldIn.func_217299_a(new RayTraceContext(eyePos, endPos, RayTraceContext.BlockMode.OUTLINE, fluidMode, player));
    }

    public boolean func_77616_k(ItemStack stack) {
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.field_77351_y == EnchantableStaffs.STAFF;
    }
}
