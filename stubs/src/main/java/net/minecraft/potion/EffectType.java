// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: whether an effect helps, harms or neither.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL, HARMFUL, NEUTRAL
}
