// Stand-in for Minecraft's Level: the blocks that were set, AIR elsewhere.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Unlike Minecraft, flags are ignored and no neighbours are updated.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        return old != state;
    }

    /**
     * Unlike Minecraft, no drops spawn, whatever drop says.
     */
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }
}
