// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the group of items an enchantment fits.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

/**
 * A plain class, unlike the game's enum, so types made by create join no values() list.
 */
public class EnchantmentType {
    public static final EnchantmentType WEAPON = create("WEAPON", item -> item instanceof SwordItem);
    public static final EnchantmentType BREAKABLE = create("BREAKABLE", Item::func_77645_m);

    private final String name;
    private final Predicate<Item> delegate;

    private EnchantmentType(String name, Predicate<Item> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    public static EnchantmentType create(String name, Predicate<Item> delegate) {
        return new EnchantmentType(name, delegate);
    }

    public boolean func_77557_a(Item itemIn) {
        return delegate.test(itemIn);
    }

    @Override
    public String toString() {
        return name;
    }
}
