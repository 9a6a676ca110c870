// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the game's registries that the mod fills.
package net.minecraftforge.registries;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;

public class ForgeRegistries
{
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("items");
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>("enchantments");
    public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>("potions");
}
