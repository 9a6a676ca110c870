// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT tag : this) {
            copy.add(tag.func_74737_b());
        }
        return copy;
    }
}
