/*
 * Defines the malachite armor material and the equipment asset key that names its worn appearance;
 * VerdantItems builds each armor piece from MALACHITE.
 */
package pl.bratatra;

public class VerdantArmorMaterial {
    /**
     * The asset key sits under the equipment asset root, with this mod's namespace and the path
     * "malachite".
     */
    public static final net.minecraft.resources.ResourceKey<net.minecraft.world.item.equipment.EquipmentAsset> MALACHITE_ASSET = 
            net.minecraft.resources.ResourceKey.create(
                    net.minecraft.world.item.equipment.EquipmentAssets.ROOT_ID, 
                    net.minecraft.resources.Identifier.fromNamespaceAndPath(Verdant.MODID, "malachite"));

    /**
     * Arguments in order: durability multiplier 20, defense per piece, enchantability 25, equip
     * sound, toughness 5.0, knockback resistance 0.3, repair tag and asset key.
     */
    public static final net.minecraft.world.item.equipment.ArmorMaterial MALACHITE = new net.minecraft.world.item.equipment.ArmorMaterial(
            20,
            net.minecraft.util.Util.make(new java.util.EnumMap<>(net.minecraft.world.item.equipment.ArmorType.class), map -> {
                // A full set gives 4 + 8 + 10 + 6 = 28 armor points.
                map.put(net.minecraft.world.item.equipment.ArmorType.BOOTS, 4);
                map.put(net.minecraft.world.item.equipment.ArmorType.LEGGINGS, 8);
                map.put(net.minecraft.world.item.equipment.ArmorType.CHESTPLATE, 10);
                map.put(net.minecraft.world.item.equipment.ArmorType.HELMET, 6);
            }),
            25,
            net.minecraft.sounds.SoundEvents.ARMOR_EQUIP_NETHERITE,
            5.0f,
            0.3f,
            VerdantToolMaterial.REPAIRS_MALACHITE,
            MALACHITE_ASSET
    );
}
