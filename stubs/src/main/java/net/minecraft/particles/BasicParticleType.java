// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a particle with no options, named by its field.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
    private final String name;

    public BasicParticleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
