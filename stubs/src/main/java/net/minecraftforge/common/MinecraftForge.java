// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: holds the Forge event bus, where game events are posted.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge
{
    public static final IEventBus EVENT_BUS = new EventBus("forge");
}
