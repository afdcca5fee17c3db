// Plays the game's part: loads the mod as NeoForge would and prints what the game would show.
package pl.bratatra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.RegisterEvent;

public class VerdantExample {
    /**
     * Builds a new mod bus and container for each call, and replaces the Minecraft singleton each
     * time, since its constructor records itself as the instance getInstance returns.
     */
    static ModContainer load(String userName) {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        // Created before the mod classes, so Minecraft.getInstance already returns this user to
        // any code run after it.
        new Minecraft(new User(userName));
        new Verdant(modBus);
        new VerdantClient(container);
        // Registers VerdantClient's static listener methods on the mod bus.
        modBus.register(VerdantClient.class);
        // Posted before anything reads a holder, because a DeferredHolder has no value until its
        // registry event has run.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLClientSetupEvent());
        return container;
    }

    public static void main(String[] args) {
        // Falls back to the user name Dev when no argument is given.
        ModContainer container = load(args.length > 0 ? args[0] : "Dev");
        // orElseThrow fails if no config screen factory was registered; the parent screen passed
        // in is null.
        Screen screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        System.out.println("Config screen opened: " + screen.getClass().getSimpleName());
        VerdantBlocks.BLOCKS.getEntries().forEach(block -> System.out.println("Block " + block.getId()));
        VerdantItems.ITEMS.getEntries().forEach(item -> System.out.println("Item " + item.getId()));
        CreativeModeTab tab = VerdantTabs.VERDANT_TAB.get();
        // get(0) needs the tab to name at least one tab before it.
        System.out.println("Tab " + tab.getDisplayName().key() + " after " + tab.getTabsBefore().get(0).location() + ", icon " + id(tab.getIconItem()));
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + id(stack)));
    }

    /**
     * Matches the stack's item by identity against the registered items; a stack of any item
     * outside ITEMS, such as a vanilla one, makes orElseThrow fail.
     */
    static Identifier id(ItemStack stack) {
        return VerdantItems.ITEMS.getEntries().stream().filter(item -> item.get() == stack.getItem()).findFirst().orElseThrow().getId();
    }
}
