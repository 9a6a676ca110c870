// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the data of a particle.
package net.minecraft.particles;

public interface IParticleData {
}
