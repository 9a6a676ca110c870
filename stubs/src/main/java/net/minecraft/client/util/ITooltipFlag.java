// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: whether a tooltip is shown normally or with advanced details.
package net.minecraft.client.util;

public interface ITooltipFlag
{
    enum TooltipFlags implements ITooltipFlag
    {
        NORMAL,
        ADVANCED
    }
}
