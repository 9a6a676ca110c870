// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a kind of entity with its size.
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;

public class EntityType<T extends Entity> {
    public static final EntityType<FireballEntity> field_200767_G = new EntityType<>("fireball", 1.0F, 1.0F, 0.85F);
    public static final EntityType<LightningBoltEntity> field_200728_aG = new EntityType<>("lightning_bolt", 0.0F, 0.0F, 0.0F);
    public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>("player", 0.6F, 1.8F, 1.62F);
    public static final EntityType<SkeletonEntity> field_200741_ag = new EntityType<>("skeleton", 0.6F, 1.99F, 1.74F);
    public static final EntityType<SkeletonHorseEntity> field_200742_ah = new EntityType<>("skeleton_horse", 1.4F, 1.6F, 1.52F);
    public static final EntityType<ZombieEntity> field_200725_aD = new EntityType<>("zombie", 0.6F, 1.95F, 1.74F);

    private final String name;
    final float width;
    final float height;
    /**
     * Eye height is fixed per type here; in Minecraft it depends on pose, so a sneaking player's
     * eyes sit lower.
     */
    final float eyeHeight;

    private EntityType(String name, float width, float height, float eyeHeight) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    @Override
    public String toString() {
        return name;
    }
}
