// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a count of an item with its tag (damage and enchantments live there).
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int countIn) {
        this(itemIn, countIn, null);
    }

    private ItemStack(Item itemIn, int countIn, CompoundNBT tagIn) {
        this.item = itemIn;
        this.count = countIn;
        this.tag = tagIn;
        // A damageable item's stack holds its damage in its tag from the start.
        if (itemIn != null && itemIn.func_77645_m()) {
            func_196085_b(func_77952_i());
        }
    }

    public static ItemStack func_199557_a(CompoundNBT compound) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id")));
        INBT tag = compound.func_74781_a("tag");
        if (item == null || item == Items.field_190931_a) {
            return field_190927_a;
        }
        return new ItemStack(item, compound.func_74762_e("Count"), tag == null ? null : ((CompoundNBT) tag).func_74737_b());
    }

    public ItemStack func_77946_l() {
        return func_190926_b() ? field_190927_a : new ItemStack(item, count, tag == null ? null : tag.func_74737_b());
    }

    public CompoundNBT serializeNBT() {
        CompoundNBT compound = new CompoundNBT();
        compound.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        // Count is stored as an int here; Minecraft stores it as a byte.
        compound.func_74768_a("Count", count);
        if (tag != null) {
            compound.func_218657_a("tag", tag.func_74737_b());
        }
        return compound;
    }

    public boolean func_190926_b() {
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public ItemStack getStack() {
        return this;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190918_g(int decrement) {
        count -= decrement;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public boolean func_77942_o() {
        // An empty tag counts as a tag here; Minecraft answers false for it.
        return !func_190926_b() && tag != null;
    }

    public void func_77982_d(CompoundNBT nbt) {
        this.tag = nbt;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public int func_77952_i() {
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    /**
     * Adds damage on the server; at max damage the stack breaks: the callback runs and it shrinks.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        // Unbreaking and creative mode are ignored here; in Minecraft they can spare the damage.
        if (!entityIn.func_130014_f_().field_72995_K && func_77958_k() > 0 && !func_190926_b()) {
            int damage = func_77952_i() + amount;
            func_196085_b(damage);
            if (damage >= func_77958_k()) {
                onBroken.accept(entityIn);
                func_190918_g(1);
                func_196085_b(0);
            }
        }
    }

    public void func_77945_a(World worldIn, Entity entityIn, int inventorySlot, boolean isCurrentItem) {
        if (!func_190926_b()) {
            item.func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
        }
    }

    public void func_77966_a(Enchantment ench, int level) {
        INBT list = func_196082_o().func_74781_a("Enchantments");
        if (!(list instanceof ListNBT)) {
            list = tag.func_218657_a("Enchantments", new ListNBT());
        }
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(ench.getRegistryName()));
        // The level is stored as an int here; Minecraft stores it as a short.
        entry.func_74768_a("lvl", level);
        ((ListNBT) list).add(entry);
    }

    public boolean canApplyAtEnchantingTable(Enchantment enchantment) {
        return func_77973_b().canApplyAtEnchantingTable(this, enchantment);
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
