// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an event bus on which classes subscribe and events are posted.
package net.minecraftforge.eventbus.api;

public interface IEventBus
{
    /**
     * Subscribes the static {@link SubscribeEvent} methods of the class given as target.
     */
    void register(Object target);

    /**
     * Hands the event to each matching subscriber method; returns whether the event was canceled
     * (no event here can be, so false).
     */
    boolean post(Event event);

    /**
     * Readable accessor for the example and tests: whether the class is registered on this bus.
     */
    boolean isRegistered(Class<?> subscriber);
}
