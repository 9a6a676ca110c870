// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a plain event bus that calls the static @SubscribeEvent methods of registered classes by event type.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus implements IEventBus
{
    private final String name;

    /** Registered classes, in registration order, with their subscriber methods. */
    private final Map<Class<?>, List<Method>> subscribers = new LinkedHashMap<>();

    public EventBus(String name)
    {
        this.name = name;
    }

    @Override
    public synchronized void register(Object target)
    {
        // Accepts only a Class, unlike Forge's EventBus, which also takes an object and subscribes
        // its non-static @SubscribeEvent methods.
        if (!(target instanceof Class))
        {
            throw new IllegalArgumentException("Only classes with static @SubscribeEvent methods can be registered, not " + target);
        }
        Class<?> clazz = (Class<?>) target;
        if (subscribers.containsKey(clazz))
        {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Method method : clazz.getMethods())
        {
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class))
            {
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length != 1 || !Event.class.isAssignableFrom(parameters[0]))
                {
                    throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take exactly one Event");
                }
                method.setAccessible(true);
                methods.add(method);
            }
        }
        // getMethods() has no fixed order; by name keeps the calls the same from run to run.
        methods.sort(Comparator.comparing(Method::getName));
        subscribers.put(clazz, methods);
    }

    /**
     * Calls subscribers in the order their classes were registered and by method name within a
     * class, with no priorities, where Forge orders subscribers by their EventPriority.
     */
    @Override
    public boolean post(Event event)
    {
        List<Method> methods = new ArrayList<>();
        synchronized (this)
        {
            for (List<Method> ofClass : subscribers.values())
            {
                methods.addAll(ofClass);
            }
        }
        for (Method method : methods)
        {
            if (accepts(method, event))
            {
                invoke(method, event);
            }
        }
        return false;
    }

    @Override
    public synchronized boolean isRegistered(Class<?> subscriber)
    {
        return subscribers.containsKey(subscriber);
    }

    private static boolean accepts(Method method, Event event)
    {
        if (!method.getParameterTypes()[0].isInstance(event))
        {
            return false;
        }
        if (event instanceof GenericEvent)
        {
            Type parameter = method.getGenericParameterTypes()[0];
            if (parameter instanceof ParameterizedType)
            {
                Type[] arguments = ((ParameterizedType) parameter).getActualTypeArguments();
                return arguments[0].equals(((GenericEvent<?>) event).getGenericType());
            }
        }
        return true;
    }

    private static void invoke(Method method, Event event)
    {
        try
        {
            method.invoke(null, event);
        }
        catch (InvocationTargetException e)
        {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
            {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error)
            {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException("Cannot call " + method, e);
        }
    }

    @Override
    public String toString()
    {
        return "EventBus{" + name + ", " + Arrays.toString(subscribers.keySet().toArray()) + "}";
    }
}
