// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: loads the mods on the class path once: constructs each @Mod class, subscribes its @Mod.EventBusSubscriber classes, and posts the registry events.
package net.minecraftforge.fml;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader
{
    /**
     * One mod bus is shared by all mods, where Forge gives each mod its own.
     */
    private static final IEventBus MOD_BUS = new EventBus("mod");

    private static boolean loaded;

    private ModLoader()
    {
    }

    /**
     * The mod bus, on which the registry events are posted (Mod.EventBusSubscriber.Bus.MOD).
     */
    public static IEventBus getModBus()
    {
        return MOD_BUS;
    }

    /**
     * Loads the mods, once per JVM; later calls do nothing.
     */
    public static synchronized void load()
    {
        if (loaded)
        {
            return;
        }
        loaded = true;

        List<String> modClasses = new ArrayList<>();
        List<String> subscriberClasses = new ArrayList<>();
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().enableClassInfo().scan())
        {
            for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class.getName()))
            {
                modClasses.add(info.getName());
            }
            for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName()))
            {
                subscriberClasses.add(info.getName());
            }
        }
        if (modClasses.isEmpty())
        {
            throw new IllegalStateException("No class annotated @Mod was found on the class path");
        }
        Collections.sort(modClasses);
        Collections.sort(subscriberClasses);

        for (String modClassName : modClasses)
        {
            Class<?> modClass = loadClass(modClassName, true);
            String modId = modClass.getAnnotation(Mod.class).value();
            construct(modClass);

            String modPackage = modClass.getPackage() == null ? "" : modClass.getPackage().getName();
            for (String subscriberName : subscriberClasses)
            {
                // Skips subscriber classes outside the mod class's package, a check Forge's
                // automatic subscription does not make; Forge matches on the mod id.
                if (!inPackage(subscriberName, modPackage))
                {
                    continue;
                }
                Mod.EventBusSubscriber subscriber = loadClass(subscriberName, false).getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber == null || !subscriber.modid().equals(modId))
                {
                    continue;
                }
                subscriber.bus().bus().get().register(loadClass(subscriberName, true));
            }
        }

        // Posts only these three registry events, where Forge posts one for each of its
        // registries, starting with blocks.
        MOD_BUS.post(new RegistryEvent.Register<>(Effect.class, ForgeRegistries.POTIONS));
        MOD_BUS.post(new RegistryEvent.Register<>(Enchantment.class, ForgeRegistries.ENCHANTMENTS));
        MOD_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
    }

    private static boolean inPackage(String className, String packageName)
    {
        return packageName.isEmpty() || className.startsWith(packageName + ".");
    }

    private static void construct(Class<?> modClass)
    {
        try
        {
            Constructor<?> constructor = modClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            constructor.newInstance();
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
            throw new RuntimeException("Constructing mod " + modClass.getName() + " failed", cause);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot construct mod " + modClass.getName() + " with a no-argument constructor", e);
        }
    }

    /**
     * The class from the loader that loaded the stand-in (the mod is compiled beside it), else from
     * the thread's context class loader.
     */
    private static Class<?> loadClass(String name, boolean initialize)
    {
        try
        {
            return Class.forName(name, initialize, ModLoader.class.getClassLoader());
        }
        catch (ClassNotFoundException notBeside)
        {
            ClassLoader context = Thread.currentThread().getContextClassLoader();
            if (context == null)
            {
                throw new IllegalStateException("Cannot load " + name, notBeside);
            }
            try
            {
                return Class.forName(name, initialize, context);
            }
            catch (ClassNotFoundException e)
            {
                throw new IllegalStateException("Cannot load " + name, e);
            }
        }
    }
}
