/*
 * Declares every malachite item in a deferred register that Verdant attaches to the mod bus. The
 * tools use VerdantToolMaterial and the armor uses VerdantArmorMaterial. Verdant's event handlers
 * and the creative tab look these entries up with get().
 */
package pl.bratatra;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class VerdantItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Verdant.MODID);

    /**
     * Plain items with no behavior of their own.
     */
    public static final DeferredItem<Item> MALACHITE_GEM = ITEMS.registerSimpleItem("malachite_gem");
    public static final DeferredItem<Item> RAW_MALACHITE = ITEMS.registerSimpleItem("raw_malachite");

    /**
     * Each block item reuses its block's registry name, so the item and the block share an id.
     */
    public static final DeferredItem<BlockItem> MALACHITE_ORE_ITEM = ITEMS.registerSimpleBlockItem("malachite_ore", VerdantBlocks.MALACHITE_ORE);
    public static final DeferredItem<BlockItem> DEEPSLATE_MALACHITE_ORE_ITEM = ITEMS.registerSimpleBlockItem("deepslate_malachite_ore", VerdantBlocks.DEEPSLATE_MALACHITE_ORE);
    public static final DeferredItem<BlockItem> MALACHITE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("malachite_block", VerdantBlocks.MALACHITE_BLOCK);

    /**
     * Damage is the player's base 1 plus the material's 6 plus 5, giving 12. Attack speed is the
     * base 4 minus 2.4, giving 1.6 swings per second.
     */
    public static final DeferredItem<Item> MALACHITE_SWORD = ITEMS.registerItem("malachite_sword",
            props -> new Item(props.sword(VerdantToolMaterial.MALACHITE, 5.0f, -2.4f)));

    /**
     * 1 + 6 + 1 = 8 damage at 1.2 swings per second.
     */
    public static final DeferredItem<Item> MALACHITE_PICKAXE = ITEMS.registerItem("malachite_pickaxe",
            props -> new Item(props.pickaxe(VerdantToolMaterial.MALACHITE, 1.0f, -2.8f)));

    /**
     * The axe, shovel and hoe are built from the AxeItem, ShovelItem and HoeItem classes, which
     * carry their right-click block actions. The hoe's 3x3 tilling and the shovel's extra drops
     * come from Verdant's handlers.
     */
    public static final DeferredItem<AxeItem> MALACHITE_AXE = ITEMS.registerItem("malachite_axe",
            props -> new AxeItem(VerdantToolMaterial.MALACHITE, 5.0f, -3.0f, props));

    public static final DeferredItem<ShovelItem> MALACHITE_SHOVEL = ITEMS.registerItem("malachite_shovel",
            props -> new ShovelItem(VerdantToolMaterial.MALACHITE, 1.5f, -3.0f, props));

    public static final DeferredItem<HoeItem> MALACHITE_HOE = ITEMS.registerItem("malachite_hoe",
            props -> new HoeItem(VerdantToolMaterial.MALACHITE, 0.0f, -3.0f, props));

    /**
     * humanoidArmor takes the slot from the ArmorType, and that slot selects this piece's defense
     * value from the material's map.
     */
    public static final DeferredItem<Item> MALACHITE_HELMET = ITEMS.registerItem("malachite_helmet",
            props -> new Item(props.humanoidArmor(VerdantArmorMaterial.MALACHITE, net.minecraft.world.item.equipment.ArmorType.HELMET)));

    public static final DeferredItem<Item> MALACHITE_CHESTPLATE = ITEMS.registerItem("malachite_chestplate",
            props -> new Item(props.humanoidArmor(VerdantArmorMaterial.MALACHITE, net.minecraft.world.item.equipment.ArmorType.CHESTPLATE)));

    public static final DeferredItem<Item> MALACHITE_LEGGINGS = ITEMS.registerItem("malachite_leggings",
            props -> new Item(props.humanoidArmor(VerdantArmorMaterial.MALACHITE, net.minecraft.world.item.equipment.ArmorType.LEGGINGS)));

    public static final DeferredItem<Item> MALACHITE_BOOTS = ITEMS.registerItem("malachite_boots",
            props -> new Item(props.humanoidArmor(VerdantArmorMaterial.MALACHITE, net.minecraft.world.item.equipment.ArmorType.BOOTS)));
}
