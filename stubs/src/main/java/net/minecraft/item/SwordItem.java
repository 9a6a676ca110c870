// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a sword.
package net.minecraft.item;

public class SwordItem extends Item {
    public SwordItem(Item.Properties builder) {
        super(builder);
    }
}
