// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the hand and armour slots.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
