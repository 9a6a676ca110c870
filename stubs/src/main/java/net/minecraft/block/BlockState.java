// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a block with its age.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final int age;

    BlockState(Block block, int age) {
        this.block = block;
        this.age = age;
    }

    public Block func_177230_c() {
        return block;
    }

    int getAge() {
        return age;
    }

    /**
     * Ignores world, position and side; the game tests whether that side's shape is full.
     */
    public boolean func_224755_d(World worldIn, BlockPos pos, Direction side) {
        return block.isSolid();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).age == age;
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + age;
    }

    @Override
    public String toString() {
        return block instanceof CropsBlock ? block + "[age=" + age + "]" : block.toString();
    }
}
