// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item NETHERITE_PICKAXE = new Item(new Item.Properties());
    public static final Item BEETROOT_SEEDS = new Item(new Item.Properties());
    public static final Item CARROT = new Item(new Item.Properties());
}
