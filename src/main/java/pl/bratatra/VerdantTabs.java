/*
 * Builds the mod's creative tab in its own deferred register, which Verdant attaches to the mod
 * bus.
 */
package pl.bratatra;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class VerdantTabs {
    public static final DeferredRegister<net.minecraft.world.item.CreativeModeTab> TABS = DeferredRegister.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, Verdant.MODID);

    /**
     * The title comes from the "itemGroup.verdant" translation key, and the tab is placed after
     * the combat tab. The icon is a supplier, so the gem is looked up when the tab is built rather
     * than at class load.
     */
    public static final DeferredHolder<net.minecraft.world.item.CreativeModeTab, net.minecraft.world.item.CreativeModeTab> VERDANT_TAB = TABS.register("verdant_tab",
            () -> net.minecraft.world.item.CreativeModeTab.builder()
                    .title(net.minecraft.network.chat.Component.translatable("itemGroup.verdant"))
                    .withTabsBefore(net.minecraft.world.item.CreativeModeTabs.COMBAT)
                    .icon(() -> VerdantItems.MALACHITE_GEM.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        // Items appear in the order they are accepted; an item missing from this
                        // list does not show in the tab.
                        output.accept(VerdantItems.MALACHITE_GEM.get());
                        output.accept(VerdantItems.RAW_MALACHITE.get());
                        output.accept(VerdantItems.MALACHITE_ORE_ITEM.get());
                        output.accept(VerdantItems.DEEPSLATE_MALACHITE_ORE_ITEM.get());
                        output.accept(VerdantItems.MALACHITE_BLOCK_ITEM.get());
                        output.accept(VerdantItems.MALACHITE_SWORD.get());
                        output.accept(VerdantItems.MALACHITE_PICKAXE.get());
                        output.accept(VerdantItems.MALACHITE_AXE.get());
                        output.accept(VerdantItems.MALACHITE_SHOVEL.get());
                        output.accept(VerdantItems.MALACHITE_HOE.get());
                        output.accept(VerdantItems.MALACHITE_HELMET.get());
                        output.accept(VerdantItems.MALACHITE_CHESTPLATE.get());
                        output.accept(VerdantItems.MALACHITE_LEGGINGS.get());
                        output.accept(VerdantItems.MALACHITE_BOOTS.get());
                    }).build());
}
