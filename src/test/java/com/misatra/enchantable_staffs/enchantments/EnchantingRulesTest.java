/*
 * Checks which items the mod's enchantments may go on and which levels the enchanting helper
 * offers. Every enchantment except the weapon one must fit staffs only. On a staff, table
 * acceptance must follow each enchantment's field_77351_y. The tests also cover which spell pairs
 * are compatible, the enchantability of each staff tier, the power bounds of offered levels, and
 * what books accept. The game is set up once in the static block and shared by all tests.
 */
package com.misatra.enchantable_staffs.enchantments;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import example.Scene;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class EnchantingRulesTest {
    static {
        // Static initialisers run in textual order, so the Scene is built before STAFFS and before
        // any instance creates its stacks.
        new Scene();
    }

    private static final Item[] STAFFS = {ItemRegistry.GOLD_STAFF, ItemRegistry.IRON_STAFF, ItemRegistry.REINFORCED_GOLD_STAFF,
            ItemRegistry.REINFORCED_IRON_STAFF, ItemRegistry.NETHERITE_STAFF, ItemRegistry.PLATED_NETHERITE_STAFF};
    private final ItemStack sword = new ItemStack(Items.field_151040_l);
    private final ItemStack staff = new ItemStack(ItemRegistry.IRON_STAFF);

    /**
     * Keeps each registered enchantment whose namespace is the mod id. The first test expects 27.
     */
    private static List<Enchantment> modEnchantments() {
        List<Enchantment> list = new ArrayList<>();
        for (Enchantment e : ForgeRegistries.ENCHANTMENTS.getValues()) {
            if (e.getRegistryName().getNamespace().equals(EnchantableStaffs.MOD_ID)) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * Scans the list the helper returns for this power and stack, with false as the flag, and
     * returns the level of the first matching entry. It returns null rather than 0, so a test can
     * tell "not offered" from a level.
     */
    private static Integer offeredLevel(int power, ItemStack stack, Enchantment enchantment) {
        for (EnchantmentData data : EnchantmentHelper.func_185291_a(power, stack, false)) {
            if (data.field_76302_b == enchantment) {
                return data.field_76303_c;
            }
        }
        return null;
    }

    @Test
    void staffEnchantmentsGoOnStaffsOnly() {
        assertEquals(27, modEnchantments().size());
        for (Enchantment e : modEnchantments()) {
            // Only the weapon strengthening enchantment must fit a sword, and it must fit none of
            // the six staffs. The other 26 must fit all six staffs and not the sword.
            boolean weapon = e == EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON;
            assertEquals(weapon, e.func_92089_a(sword), e.getRegistryName() + " on a sword");
            for (Item item : STAFFS) {
                assertEquals(!weapon, e.func_92089_a(new ItemStack(item)), e.getRegistryName() + " on " + item);
            }
        }
    }

    @Test
    void tableOffersStaffsOnlyStaffEnchantments() {
        // A vanilla enchantment is refused at the table for the staff.
        assertFalse(staff.canApplyAtEnchantingTable(Enchantments.field_190941_k));
        for (Enchantment e : modEnchantments()) {
            // Table acceptance on the staff must equal whether field_77351_y is
            // EnchantableStaffs.STAFF. No mod enchantment may be accepted at the table on a sword.
            assertEquals(e.field_77351_y == EnchantableStaffs.STAFF, e.canApplyAtEnchantingTable(staff), e.getRegistryName().toString());
            assertFalse(e.canApplyAtEnchantingTable(sword), e.getRegistryName().toString());
        }
        // At power 30 with the flag set to true, the list must not be empty, and each offered
        // enchantment must have that STAFF value.
        List<EnchantmentData> offers = EnchantmentHelper.func_185291_a(30, staff, true);
        assertFalse(offers.isEmpty());
        for (EnchantmentData data : offers) {
            assertSame(EnchantableStaffs.STAFF, data.field_76302_b.field_77351_y, data.field_76302_b.getRegistryName().toString());
        }
    }

    @Test
    void incompatibleSpellsRefuseEachOther() {
        // Both directions are checked for each pair, because refusal is expected whichever side is
        // asked.
        assertFalse(EnchantmentRegistry.LIGHTNING_BOLT.func_191560_c(EnchantmentRegistry.FIREBALL));
        assertFalse(EnchantmentRegistry.FIREBALL.func_191560_c(EnchantmentRegistry.LIGHTNING_BOLT));
        // GARDEN_GROWTH refuses HEAL though HEAL does not list it
        assertFalse(EnchantmentRegistry.HEAL.func_191560_c(EnchantmentRegistry.GARDEN_GROWTH));
        assertFalse(EnchantmentRegistry.GARDEN_GROWTH.func_191560_c(EnchantmentRegistry.HEAL));
        // An enchantment is also refused against itself.
        assertFalse(EnchantmentRegistry.EXPLOSION.func_191560_c(EnchantmentRegistry.EXPLOSION));
        // These three pairs must stay combinable, including a staff spell paired with the weapon
        // enchantment.
        assertTrue(EnchantmentRegistry.HEAL.func_191560_c(EnchantmentRegistry.CREATE_LAVA));
        assertTrue(EnchantmentRegistry.AREA_HEAL.func_191560_c(EnchantmentRegistry.GILLS));
        assertTrue(EnchantmentRegistry.EXPLOSION.func_191560_c(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON));
    }

    @Test
    void enchantabilityPerStaff() {
        // The values follow the STAFFS order: gold 25, iron 14, reinforced gold 22, reinforced
        // iron 12, netherite 15, plated netherite 20.
        int[] enchantability = {25, 14, 22, 12, 15, 20};
        for (int i = 0; i < STAFFS.length; i++) {
            assertEquals(enchantability[i], STAFFS[i].func_77619_b(), STAFFS[i].toString());
        }
    }

    @Test
    void levelsFollowTheirEnchantabilityRanges() {
        Enchantment explosion = EnchantmentRegistry.EXPLOSION;
        // For explosion on the iron staff, power 9 gives nothing, level 1 covers 10 to 29, and
        // level 2 starts at 30. Level 5 is still offered at 140, while 141 lies beyond every
        // level.
        assertNull(offeredLevel(9, staff, explosion));
        assertEquals(1, offeredLevel(10, staff, explosion));
        assertEquals(1, offeredLevel(29, staff, explosion));
        assertEquals(2, offeredLevel(30, staff, explosion));
        assertEquals(5, offeredLevel(140, staff, explosion));
        assertNull(offeredLevel(141, staff, explosion));
        // Turn undead gives level 3 at 45 and nothing at 46, so its highest range ends at 45.
        // Staff strengthening already reaches level 4 at power 27.
        assertEquals(3, offeredLevel(45, staff, EnchantmentRegistry.TURN_UNDEAD));
        assertNull(offeredLevel(46, staff, EnchantmentRegistry.TURN_UNDEAD));
        assertEquals(4, offeredLevel(27, staff, EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF));
    }

    @Test
    void booksTakeStaffEnchantmentsButNotTheWeaponOne() {
        ItemStack book = new ItemStack(Items.field_151122_aG);
        // A book takes staff strengthening at power 5 but is never offered the weapon one there.
        // Explosion gives level 2 at 30 on a book, just as it does on the staff.
        assertEquals(1, offeredLevel(5, book, EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF));
        assertNull(offeredLevel(5, book, EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON));
        assertEquals(2, offeredLevel(30, book, EnchantmentRegistry.EXPLOSION));
    }
}
