// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the two curses the mod puts on its wings.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    /**
     * Here binding fits any damageable item in any slot; in Minecraft it fits only wearable items,
     * in the armour slots.
     */
    public static final Enchantment field_190941_k = register("binding_curse", new Curse());
    public static final Enchantment field_190940_C = register("vanishing_curse", new Curse());

    private static Enchantment register(String name, Enchantment enchantment) {
        enchantment.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }

    private static class Curse extends Enchantment {
        Curse() {
            super(Rarity.VERY_RARE, EnchantmentType.BREAKABLE, EquipmentSlotType.values());
        }

        @Override
        public boolean func_185261_e() {
            return true;
        }

        @Override
        public boolean func_190936_d() {
            return true;
        }
    }
}
