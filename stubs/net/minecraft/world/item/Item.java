// Stand-in for Minecraft's Item: keeps the materials its properties were given.
package net.minecraft.world.item;

import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class Item {
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public static class Properties {
        public ToolMaterial toolMaterial;
        public ArmorMaterial armorMaterial;
        public ArmorType armorType;

        Properties tool(ToolMaterial material) {
            toolMaterial = material;
            return this;
        }

        /**
         * Unlike Minecraft, these only record the material and ignore damage and speed.
         */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material);
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            armorMaterial = material;
            armorType = type;
            return this;
        }
    }
}
