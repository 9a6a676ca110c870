// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a kind of item with its max damage and the hooks the host calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final int maxDamage;
    private final ItemGroup group;

    public Item(Item.Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.group = properties.group;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return new ActionResult<>(ActionResultType.PASS, playerIn.func_184586_b(handIn));
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    public boolean func_77616_k(ItemStack stack) {
        // Minecraft also requires a stack size of one here.
        return func_77645_m();
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public ItemGroup func_77640_w() {
        return group;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.field_77351_y.func_77557_a(this);
    }

    @Override
    public String toString() {
        // Gives the full registry name here, or "null" when unregistered; Minecraft gives only the
        // path.
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private int maxDamage;
        private ItemGroup group;

        public Properties func_200918_c(int maxDamageIn) {
            // Minecraft's setter also caps the stack size at one; this stub has no stack size.
            this.maxDamage = maxDamageIn;
            return this;
        }

        public Properties func_200916_a(ItemGroup groupIn) {
            this.group = groupIn;
            return this;
        }
    }
}
