// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: slots of items that can be read and inserted into.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler
{
    int getSlots();

    ItemStack getStackInSlot(int slot);

    /**
     * Inserts the stack into the slot; returns what did not fit. With simulate nothing changes.
     */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
}
