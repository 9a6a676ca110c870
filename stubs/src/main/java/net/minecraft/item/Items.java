// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the items the mod, its example and tests use, registered under their names.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151122_aG = register("book", new Item(new Item.Properties()));
    public static final Item field_151141_av = register("saddle", new Item(new Item.Properties()));
    public static final Item field_151040_l = register("iron_sword", new SwordItem(new Item.Properties().func_200918_c(250)));
    public static final Item field_151163_ad = register("diamond_chestplate", new Item(new Item.Properties().func_200918_c(528)));
    public static final Item field_185160_cR = register("elytra", new ElytraItem(new Item.Properties().func_200918_c(432)));

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
