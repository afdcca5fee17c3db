// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    /**
     * Minecraft holds a sound event holder here.
     */
    public static final Identifier ARMOR_EQUIP_NETHERITE = Identifier.fromNamespaceAndPath("minecraft", "item.armor.equip_netherite");
}
