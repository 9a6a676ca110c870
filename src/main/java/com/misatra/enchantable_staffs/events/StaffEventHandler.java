package com.misatra.enchantable_staffs.events;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.exceptions.IllegalConfigValueException;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.gui.GuiUtils;
import net.minecraftforge.fml.common.Mod;

/**
 * Event handler for Staff events
 */
@Mod.EventBusSubscriber(modid = "enchantable_staffs", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StaffEventHandler
{
    /**
     * The last Player who did damage while holding a Staff in the main hand.<br>
     * Once this is set, the next Knockback is multiplied by the Knockback multiplier and this is cleared
     */
    private static PlayerEntity player;

    /**
     * The location at which temporary Staff information should be displayed on the screen
     */
    private static StaffConfig.Location location = StaffConfig.chargeTextLocation.get();

    /**
     * The base damage multiplier for the Magical Strengthening Enchantment
     */
    private static float magicalStrengtheningBaseMultiplier = 1.0F;

    /**
     * The extra damage multiplier gained per level for the Magical Strengthening Enchantment,
     * which is multiplied by the Enchantment level, then added to the base multiplier
     */
    private static float magicalStrengtheningLevelAdd = 0.2F;

    /**
     * Multiplier for Knockback caused by Staff-using Players
     */
    private static float staffKnockbackMultiplier = StaffConfig.staffKnockbackMultiplier.get().floatValue();

    /**
     * Set the target Player (See {@link StaffEventHandler#player} for more information)
     */
    @SubscribeEvent
    public static void setPlayer(LivingHurtEvent event)
    {
        // The player is recorded only when the damage source's func_76364_f() is a player holding
        // a Staff in the main hand. The next knockback event clears it.
        if (event.getSource().func_76364_f() instanceof PlayerEntity)
        {
            PlayerEntity maybePlayer = (PlayerEntity) event.getSource().func_76364_f();
            if (maybePlayer.func_184614_ca().func_77973_b() instanceof Staff)
            {
                player = maybePlayer;
            }
        }

        // Magical Strengthening handler
        if (event.getSource().func_76364_f() instanceof LivingEntity)
        {
            LivingEntity entity = (LivingEntity) event.getSource().func_76364_f();
            // A null lookup means the enchantment is absent. The level is read from the main-hand
            // item of the entity the damage comes from.
            if (EnchantmentHelper.func_82781_a(entity.func_184614_ca()).get(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON) != null)
            {
                int level = EnchantmentHelper.func_82781_a(entity.func_184614_ca()).get(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON);
                // Worked example: level 3 gives 1.0 + 3 * 0.2 = 1.6, so 10 damage becomes 16.
                event.setAmount(event.getAmount() * (magicalStrengtheningBaseMultiplier + level * magicalStrengtheningLevelAdd));
            }
        }
    }

    /**
     * Handler for Staff knockback
     */
    @SubscribeEvent
    public static void staffKnockback(LivingKnockBackEvent event)
    {
        // Null only until a Player holding a Staff has done damage
        if (player != null)
        {
            // Only the knockback that follows the Staff-holding player's damage is scaled. The
            // multiplier is read from config only once, when the class loads.
            event.setStrength(event.getStrength() * staffKnockbackMultiplier);
            player = null;
        }
    }

    /**
     * Render the text displaying the remaining charge of the Staff currently being charged on the Screen
     *
     * @param event The Screen overlay event from the Screen, used to get the Window
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void renderOverlay(RenderGameOverlayEvent.Post event)
    {
        // Only render text onto the screen when the entire screen is being rendered
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL)
        {
            Minecraft mc = Minecraft.func_71410_x();
            // Render only when a Staff is held in the main hand
            if (mc.field_71439_g.func_184614_ca().func_77973_b() instanceof Staff)
            {
                // Get the Map of enchantments
                ItemStack stack = mc.field_71439_g.func_184614_ca();
                Map<Enchantment, Integer> stackEnchantments = EnchantmentHelper.func_82781_a(stack);

                // Determine cooldown time for the Staff based on Enchantments
                int cooldownTime;
                // The first match in this order sets the cooldown, so a Staff carrying several of
                // these shows only the first one's charge. Every cooldown chosen here must be
                // nonzero, because ticks is divided by it below.
                if (stackEnchantments.get(EnchantmentRegistry.FLAME_BREATH) != null)
                {
                    cooldownTime = Staff.cooldownTimeFlameBreath;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.LIGHTNING_CIRCLE) != null)
                {
                    cooldownTime = Staff.cooldownTimeLightningCircle;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.LIGHTNING_BOLT) != null)
                {
                    cooldownTime = Staff.cooldownTimeLightningBolt;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.FIREBALL) != null)
                {
                    cooldownTime = Staff.cooldownTimeFireball;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.EXPLOSION) != null)
                {
                    cooldownTime = Staff.cooldownTimeExplosion;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.RING_OF_FIRE) != null)
                {
                    cooldownTime = Staff.cooldownTimeRingOfFire;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.FREEZE_BREATH) != null)
                {
                    cooldownTime = Staff.cooldownTimeFreezeBreath;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.DRAGON_BREATH) != null)
                {
                    cooldownTime = Staff.cooldownTimeDragonBreath;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.TELEPORT) != null)
                {
                    cooldownTime = Staff.cooldownTimeTeleport;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.TURN_UNDEAD) != null)
                {
                    cooldownTime = Staff.cooldownTimeTurnUndead;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.CREATE_LAVA) != null)
                {
                    cooldownTime = Staff.cooldownTimeCreateLava;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.CREATE_WATER) != null)
                {
                    cooldownTime = Staff.cooldownTimeCreateWater;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.CLEANSING) != null)
                {
                    cooldownTime = Staff.cooldownTimeCleansing;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.CURE_ILLNESS) != null)
                {
                    cooldownTime = Staff.cooldownTimeCureIllness;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.HEAL) != null)
                {
                    cooldownTime = Staff.cooldownTimeHeal;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.GLOW) != null)
                {
                    cooldownTime = Staff.cooldownTimeGlow;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.NECROMANCY) != null)
                {
                    cooldownTime = Staff.cooldownTimeNecromancy;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.WEATHER_ALTERATION) != null)
                {
                    cooldownTime = Staff.cooldownTimeWeatherAlteration;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.WARP) != null)
                {
                    cooldownTime = Staff.cooldownTimeWarp;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.SPECTRAL_WINGS) != null)
                {
                    cooldownTime = Staff.cooldownTimeSpectralWings;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.SUMMON_SKELETON_HORSE) != null)
                {
                    cooldownTime = Staff.cooldownTimeSummonSkeletonHorse;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.GREATER_HEAL) != null)
                {
                    cooldownTime = Staff.cooldownTimeGreaterHeal;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.GARDEN_GROWTH) != null)
                {
                    cooldownTime = Staff.cooldownTimeGardenGrowth;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.AREA_HEAL) != null)
                {
                    cooldownTime = Staff.cooldownTimeAreaHeal;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF) != null)
                {
                    cooldownTime = Staff.cooldownTimeMagicalStrengthening;
                }
                else if (stackEnchantments.get(EnchantmentRegistry.GILLS) != null)
                {
                    cooldownTime = Staff.cooldownTimeGills;
                }
                else
                {
                    // Empty Staff
                    return;
                }

                // Get the remaining cooldown
                int ticks = stack.func_77978_p().func_74762_e("ticks");

                // Determine the percentage and the matching color
                int percentage = ticks * 100 / cooldownTime;
                // percentage is the used share of the cooldown, truncated by integer division.
                // With ticks 30 and cooldown 120 it is 25, so the text is green and reads 75%.
                // Below 33 the text is green, from 33 up to 65 yellow, and 66 or more red.
                TextFormatting color = percentage < 33 ? TextFormatting.GREEN : percentage < 66 ? TextFormatting.YELLOW : TextFormatting.RED;

                // Set the two text components
                String chargeFullText = "Charge: " + TextFormatting.AQUA + "100%";
                String chargePercentageText = "Charge: " + color + (100 - percentage) + "%";
                int chargeFullTextWidth = mc.field_71466_p.func_78256_a(chargeFullText);
                int chargePercentageTextWidth = mc.field_71466_p.func_78256_a(chargePercentageText);
                int screenX = event.getWindow().func_198107_o();
                int screenY = event.getWindow().func_198087_p();

                // The full-charge text is chosen only when ticks equals cooldownTime exactly and the
                // Staff is not in use. The box is 6 pixels wider than whichever text is drawn.
                boolean fullCharge = ticks == cooldownTime && !stack.func_77978_p().func_74767_n("use");
                int boxWidth = fullCharge ? chargeFullTextWidth + 6 : chargePercentageTextWidth + 6;

                int offsetX;
                int offsetY;

                // location is read from config once, when the class loads, so later config changes
                // do not move the text.
                switch (location)
                {
                    case TOP_LEFT:
                        offsetX = 10;
                        offsetY = 10;
                        // On the left edge the widths are zeroed so the text starts at offsetX. On
                        // the right edge they are kept, so the text ends at offsetX, 10 pixels
                        // from the screen edge.
                        chargeFullTextWidth = 0;
                        chargePercentageTextWidth = 0;
                        break;
                    case TOP_RIGHT:
                        offsetX = screenX - 10;
                        offsetY = 10;
                        break;
                    case BOTTOM_LEFT:
                        offsetX = 10;
                        offsetY = screenY - 10;
                        chargeFullTextWidth = 0;
                        chargePercentageTextWidth = 0;
                        break;
                    case BOTTOM_RIGHT:
                        offsetX = screenX - 10;
                        offsetY = screenY - 10;
                        break;
                    default:
                        // Any location other than these four corners throws here.
                        throw new IllegalConfigValueException(IllegalConfigValueException.message, location);
                }

                // Render the text
                if (fullCharge)
                {
                    // The box starts 4 pixels left of and above the text and is 15 high. With
                    // right alignment it ends at offsetX + 2, because width + 6 - 4 leaves 2
                    // pixels past the text.
                    GuiUtils.drawContinuousTexturedBox(new MatrixStack(), EnchantableStaffs.locate("textures/gui/rect.png"),
                            offsetX - 4 - chargeFullTextWidth, offsetY - 4, 0, 0, boxWidth, 15, 80, 15, 1, 0);
                    mc.field_71466_p.func_238405_a_(new MatrixStack(), chargeFullText, offsetX - chargeFullTextWidth, offsetY, 0xFFFFFF);
                }
                else
                {
                    GuiUtils.drawContinuousTexturedBox(new MatrixStack(), EnchantableStaffs.locate("textures/gui/rect.png"),
                            offsetX - 4 - chargePercentageTextWidth, offsetY - 4, 0, 0, boxWidth, 15, 80, 15, 1, 0);
                    mc.field_71466_p.func_238405_a_(new MatrixStack(), chargePercentageText, offsetX - chargePercentageTextWidth, offsetY, 0xFFFFFF);
                }
            }
        }
    }
}
