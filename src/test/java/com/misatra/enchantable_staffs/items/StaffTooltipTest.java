/*
 * Builds an iron staff's tooltip for chosen spell enchantments, with the shift key held or
 * released, and compares the rendered line texts. tooltip enchants a new stack at level 1 for each
 * enchantment, sets the static shift flag in Screen, lets the item fill the line list and converts
 * each line to its string. releaseShift restores the flag after every test because the flag is
 * global and would otherwise carry into the next test.
 */
package com.misatra.enchantable_staffs.items;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import example.Scene;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StaffTooltipTest {
    private static final String EXPLOSION = "Causes an explosion where you look, stronger with each level";
    private static final String WEATHER = "Changes the weather at random between clear, rain and thunder";
    private final Scene scene = new Scene();

    private List<String> tooltip(boolean shift, Enchantment... enchantments) {
        ItemStack stack = new ItemStack(ItemRegistry.IRON_STAFF);
        for (Enchantment enchantment : enchantments) {
            stack.func_77966_a(enchantment, 1);
        }
        Screen.setShiftDown(shift);
        List<ITextComponent> lines = new ArrayList<>();
        ItemRegistry.IRON_STAFF.func_77624_a(stack, scene.world, lines, ITooltipFlag.TooltipFlags.NORMAL);
        List<String> texts = new ArrayList<>();
        for (ITextComponent line : lines) {
            texts.add(line.getString());
        }
        return texts;
    }

    @AfterEach
    void releaseShift() {
        Screen.setShiftDown(false);
    }

    @Test
    void shiftShowsTheSpellLine() {
        // With shift held, each spell alone yields exactly one line, its description text.
        assertEquals(Collections.singletonList(EXPLOSION), tooltip(true, EnchantmentRegistry.EXPLOSION));
        assertEquals(Collections.singletonList(WEATHER), tooltip(true, EnchantmentRegistry.WEATHER_ALTERATION));
    }

    @Test
    void noLineWithoutShiftAndOnlyExplosionWithBoth() {
        assertTrue(tooltip(false, EnchantmentRegistry.EXPLOSION).isEmpty());
        assertTrue(tooltip(false, EnchantmentRegistry.WEATHER_ALTERATION).isEmpty());
        // Weather alteration is enchanted first and explosion second, yet only the explosion line
        // appears.
        assertEquals(Collections.singletonList(EXPLOSION),
                tooltip(true, EnchantmentRegistry.WEATHER_ALTERATION, EnchantmentRegistry.EXPLOSION));
    }
}
