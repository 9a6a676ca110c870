/*
 * Creates the mod's six staff items as static constants when the class loads. It hands each one to
 * the item registry under a fixed path when Forge fires the item registry event. Because the same
 * objects are registered, code that reads these fields sees exactly the entries the registry
 * holds, and LoadingTest checks that identity by path.
 */
package com.misatra.enchantable_staffs.init;

import com.misatra.enchantable_staffs.items.GoldStaff;
import com.misatra.enchantable_staffs.items.IronStaff;
import com.misatra.enchantable_staffs.items.NetheriteStaff;
import com.misatra.enchantable_staffs.items.PlatedNetheriteStaff;
import com.misatra.enchantable_staffs.items.ReinforcedGoldStaff;
import com.misatra.enchantable_staffs.items.ReinforcedIronStaff;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Subscribes the class's static methods to the mod bus rather than the game bus, so registerItems
 * runs while the registries are being filled.
 */
@Mod.EventBusSubscriber(modid = "enchantable_staffs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistry
{
    // The Staffs sit in the combat tab. Their durability rises with the tier.
    public static final Item GOLD_STAFF = new GoldStaff(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(200));
    public static final Item IRON_STAFF = new IronStaff(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(300));
    public static final Item REINFORCED_GOLD_STAFF = new ReinforcedGoldStaff(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(400));
    public static final Item REINFORCED_IRON_STAFF = new ReinforcedIronStaff(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(500));
    public static final Item NETHERITE_STAFF = new NetheriteStaff(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(800));
    public static final Item PLATED_NETHERITE_STAFF = new PlatedNetheriteStaff(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(1200));

    /**
     * Each call pairs one constant with its path. The call order differs from the declaration
     * order, but every name is given explicitly. A path that is misspelt or used twice breaks the
     * lookups LoadingTest makes by these six names.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event)
    {
        IForgeRegistry<Item> registry = event.getRegistry();
        EffectRegistry.register(registry, "gold_staff", GOLD_STAFF);
        EffectRegistry.register(registry, "iron_staff", IRON_STAFF);
        EffectRegistry.register(registry, "netherite_staff", NETHERITE_STAFF);
        EffectRegistry.register(registry, "plated_netherite_staff", PLATED_NETHERITE_STAFF);
        EffectRegistry.register(registry, "reinforced_gold_staff", REINFORCED_GOLD_STAFF);
        EffectRegistry.register(registry, "reinforced_iron_staff", REINFORCED_IRON_STAFF);
    }
}
