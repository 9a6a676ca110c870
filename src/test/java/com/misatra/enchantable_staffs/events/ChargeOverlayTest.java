/*
 * Checks the charge overlay in its default top-left corner, how its colour follows the share of
 * the cooldown still to wait, and the cases where nothing is drawn. The font and GuiUtils collect
 * what gets drawn. clearScreen empties both before each test, so assertions see only that test's
 * output.
 */
package com.misatra.enchantable_staffs.events;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import com.mojang.blaze3d.matrix.MatrixStack;
import example.Scene;
import java.util.List;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.gui.GuiUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChargeOverlayTest {
    /**
     * JUnit makes one instance per test method, so each test builds its own Scene, while font and
     * texts point to the shared client font and its list.
     */
    private final Scene scene = new Scene();
    private final FontRenderer font = Minecraft.func_71410_x().field_71466_p;
    private final List<FontRenderer.DrawnText> texts = font.getDrawnTexts();

    @BeforeEach
    void clearScreen() {
        texts.clear();
        GuiUtils.getDrawnBoxes().clear();
    }

    private void render(RenderGameOverlayEvent.ElementType type) {
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), 0, new MainWindow(800, 600), type));
    }

    @Test
    void chargeIsDrawnInTheTopLeftCorner() {
        scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.EXPLOSION, 1);
        scene.look(0, 90);
        scene.rightClick();
        // The cast fills the counter. A quarter of the cooldown later, three quarters remain to
        // wait. With 120, that is 90 ticks left, and 100 - 90 * 100 / 120 = 25%, shown after
        // colour code c.
        scene.tick(StaffConfig.cooldownTimeExplosion.get() / 4);
        render(RenderGameOverlayEvent.ElementType.ALL);
        assertEquals(1, texts.size());
        assertEquals("Charge: \u00a7c25%", texts.get(0).text);
        // The text sits at 10, 10. The box uses the mod's rect texture at 6, 6, 4 pixels left of
        // and above the text, is 6 pixels wider than the text and is 15 high.
        assertEquals(10, texts.get(0).x);
        assertEquals(10, texts.get(0).y);
        GuiUtils.DrawnBox box = GuiUtils.getDrawnBoxes().get(0);
        assertEquals(new ResourceLocation("enchantable_staffs", "textures/gui/rect.png"), box.texture);
        assertEquals(6, box.x);
        assertEquals(6, box.y);
        assertEquals(font.func_78256_a(texts.get(0).text) + 6, box.width);
        assertEquals(15, box.height);
    }

    @Test
    void colourFollowsTheShareStillToWait() {
        ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.EXPLOSION, 1);
        int cooldown = StaffConfig.cooldownTimeExplosion.get();
        // with the default cooldown of 120: the share is ticks * 100 / 120
        int[] ticks = {0, 39, 40, 79, 80, 119, cooldown};
        // For example, 39 gives 100 - 3900 / 120 = 100 - 32 = 68 in colour a, and 40 gives 67 in
        // colour e. 80 gives 34 in colour c. ticks equal to the cooldown on a staff that has not
        // been cast shows 100% in colour b instead of 0%.
        String[] expected = {"\u00a7a100%", "\u00a7a68%", "\u00a7e67%", "\u00a7e35%", "\u00a7c34%", "\u00a7c1%", "\u00a7b100%"};
        for (int i = 0; i < ticks.length; i++) {
            staff.func_77978_p().func_74768_a("ticks", ticks[i]);
            render(RenderGameOverlayEvent.ElementType.ALL);
            // texts is not cleared inside this loop, so the last entry is the one drawn by this
            // render.
            assertEquals("Charge: " + expected[i], texts.get(texts.size() - 1).text, "ticks " + ticks[i]);
        }
    }

    @Test
    void nothingIsDrawnForOtherElementsOrAStaffWithoutSpell() {
        scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.EXPLOSION, 1);
        // A TEXT element event must draw nothing even with a spell on the staff. Then a staff with
        // only the weapon enchantment must draw nothing for ALL either.
        render(RenderGameOverlayEvent.ElementType.TEXT);
        scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON, 1);
        render(RenderGameOverlayEvent.ElementType.ALL);
        assertTrue(texts.isEmpty());
        assertTrue(GuiUtils.getDrawnBoxes().isEmpty());
    }
}
