// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an undead horse that a player can tame, with its saddle slot behind the item handler capability.
package net.minecraft.entity.passive.horse;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class SkeletonHorseEntity extends LivingEntity {
    private final ItemStack[] slots = {ItemStack.field_190927_a};
    private final IItemHandler itemHandler = new IItemHandler() {
        @Override
        public int getSlots() {
            return slots.length;
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return slots[slot];
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            // Forge's wrapped inventories merge into a matching stack up to its limit; this takes
            // a stack only into an empty slot, and all of it.
            if (stack.func_190926_b() || !slots[slot].func_190926_b()) {
                return stack;
            }
            if (!simulate) {
                slots[slot] = stack;
            }
            return ItemStack.field_190927_a;
        }
    };
    private UUID owner;

    public SkeletonHorseEntity(EntityType<? extends SkeletonHorseEntity> type, World worldIn) {
        super(type, worldIn, 15.0F);
    }

    public boolean func_110263_g(PlayerEntity player) {
        this.owner = player.func_110124_au();
        return true;
    }

    public boolean func_110248_bS() {
        return owner != null;
    }

    public UUID func_184780_dh() {
        return owner;
    }

    @Override
    public boolean func_70662_br() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return LazyOptional.of(() -> (T) itemHandler);
        }
        return super.getCapability(cap);
    }
}
