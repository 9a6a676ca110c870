// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an enchantment with its levels, enchantability and rules.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
    private final EquipmentSlotType[] applicableEquipmentTypes;
    private final Rarity rarity;
    public final EnchantmentType field_77351_y;

    protected Enchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
        this.rarity = rarityIn;
        this.field_77351_y = typeIn;
        this.applicableEquipmentTypes = slots;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel) {
        return 1 + enchantmentLevel * 10;
    }

    public int func_223551_b(int enchantmentLevel) {
        return this.func_77321_a(enchantmentLevel) + 5;
    }

    /**
     * Both must accept each other.
     */
    public final boolean func_191560_c(Enchantment enchantmentIn) {
        return this.func_77326_a(enchantmentIn) && enchantmentIn.func_77326_a(this);
    }

    protected boolean func_77326_a(Enchantment ench) {
        return this != ench;
    }

    public boolean func_92089_a(ItemStack stack) {
        return this.field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public boolean func_185261_e() {
        return false;
    }

    public boolean func_190936_d() {
        return false;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.canApplyAtEnchantingTable(this);
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    /**
     * Unlike the game's Rarity, these constants carry no weight, so nothing here can bias a random
     * pick of enchantments.
     */
    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
