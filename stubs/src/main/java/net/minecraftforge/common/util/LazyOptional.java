// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a value that may be absent, made on first use by its supplier.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T>
{
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<T> supplier;
    private T resolved;

    private LazyOptional(Supplier<T> supplier)
    {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier)
    {
        return supplier == null ? LazyOptional.<T>empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty()
    {
        return (LazyOptional<T>) EMPTY;
    }

    public boolean isPresent()
    {
        return supplier != null;
    }

    /** The supplied value, made once; empty when there is none. */
    public synchronized Optional<T> resolve()
    {
        if (supplier == null)
        {
            return Optional.empty();
        }
        if (resolved == null)
        {
            resolved = supplier.get();
        }
        return Optional.ofNullable(resolved);
    }
}
