// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the base of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event
{
    public Event()
    {
    }
}
