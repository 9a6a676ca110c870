// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the server's world: particles are recorded, and the weather can be set.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.particles.IParticleData;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final List<String> particles = new ArrayList<>();

    public ServerWorld(RegistryKey<World> dimension) {
        super(dimension, false);
    }

    public <T extends IParticleData> int func_195598_a(T type, double posX, double posY, double posZ, int particleCount, double xOffset, double yOffset, double zOffset, double speed) {
        particles.add(particleCount + " " + type + String.format(" at (%.1f, %.1f, %.1f)", posX, posY, posZ));
        return particleCount;
    }

    public void func_241113_a_(int clearWeatherTime, int weatherTime, boolean rain, boolean thunder) {
        this.raining = rain;
        this.thundering = thunder;
    }

    public List<String> getParticles() {
        return particles;
    }
}
