// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: holds the capability under which entities expose their item slots.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler
{
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>("IItemHandler");
}
