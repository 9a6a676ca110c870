// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a config made of values by path, built with a Builder; each value holds its default and its current value.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec
{
    /** The values by their dotted path, in the order they were defined. */
    private final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values)
    {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public String toString()
    {
        return "ForgeConfigSpec" + values.keySet();
    }

    public static class Builder
    {
        private final List<String> currentPath = new ArrayList<>();
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private String[] pendingComment = new String[0];

        public Builder()
        {
        }

        /** The comment of the next value defined. */
        public Builder comment(String... comment)
        {
            pendingComment = comment;
            return this;
        }

        /**
         * Adds the whole string as one path element, while Forge splits a dotted path into its
         * parts, so after push("a.b") one pop() undoes it here but Forge needs two.
         */
        public Builder push(String path)
        {
            currentPath.add(path);
            return this;
        }

        public Builder pop()
        {
            if (currentPath.isEmpty())
            {
                throw new IllegalArgumentException("Attempted to pop more elements than were pushed");
            }
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue)
        {
            return add(new BooleanValue(fullPath(path), defaultValue, takeComment()));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max)
        {
            return add(new IntValue(fullPath(path), defaultValue, min, max, takeComment()));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max)
        {
            return add(new DoubleValue(fullPath(path), defaultValue, min, max, takeComment()));
        }

        public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue)
        {
            return add(new EnumValue<V>(fullPath(path), defaultValue, takeComment()));
        }

        public ForgeConfigSpec build()
        {
            return new ForgeConfigSpec(values);
        }

        private String fullPath(String path)
        {
            StringBuilder full = new StringBuilder();
            for (String part : currentPath)
            {
                full.append(part).append('.');
            }
            return full.append(path).toString();
        }

        private String[] takeComment()
        {
            String[] comment = pendingComment;
            pendingComment = new String[0];
            return comment;
        }

        private <V extends ConfigValue<?>> V add(V value)
        {
            if (values.containsKey(value.path))
            {
                throw new IllegalArgumentException("Config value " + value.path + " is defined twice");
            }
            values.put(value.path, value);
            return value;
        }
    }

    public static class ConfigValue<T>
    {
        final String path;
        private final T defaultValue;
        private final String[] comment;
        private T value;

        ConfigValue(String path, T defaultValue, String[] comment)
        {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.value = defaultValue;
        }

        /** The current value (the default until set). */
        public T get()
        {
            return value;
        }

        public void set(T value)
        {
            check(value);
            this.value = value;
        }

        /** Refuses a value that the definition does not allow. */
        void check(T value)
        {
            if (value == null)
            {
                throw new IllegalArgumentException("Config value " + path + " cannot be set to null");
            }
        }

        @Override
        public String toString()
        {
            return path + " = " + value + " (default " + defaultValue + ")"
                    + (comment.length > 0 ? " # " + String.join(" ", comment) : "");
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean>
    {
        BooleanValue(String path, boolean defaultValue, String[] comment)
        {
            super(path, defaultValue, comment);
        }
    }

    /** A value that must stay within its range. */
    static class RangedValue<T extends Comparable<T>> extends ConfigValue<T>
    {
        private final T min;
        private final T max;

        RangedValue(String path, T defaultValue, T min, T max, String[] comment)
        {
            super(path, defaultValue, comment);
            this.min = min;
            this.max = max;
        }

        @Override
        void check(T value)
        {
            super.check(value);
            if (value.compareTo(min) < 0 || value.compareTo(max) > 0)
            {
                throw new IllegalArgumentException(value + " is outside the range " + min + " to " + max);
            }
        }
    }

    public static class IntValue extends RangedValue<Integer>
    {
        IntValue(String path, int defaultValue, int min, int max, String[] comment)
        {
            super(path, defaultValue, min, max, comment);
        }
    }

    public static class DoubleValue extends RangedValue<Double>
    {
        DoubleValue(String path, double defaultValue, double min, double max, String[] comment)
        {
            super(path, defaultValue, min, max, comment);
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T>
    {
        EnumValue(String path, T defaultValue, String[] comment)
        {
            super(path, defaultValue, comment);
        }
    }
}
