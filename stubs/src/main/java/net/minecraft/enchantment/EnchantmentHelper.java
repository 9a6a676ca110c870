// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: reads and writes the enchantments in a stack's tag, and lists what the table offers.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        Integer level = func_82781_a(stack).get(enchID);
        return level == null ? 0 : level;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        CompoundNBT tag = stack.func_77978_p();
        INBT list = tag == null ? null : tag.func_74781_a("Enchantments");
        if (list instanceof ListNBT) {
            for (INBT entry : (ListNBT) list) {
                CompoundNBT compound = (CompoundNBT) entry;
                Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(compound.func_74779_i("id")));
                if (enchantment != null) {
                    map.put(enchantment, compound.func_74762_e("lvl"));
                }
            }
        }
        return map;
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
        if (stack.func_77978_p() != null) {
            stack.func_77978_p().func_82580_o("Enchantments");
        }
        for (Map.Entry<Enchantment, Integer> entry : enchMap.entrySet()) {
            stack.func_77966_a(entry.getKey(), entry.getValue());
        }
    }

    /**
     * What the enchanting table can offer at this power: each registered enchantment that the stack
     * takes at the table (or any that books take, for a book), at the highest level whose
     * enchantability range holds the power.
     */
    public static List<EnchantmentData> func_185291_a(int power, ItemStack stack, boolean allowTreasure) {
        List<EnchantmentData> list = new ArrayList<>();
        boolean book = stack.func_77973_b() == Items.field_151122_aG;
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
            if ((!enchantment.func_185261_e() || allowTreasure)
                    && (enchantment.canApplyAtEnchantingTable(stack) || (book && enchantment.isAllowedOnBooks()))) {
                for (int i = enchantment.func_77325_b(); i > enchantment.func_77319_d() - 1; --i) {
                    if (power >= enchantment.func_77321_a(i) && power <= enchantment.func_223551_b(i)) {
                        list.add(new EnchantmentData(enchantment, i));
                        break;
                    }
                }
            }
        }
        return list;
    }
}
