// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: an event that also carries a type, which subscribers select by their parameter's type argument.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event
{
    private final Class<T> type;

    public GenericEvent(Class<T> type)
    {
        this.type = type;
    }

    public Type getGenericType()
    {
        return type;
    }
}
