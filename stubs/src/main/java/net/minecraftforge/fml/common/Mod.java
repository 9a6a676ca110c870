// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: marks the mod's main class (constructed by the loader) and, with EventBusSubscriber, the classes the loader subscribes on a bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.function.Supplier;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
    /** The mod id. */
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber
    {
        /** The id of the mod that the class belongs to. */
        String modid() default "";

        Bus bus() default Bus.FORGE;

        enum Bus
        {
            /** MinecraftForge.EVENT_BUS: game events. */
            FORGE(() -> MinecraftForge.EVENT_BUS),
            /** The loader's mod bus: the registry events. */
            MOD(ModLoader::getModBus);

            private final Supplier<IEventBus> bus;

            Bus(Supplier<IEventBus> bus)
            {
                this.bus = bus;
            }

            public Supplier<IEventBus> bus()
            {
                return bus;
            }
        }
    }
}
