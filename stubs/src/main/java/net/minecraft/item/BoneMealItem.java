// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: bone meal's growing of crops and of plants under water.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties builder) {
        super(builder);
    }

    /**
     * Grows a crop that is not fully grown by 2 to 5 ages, using up one of the stack; false for anything else.
     */
    public static boolean applyBonemeal(ItemStack stack, World worldIn, BlockPos pos, PlayerEntity player) {
        BlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c() instanceof CropsBlock) {
            CropsBlock crop = (CropsBlock) state.func_177230_c();
            int age = crop.func_185527_x(state);
            if (age < CropsBlock.MAX_AGE) {
                if (!worldIn.field_72995_K) {
                    worldIn.func_175656_a(pos, crop.func_185528_e(age + 2 + worldIn.field_73012_v.nextInt(4)));
                    stack.func_190918_g(1);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Grows seagrass in the water at pos, using up one of the stack; false where there is no water.
     */
    public static boolean func_203173_b(ItemStack stack, World worldIn, BlockPos pos, Direction side) {
        if (worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j) {
            if (!worldIn.field_72995_K) {
                worldIn.func_175656_a(pos, Blocks.field_203198_aQ.func_176223_P());
                stack.func_190918_g(1);
            }
            return true;
        }
        return false;
    }
}
