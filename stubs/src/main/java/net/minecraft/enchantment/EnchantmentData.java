// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an enchantment and a level offered by the table.
package net.minecraft.enchantment;

public class EnchantmentData {
    public final Enchantment field_76302_b;
    public final int field_76303_c;

    public EnchantmentData(Enchantment enchantmentObj, int enchLevel) {
        this.field_76302_b = enchantmentObj;
        this.field_76303_c = enchLevel;
    }
}
