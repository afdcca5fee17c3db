// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(getX + dx, getY + dy, getZ + dz);
    }

    public BlockPos below() {
        return offset(0, -1, 0);
    }

    public BlockPos immutable() {
        return this;
    }

    /**
     * Unlike Minecraft, this neither sorts the corners nor reuses one mutable position.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
        List<BlockPos> box = new ArrayList<>();
        for (int x = from.getX; x <= to.getX; x++) {
            for (int y = from.getY; y <= to.getY; y++) {
                for (int z = from.getZ; z <= to.getZ; z++) {
                    box.add(new BlockPos(x, y, z));
                }
            }
        }
        return box;
    }
}
