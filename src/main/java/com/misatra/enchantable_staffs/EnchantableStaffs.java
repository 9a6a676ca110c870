package com.misatra.enchantable_staffs;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Main class of the mod, constructed once by the loader
 */
@Mod(EnchantableStaffs.MOD_ID)
public class EnchantableStaffs
{
    /**
     * The id of the mod, which is also the namespace of its registry names and resources
     */
    public static final String MOD_ID = "enchantable_staffs";

    /**
     * The EnchantmentType of every staff enchantment. Only Staff items belong to it.
     */
    public static final EnchantmentType STAFF = EnchantmentType.create("staff", item -> item instanceof Staff);

    /**
     * Registers the common config (See {@link StaffConfig#SPEC})
     */
    public EnchantableStaffs()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, StaffConfig.SPEC);
    }

    /**
     * Gives a ResourceLocation in the mod's namespace
     *
     * @param path The path inside the namespace
     */
    public static ResourceLocation locate(String path)
    {
        return new ResourceLocation(MOD_ID, path);
    }
}
