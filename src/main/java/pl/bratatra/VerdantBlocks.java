/*
 * Declares the three malachite blocks in a deferred register that Verdant attaches to the mod bus.
 * VerdantItems wraps each block in a block item, and Verdant's drop handler checks all three.
 */
package pl.bratatra;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class VerdantBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(Verdant.MODID);

    /**
     * strength takes hardness, then blast resistance: 3/3 here, 4.5/3 for the deepslate ore and
     * 5/6 for the block.
     */
    public static final DeferredBlock<Block> MALACHITE_ORE = BLOCKS.registerSimpleBlock("malachite_ore",
            p -> p.mapColor(MapColor.STONE).strength(3.0f, 3.0f));

    public static final DeferredBlock<Block> DEEPSLATE_MALACHITE_ORE = BLOCKS.registerSimpleBlock("deepslate_malachite_ore",
            p -> p.mapColor(MapColor.DEEPSLATE).strength(4.5f, 3.0f));

    public static final DeferredBlock<Block> MALACHITE_BLOCK = BLOCKS.registerSimpleBlock("malachite_block",
            p -> p.mapColor(MapColor.EMERALD).strength(5.0f, 6.0f));
}
