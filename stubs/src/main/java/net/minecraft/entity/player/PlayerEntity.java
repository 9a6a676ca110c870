// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a player: the main hand is the selected hotbar slot, and the inventory ticks with the player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);

    public PlayerEntity(World worldIn) {
        super(EntityType.field_200729_aH, worldIn, 20.0F);
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        if (slotIn == EquipmentSlotType.MAINHAND) {
            return field_71071_by.field_70462_a.get(field_71071_by.field_70461_c);
        }
        if (slotIn == EquipmentSlotType.OFFHAND) {
            return field_71071_by.field_184439_c.get(0);
        }
        return super.func_184582_a(slotIn);
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        if (slotIn == EquipmentSlotType.MAINHAND) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        } else if (slotIn == EquipmentSlotType.OFFHAND) {
            field_71071_by.field_184439_c.set(0, stack);
        } else {
            // Armour stays in the living entity's slot map here, so the inventory tick never
            // reaches it, unlike Minecraft, which ticks worn armour too.
            super.func_184201_a(slotIn, stack);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_71071_by.func_70429_k();
    }
}
