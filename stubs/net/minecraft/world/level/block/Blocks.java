// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;

public class Blocks {
    /**
     * Blocks here carry only the tags listed; Minecraft's tag data adds others to many of them.
     */
    public static final Block AIR = of();
    public static final Block STONE = of(BlockTags.STONE_ORE_REPLACEABLES);
    public static final Block DEEPSLATE = of(BlockTags.DEEPSLATE_ORE_REPLACEABLES);
    public static final Block GRASS_BLOCK = of(BlockTags.DIRT);
    public static final Block DIRT = of(BlockTags.DIRT);
    public static final Block COARSE_DIRT = of(BlockTags.DIRT);
    public static final Block PODZOL = of(BlockTags.DIRT);
    public static final Block FARMLAND = of();
    public static final Block OAK_LOG = of(BlockTags.LOGS);
    public static final Block OAK_LEAVES = of(BlockTags.LEAVES);

    @SafeVarargs
    private static Block of(TagKey<Block>... tags) {
        return new Block(new Block.Properties(), tags);
    }
}
