/*
 * Checks where the charge text and its box are drawn when the config puts them bottom right on an
 * 800 by 600 window. The text's right edge sits 10 pixels from the window's right edge, and the
 * box keeps the same 4-pixel margin and 6-pixel extra width as in the other corners.
 */
package com.misatra.enchantable_staffs.events;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import com.mojang.blaze3d.matrix.MatrixStack;
import example.Scene;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.gui.GuiUtils;
import org.junit.jupiter.api.Test;

/** In a JVM of its own: the corner is read from the config when the handler loads. */
class ChargeOverlayBottomRightTest {
    static {
        StaffConfig.chargeTextLocation.set(StaffConfig.Location.BOTTOM_RIGHT);
    }

    @Test
    void chargeIsDrawnInTheConfiguredCorner() {
        Scene scene = new Scene();
        scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.HEAL, 1);
        scene.tick(1);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), 0, new MainWindow(800, 600),
                RenderGameOverlayEvent.ElementType.ALL));
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        FontRenderer.DrawnText text = font.getDrawnTexts().get(0);
        int width = font.func_78256_a(text.text);
        assertEquals("Charge: \u00a7b100%", text.text);
        // The text is right-aligned, so x = 800 - 10 - width. Its y of 600 - 10 = 590 matches the
        // bottom-left case.
        assertEquals(790 - width, text.x);
        assertEquals(590, text.y);
        GuiUtils.DrawnBox box = GuiUtils.getDrawnBoxes().get(0);
        // The box begins 4 pixels left of the text, at 790 - 4 - width.
        assertEquals(790 - 4 - width, box.x);
        assertEquals(586, box.y);
        assertEquals(width + 6, box.width);
    }
}
