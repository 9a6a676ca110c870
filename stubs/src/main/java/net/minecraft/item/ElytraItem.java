// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: wings worn in the chest slot.
package net.minecraft.item;

public class ElytraItem extends Item {
    public ElytraItem(Item.Properties builder) {
        super(builder);
    }
}
