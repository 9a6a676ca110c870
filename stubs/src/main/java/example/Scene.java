// Part of the example that does the host's part (with the stand-in of Minecraft 1.16.5 / Forge):
// loads the mod once, and builds a small server world with a stone floor and a player standing on it,
// who can be given a staff, right-click it, use it on a block, and tick.
package example;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

public class Scene {
    /** The floor is stone at this height, from -FLOOR to FLOOR on x and z. */
    public static final int FLOOR_Y = 63;
    public static final int FLOOR = 12;

    public final ServerWorld world;
    public final PlayerEntity player;

    public Scene() {
        ModLoader.load();
        world = new ServerWorld(World.field_234918_g_);
        for (int x = -FLOOR; x <= FLOOR; ++x) {
            for (int z = -FLOOR; z <= FLOOR; ++z) {
                world.func_175656_a(new BlockPos(x, FLOOR_Y, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        player = spawn(new PlayerEntity(world), 0.5D, FLOOR_Y + 1, 0.5D);
        Minecraft.func_71410_x().field_71439_g = player;
    }

    public <T extends LivingEntity> T spawn(T entity, double x, double y, double z) {
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }

    /**
     * Puts a new stack of the staff, enchanted at the level, in the player's main hand.
     */
    public ItemStack giveStaff(Item staff, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(staff);
        stack.func_77966_a(enchantment, level);
        player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
        return stack;
    }

    /**
     * Turns the player's look: yaw 0 is +z, pitch 90 straight down.
     */
    public void look(float yaw, float pitch) {
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
    }

    /**
     * The host's right-click with the main-hand item.
     */
    public ActionResult<ItemStack> rightClick() {
        return player.func_184614_ca().func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
    }

    /**
     * The host's use of the main-hand item on a face of a block.
     */
    public ActionResultType useOn(BlockPos pos, Direction face) {
        Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        ItemUseContext context = new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos, false));
        return player.func_184614_ca().func_77973_b().func_195939_a(context);
    }

    /**
     * Game ticks of the player, which tick its inventory and so its staffs.
     */
    public void tick(int times) {
        for (int i = 0; i < times; ++i) {
            player.func_70071_h_();
        }
    }
}
