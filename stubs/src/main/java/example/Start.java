// Part of the example that does the host's part (with the stand-in of Minecraft 1.16.5 / Forge):
// casts the staff spell named on the command line ("<spell> [level]") in Scene's small world, lets
// the staff tick, and prints what came of it.
package example;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class Start {
    public static void main(String[] args) {
        Scene scene = new Scene();
        ServerWorld world = scene.world;
        PlayerEntity player = scene.player;

        String name = args.length > 0 ? args[0] : "";
        Enchantment spell = ForgeRegistries.ENCHANTMENTS.getValue(EnchantableStaffs.locate(name));
        if (spell == null || spell.field_77351_y != EnchantableStaffs.STAFF || (args.length > 1 && !args[1].matches("\\d+"))) {
            List<String> names = new ArrayList<>();
            for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
                if (enchantment.field_77351_y == EnchantableStaffs.STAFF) {
                    names.add(enchantment.getRegistryName().getPath());
                }
            }
            Collections.sort(names);
            System.out.println("usage: <spell> [level], where <spell> is one of: " + String.join(", ", names));
            System.exit(2);
        }
        int level = args.length > 1 ? Integer.parseInt(args[1]) : 1;

        // A hurt, poisoned and glowing player in a chestplate, looking ahead (+z) and down, with a
        // cursed chestplate in the off hand (a sword, for magical strengthening); a zombie and a
        // skeleton in front, a wheat crop to the side.
        scene.look(0.0F, 30.0F);
        player.func_70606_j(14.0F);
        player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
        player.func_195064_c(new EffectInstance(Effects.field_188423_x, 200));
        player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151163_ad));
        if (spell == EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF) {
            player.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151040_l));
        } else {
            ItemStack cursed = new ItemStack(Items.field_151163_ad);
            cursed.func_77966_a(Enchantments.field_190941_k, 1);
            player.func_184201_a(EquipmentSlotType.OFFHAND, cursed);
        }
        scene.spawn(new ZombieEntity(world), 0.5D, Scene.FLOOR_Y + 1, 2.5D);
        scene.spawn(new SkeletonEntity(EntityType.field_200741_ag, world), 1.5D, Scene.FLOOR_Y + 1, 4.5D);
        BlockPos wheat = new BlockPos(-2, Scene.FLOOR_Y + 1, -2);
        world.func_175656_a(wheat, Blocks.field_150464_aj.func_176223_P());
        ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, spell, level);

        if (spell == EnchantmentRegistry.WARP) {
            // Sneaking stores the point; then walk away and wait out the cooldown.
            player.func_226284_e_(true);
            scene.rightClick();
            player.func_226284_e_(false);
            int wait = staff.func_77978_p().func_74762_e("ticks") + 1;
            player.func_70107_b(6.5D, Scene.FLOOR_Y + 1, -5.5D);
            scene.tick(wait);
            System.out.println("warp: stored the point while sneaking, walked away, ticked " + wait + " times: " + state(staff));
        }

        Map<BlockPos, BlockState> blocks = new HashMap<>(world.getBlocks());
        Map<Entity, String> entities = new HashMap<>();
        for (Entity entity : world.getEntities()) {
            entities.put(entity, describe(entity));
        }
        List<String> facts = facts(scene);
        int particles = world.getParticles().size();
        int sounds = world.getSounds().size();
        int levelEvents = world.getLevelEvents().size();

        if (spell == EnchantmentRegistry.GARDEN_GROWTH) {
            System.out.println("use " + name + " " + level + " on the wheat at " + wheat + ": " + scene.useOn(wheat, Direction.UP));
        } else {
            System.out.println("cast " + name + " " + level + ": " + scene.rightClick().func_188397_a());
        }

        List<String> changes = new ArrayList<>();
        Set<BlockPos> positions = new HashSet<>(blocks.keySet());
        positions.addAll(world.getBlocks().keySet());
        for (BlockPos pos : positions) {
            BlockState before = blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
            if (!before.equals(world.func_180495_p(pos))) {
                changes.add("block " + pos + ": " + before + " -> " + world.func_180495_p(pos));
            }
        }
        Collections.sort(changes);
        for (Entity entity : world.getEntities()) {
            String before = entities.get(entity);
            if (before == null) {
                changes.add("new entity: " + describe(entity));
            } else if (entity != player && !before.equals(describe(entity))) {
                changes.add("entity: " + before + " -> " + describe(entity));
            }
        }
        List<String> after = facts(scene);
        for (int i = 0; i < facts.size(); ++i) {
            String now = after.get(i).substring(after.get(i).indexOf(": ") + 2);
            changes.add(facts.get(i) + (facts.get(i).equals(after.get(i)) ? " (unchanged)" : " -> " + now));
        }
        changes.add("explosions: " + world.getExplosions());
        changes.add("particle bursts: " + (world.getParticles().size() - particles));
        changes.add("sounds: " + world.getSounds().subList(sounds, world.getSounds().size()));
        changes.add("level events: " + world.getLevelEvents().subList(levelEvents, world.getLevelEvents().size()));
        changes.add("staff after the cast: " + state(staff));
        for (String line : changes) {
            System.out.println(line);
        }
        scene.tick(20);
        System.out.println("staff after 20 ticks: " + state(staff));
    }

    /** The player's place, health, effects and gear, and the weather. */
    private static List<String> facts(Scene scene) {
        PlayerEntity player = scene.player;
        IWorldInfo info = scene.world.func_72912_H();
        return Arrays.asList("player: " + player, "health: " + player.func_110143_aJ(), "effects: " + effects(player),
                "chest: " + item(player.func_184582_a(EquipmentSlotType.CHEST)), "off hand: " + item(player.func_184592_cb()),
                "weather: " + (info.func_76061_m() ? "thunder" : info.func_76059_o() ? "rain" : "clear"));
    }

    private static String describe(Entity entity) {
        String text = entity.toString();
        if (entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) entity;
            text += " health " + living.func_110143_aJ() + "/" + living.func_110138_aP() + " effects " + effects(living);
        }
        if (entity.func_223314_ad() > 0) {
            text += " on fire " + entity.func_223314_ad() + " ticks";
        }
        if (entity instanceof FireballEntity) {
            text += " power " + ((FireballEntity) entity).field_92057_e;
        }
        if (entity instanceof SkeletonHorseEntity) {
            ItemStack slot = entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get().getStackInSlot(0);
            text += " tamed " + ((SkeletonHorseEntity) entity).func_110248_bS() + ", slot 0 " + item(slot);
        }
        return text;
    }

    private static String effects(LivingEntity entity) {
        List<String> list = new ArrayList<>();
        for (EffectInstance instance : entity.func_193076_bZ().values()) {
            Effect effect = instance.func_188419_a();
            // The mod's effect has a registry name; the host's effects that the mod uses are named here.
            String effectName = effect.getRegistryName() != null ? effect.getRegistryName().toString()
                    : effect == Effects.field_76436_u ? "poison" : effect == Effects.field_188423_x ? "glowing"
                    : effect == Effects.field_76421_d ? "slowness" : effect == Effects.field_76437_t ? "weakness" : "?";
            list.add(effectName + " " + (instance.func_76458_c() + 1) + " (" + instance.func_76459_b() + " ticks)");
        }
        Collections.sort(list);
        return list.toString();
    }

    private static String item(ItemStack stack) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<Enchantment, Integer> entry : EnchantmentHelper.func_82781_a(stack).entrySet()) {
            list.add(entry.getKey().getRegistryName() + " " + entry.getValue());
        }
        Collections.sort(list);
        return stack.func_190926_b() ? "empty" : stack.func_77973_b() + (list.isEmpty() ? "" : " " + list);
    }

    /** The staff's damage, its tag's cooldown state, and the charge overlay's text. */
    private static String state(ItemStack staff) {
        List<FontRenderer.DrawnText> drawn = Minecraft.func_71410_x().field_71466_p.getDrawnTexts();
        drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), 0, new MainWindow(320, 240), RenderGameOverlayEvent.ElementType.ALL));
        List<String> texts = new ArrayList<>();
        for (FontRenderer.DrawnText text : drawn) {
            texts.add(text.text.replaceAll("\u00a7.", ""));
        }
        return "damage " + staff.func_77952_i() + ", use " + staff.func_77978_p().func_74767_n("use")
                + ", ticks " + staff.func_77978_p().func_74762_e("ticks") + ", overlay " + texts;
    }
}
