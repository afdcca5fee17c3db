// Stand-in for NeoForge's DeferredRegister: creates its entries in order when RegisterEvent runs.
package net.neoforged.neoforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<?>> entries = new LinkedHashMap<>();

    DeferredRegister(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Registry key ignored, unlike NeoForge, which binds the register to it.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<?> registry, String namespace) {
        return new DeferredRegister<>(namespace);
    }

    public static Blocks createBlocks(String namespace) {
        return new Blocks(namespace);
    }

    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    <H extends DeferredHolder<T, ?>> H add(Function<Identifier, H> holder, String name, Supplier<?> factory) {
        H entry = holder.apply(Identifier.fromNamespaceAndPath(namespace, name));
        // No duplicate-name check, unlike NeoForge, which throws IllegalArgumentException on
        // repeats.
        entries.put(entry, factory);
        return entry;
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        return add(DeferredHolder::new, name, factory);
    }

    public void register(IEventBus bus) {
        // Every RegisterEvent fills all holders and puts nothing in a registry; NeoForge acts only
        // for the matching registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, factory) -> holder.value = factory.get()));
    }

    public Collection<DeferredHolder<T, ?>> getEntries() {
        return entries.keySet();
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) {
            super(namespace);
        }

        public DeferredBlock<Block> registerSimpleBlock(String name, UnaryOperator<Block.Properties> properties) {
            return add(DeferredBlock::new, name, () -> new Block(properties.apply(new Block.Properties())));
        }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) {
            super(namespace);
        }

        public DeferredItem<Item> registerSimpleItem(String name) {
            return registerItem(name, Item::new);
        }

        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, DeferredHolder<Block, ? extends Block> block) {
            return registerItem(name, properties -> new BlockItem(block.get(), properties));
        }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return add(DeferredItem::new, name, () -> factory.apply(new Item.Properties()));
        }
    }
}
