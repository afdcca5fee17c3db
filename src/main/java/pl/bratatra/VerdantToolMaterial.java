/*
 * Defines the malachite tool material and its repair tag, which the tools in VerdantItems and the
 * armor material share.
 */
package pl.bratatra;

public class VerdantToolMaterial {
    public static final net.minecraft.tags.TagKey<net.minecraft.world.item.Item> REPAIRS_MALACHITE = 
            net.minecraft.tags.ItemTags.create(net.minecraft.resources.Identifier.fromNamespaceAndPath(Verdant.MODID, "repairs_malachite"));

    /**
     * Arguments in order: netherite-level mining tier, 5000 uses, mining speed 13, +6 attack
     * damage, enchantability 22 and the repair tag.
     */
    public static final net.minecraft.world.item.ToolMaterial MALACHITE = new net.minecraft.world.item.ToolMaterial(
            net.minecraft.tags.BlockTags.INCORRECT_FOR_NETHERITE_TOOL,
            5000,
            13.0f,
            6.0f,
            22,
            REPAIRS_MALACHITE
    );
}
