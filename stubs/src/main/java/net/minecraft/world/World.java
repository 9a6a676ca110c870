// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a world: blocks by position (absent is air), entities, weather, a dimension, and the sounds,
// level events and explosions it was asked for, recorded in lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AirBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.storage.IWorldInfo;

public abstract class World {
    private static final RegistryKey<?> DIMENSION = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(DIMENSION, new ResourceLocation("overworld"));
    public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(DIMENSION, new ResourceLocation("the_nether"));

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final RegistryKey<World> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<String> sounds = new ArrayList<>();
    private final List<String> levelEvents = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();
    protected boolean raining;
    protected boolean thundering;
    private final IWorldInfo worldInfo = new IWorldInfo() {
        @Override
        public boolean func_76059_o() {
            return raining;
        }

        @Override
        public boolean func_76061_m() {
            return thundering;
        }
    };

    protected World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    public IWorldInfo func_72912_H() {
        return worldInfo;
    }

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, BlockState newState) {
        if (newState.func_177230_c() instanceof AirBlock) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, newState);
        }
        // Answers true every time with no height limit, while the host answers false outside the
        // build height or when nothing changed.
        return true;
    }

    public boolean func_217376_c(Entity entityIn) {
        return entities.add(entityIn);
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB aabb) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Spectators are included, while the host leaves them out.
            if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(aabb)) {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    /**
     * Steps from the start to the end and answers the first block that is not air (a fluid only
     * under FluidMode.ANY), with the face it was entered through; else a miss at the end.
     */
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        Vector3d start = context.func_222253_a();
        Vector3d end = context.func_222250_b();
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        // Samples the line every 0.01 blocks and treats any non-air block as a full cube whatever
        // the block mode, while the host traces exact shapes; a miss here faces up, not along the
        // trace.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.01D));
        BlockPos previous = new BlockPos(start.field_72450_a, start.field_72448_b, start.field_72449_c);
        for (int i = 0; i <= steps; ++i) {
            Vector3d point = start.func_72441_c(dx * i / steps, dy * i / steps, dz * i / steps);
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            Block block = func_180495_p(pos).func_177230_c();
            if (!(block instanceof AirBlock) && (!block.isFluid() || context.getFluidMode() == RayTraceContext.FluidMode.ANY)) {
                return new BlockRayTraceResult(point, faceEntered(pos, previous), pos, false);
            }
            previous = pos;
        }
        return new BlockRayTraceResult(end, Direction.UP, new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c), true);
    }

    private static Direction faceEntered(BlockPos pos, BlockPos from) {
        if (from.func_177956_o() != pos.func_177956_o()) {
            return from.func_177956_o() > pos.func_177956_o() ? Direction.UP : Direction.DOWN;
        }
        if (from.func_177958_n() != pos.func_177958_n()) {
            return from.func_177958_n() > pos.func_177958_n() ? Direction.EAST : Direction.WEST;
        }
        if (from.func_177952_p() != pos.func_177952_p()) {
            return from.func_177952_p() > pos.func_177952_p() ? Direction.SOUTH : Direction.NORTH;
        }
        return Direction.UP;
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        // Only the sound and the position are recorded, while the host plays the sound for players
        // nearby.
        sounds.add(soundIn + " at " + pos);
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        levelEvents.add(type + " at " + pos);
    }

    public Explosion func_217385_a(Entity entityIn, double xIn, double yIn, double zIn, float explosionRadius, Explosion.Mode modeIn) {
        // Only records the explosion: unlike the host, nothing is broken or hurt.
        Explosion explosion = new Explosion(this, entityIn, xIn, yIn, zIn, explosionRadius, modeIn);
        explosions.add(explosion);
        return explosion;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public Map<BlockPos, BlockState> getBlocks() {
        return blocks;
    }

    public List<String> getSounds() {
        return sounds;
    }

    public List<String> getLevelEvents() {
        return levelEvents;
    }

    public List<Explosion> getExplosions() {
        return explosions;
    }
}
