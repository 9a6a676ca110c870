// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a player's main inventory (the hotbar first) and off hand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity playerIn) {
        this.field_70458_d = playerIn;
    }

    /**
     * Ticks every stack in the main inventory and the off hand, in their slots.
     */
    public void func_70429_k() {
        for (int i = 0; i < field_70462_a.size(); ++i) {
            field_70462_a.get(i).func_77945_a(field_70458_d.func_130014_f_(), field_70458_d, i, i == field_70461_c);
        }
        field_184439_c.get(0).func_77945_a(field_70458_d.func_130014_f_(), field_70458_d, 0, false);
    }
}
