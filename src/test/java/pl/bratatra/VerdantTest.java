/*
 * Each test posts game-bus events built by the helpers below, then checks what the mod's listeners
 * changed: the drop list on the returned event, blocks in the level, or effects on an entity.
 * JUnit makes a new instance per test method, so every test gets its own empty ServerLevel and a
 * Player standing at (0, 1, 0), right above ORIGIN.
 */
package pl.bratatra;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;
import static pl.bratatra.VerdantItems.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Loads the mod once, as the example does, then posts the game's events on small stand-in worlds.
class VerdantTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    static ModContainer container;
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level, new BlockPos(0, 1, 0));

    @BeforeAll
    static void loadMod() {
        container = VerdantExample.load("Steve");
    }

    /**
     * NeoForge's post returns the event it was given, so callers can read what listeners changed,
     * such as the drop list.
     */
    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    void set(int x, int y, int z, Block block) {
        level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
    }

    Block at(int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    void hold(Item item) {
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
    }

    /**
     * The given drops are copied into an ArrayList because List.of is unmodifiable and listeners
     * may add to or clear the list.
     */
    List<ItemEntity> drops(Block block, Item tool, ItemEntity... drops) {
        return post(new BlockDropsEvent(level, ORIGIN, block.defaultBlockState(), new ArrayList<>(List.of(drops)), player, new ItemStack(tool))).getDrops();
    }

    ItemEntity carrot() {
        return new ItemEntity(level, 0, 0, 0, new ItemStack(Items.CARROT));
    }

    /**
     * Counts matches in the closed box; from must be the low corner on each axis, since
     * betweenClosed walks upward. ORIGIN to (5, 150, 1) checks 6 × 151 × 2 = 1812 positions.
     */
    int count(Block block, BlockPos from, BlockPos to) {
        int found = 0;
        for (BlockPos pos : BlockPos.betweenClosed(from, to)) {
            found += level.getBlockState(pos).is(block) ? 1 : 0;
        }
        return found;
    }

    @Test
    void tabShowsTheRegisteredItems() {
        CreativeModeTab tab = VerdantTabs.VERDANT_TAB.get();
        // Compares lists, so every registered item must appear, in registration order, and nothing
        // else.
        assertEquals(ITEMS.getEntries().stream().map(DeferredHolder::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals("itemGroup.verdant", tab.getDisplayName().key());
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.getTabsBefore());
        assertTrue(tab.getIconItem().is(MALACHITE_GEM.get()));
    }

    @Test
    void clientRegistersTheConfigScreen() {
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(container, null));
    }

    @Test
    void malachiteBlocksDropOnlyForNetherite() {
        // Each Verdant block keeps its one drop under a netherite pickaxe and loses it under a
        // malachite one; the oak log keeps its drop.
        for (DeferredHolder<Block, ?> block : VerdantBlocks.BLOCKS.getEntries()) {
            assertEquals(1, drops(block.get(), Items.NETHERITE_PICKAXE, carrot()).size());
            assertTrue(drops(block.get(), MALACHITE_PICKAXE.get(), carrot()).isEmpty());
        }
        assertEquals(1, drops(OAK_LOG, Items.CARROT, carrot()).size());
    }

    @Test
    void swordPoisonsOnDirectPlayerHit() {
        LivingEntity target = new LivingEntity(level, ORIGIN);
        hold(MALACHITE_SWORD.get());
        // A hit from a non-player entity while the player holds the sword, then a player hit with
        // a carrot in hand: neither may poison.
        post(new LivingIncomingDamageEvent(target, new DamageSource(new LivingEntity(level, ORIGIN))));
        hold(Items.CARROT);
        post(new LivingIncomingDamageEvent(target, new DamageSource(player)));
        assertNull(target.getEffect(POISON));
        hold(MALACHITE_SWORD.get());
        post(new LivingIncomingDamageEvent(target, new DamageSource(player)));
        // The three-argument form means 60 ticks, amplifier 0, not ambient and visible.
        assertEquals(new MobEffectInstance(POISON, 60, 0), target.getEffect(POISON));
    }

    @Test
    void axeFellsConnectedLogs() {
        // A trunk of 150 logs with a diagonal branch and leaves on top, and a log apart from it.
        for (int y = 0; y < 150; y++) {
            set(0, y, 0, OAK_LOG);
        }
        set(1, 150, 1, OAK_LOG);
        set(0, 150, 0, OAK_LEAVES);
        set(5, 0, 0, OAK_LOG);
        // Posted first with an empty main hand, which must fell nothing. The broken log at (0,
        // 149, 0) stays, as the event comes before the game removes that block.
        BlockEvent.BreakEvent breakTop = new BlockEvent.BreakEvent(level, new BlockPos(0, 149, 0), OAK_LOG.defaultBlockState(), player);
        post(breakTop);
        // 150 trunk logs, the branch and the separate log.
        assertEquals(152, count(OAK_LOG, ORIGIN, new BlockPos(5, 150, 1)));
        hold(MALACHITE_AXE.get());
        post(breakTop);
        // The axe fells 99 logs: the branch, reached only by a diagonal step from (0, 149, 0), and
        // the trunk from y = 148 down to 51. Left are y = 0 to 50, the broken log and the separate
        // one: 51 + 1 + 1 = 53.
        assertEquals(53, count(OAK_LOG, ORIGIN, new BlockPos(5, 150, 1)));
        assertEquals(List.of(AIR, AIR, OAK_LOG, OAK_LOG, OAK_LEAVES, OAK_LOG), List.of(at(1, 150, 1), at(0, 51, 0), at(0, 50, 0), at(0, 149, 0), at(0, 150, 0), at(5, 0, 0)));
    }

    @Test
    void hoeTillsThreeByThreeOnTheServer() {
        // A 5 × 5 grass layer, with dirt and stone inside the central 3 × 3.
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-2, 0, -2), new BlockPos(2, 0, 2))) {
            level.setBlock(pos, GRASS_BLOCK.defaultBlockState(), 3);
        }
        set(-1, 0, -1, DIRT);
        set(1, 0, 1, STONE);
        // This player has its own client-side Level, where a right click must leave the grass
        // alone.
        Player onClient = new Player(new Level(true), ORIGIN);
        onClient.level().setBlock(ORIGIN, GRASS_BLOCK.defaultBlockState(), 3);
        onClient.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(MALACHITE_HOE.get()));
        post(new PlayerInteractEvent.RightClickBlock(onClient, ORIGIN));
        assertTrue(onClient.level().getBlockState(ORIGIN).is(GRASS_BLOCK));
        hold(MALACHITE_HOE.get());
        post(new PlayerInteractEvent.RightClickBlock(player, ORIGIN));
        // Nine blocks in the 3 × 3 minus the stone gives 8, dirt included; the y = -1 to 1 box
        // also counts farmland above or below the layer.
        assertEquals(8, count(FARMLAND, new BlockPos(-2, -1, -2), new BlockPos(2, 1, 2)));
        assertEquals(List.of(FARMLAND, STONE, GRASS_BLOCK), List.of(at(-1, 0, -1), at(1, 0, 1), at(2, 0, 0)));
    }

    @Test
    void shovelDigsUpSeedsAndCarrots() {
        for (Block block : List.of(DIRT, GRASS_BLOCK, PODZOL, COARSE_DIRT)) {
            List<Item> found = new ArrayList<>();
            // 300 rounds, each from an empty list, give every possible drop a chance to appear;
            // the set must then be exactly seeds and carrots.
            for (int i = 0; i < 300; i++) {
                drops(block, MALACHITE_SHOVEL.get()).forEach(drop -> found.add(drop.getItem().getItem()));
                assertTrue(drops(STONE, MALACHITE_SHOVEL.get()).isEmpty());
            }
            assertEquals(Set.of(Items.BEETROOT_SEEDS, Items.CARROT), Set.copyOf(found));
        }
    }

    @Test
    void pickaxeCopiesTheFirstDropAndGivesHaste() {
        for (Block block : List.of(STONE, DEEPSLATE)) {
            // Holds the result of the latest round with a second drop, which must be a new stack
            // rather than the first one, and a carrot.
            boolean copied = false;
            for (int i = 0; i < 300; i++) {
                ItemEntity first = carrot();
                List<ItemEntity> drops = drops(block, MALACHITE_PICKAXE.get(), first);
                if (drops.size() > 1) {
                    assertNotSame(first.getItem(), drops.get(1).getItem());
                    copied = drops.get(1).getItem().is(Items.CARROT);
                }
                assertTrue(drops(block, MALACHITE_PICKAXE.get()).isEmpty());
            }
            assertTrue(copied);
        }
        // All rounds use the same player, who must end with Haste for 200 ticks at amplifier 0.
        assertEquals(new MobEffectInstance(HASTE, 200, 0), player.getEffect(HASTE));
    }

    @Test
    void armourOnNatureGivesHiddenEffects() {
        set(0, 0, 0, GRASS_BLOCK);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(MALACHITE_HELMET.get()));
        // The block at (0, 0, 0) is the ground under the player. Tick 41 gives nothing and tick 40
        // does; tickCount stays 40 for every later post.
        player.tickCount = 41;
        post(new PlayerTickEvent.Post(player));
        assertNull(player.getEffect(REGENERATION));
        player.tickCount = 40;
        post(new PlayerTickEvent.Post(player));
        assertEquals(new MobEffectInstance(REGENERATION, 60, 0, false, false), player.getEffect(REGENERATION));
        assertNull(player.getEffect(INVISIBILITY));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(MALACHITE_CHESTPLATE.get()));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MALACHITE_LEGGINGS.get()));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(MALACHITE_BOOTS.get()));
        set(0, 0, 0, STONE);
        // The full set on stone gives no Invisibility; on leaves it gives the hidden 60-tick form.
        post(new PlayerTickEvent.Post(player));
        assertNull(player.getEffect(INVISIBILITY));
        set(0, 0, 0, OAK_LEAVES);
        post(new PlayerTickEvent.Post(player));
        assertEquals(new MobEffectInstance(INVISIBILITY, 60, 0, false, false), player.getEffect(INVISIBILITY));
    }

    @Test
    void jarResourcesNameEveryEntry() throws Exception {
        String lang = read("/assets/verdant/lang/en_us.json");
        for (DeferredHolder<Item, ?> item : ITEMS.getEntries()) {
            // The closing quote means a key that only begins with verdant.<path> does not count.
            assertTrue(lang.contains("verdant." + item.getId().path() + "\""), item.getId().toString());
        }
        for (DeferredHolder<Block, ?> block : VerdantBlocks.BLOCKS.getEntries()) {
            assertTrue(read("/data/verdant/loot_table/blocks/" + block.getId().path() + ".json").contains("verdant:"));
        }
        assertTrue(read("/META-INF/neoforge.mods.toml").contains("modId=\"" + Verdant.MODID + "\""));
    }

    static String read(String path) throws Exception {
        // getResourceAsStream gives null for a missing resource, so the test then fails with a
        // NullPointerException; bytes use the default charset.
        return new String(VerdantTest.class.getResourceAsStream(path).readAllBytes());
    }
}
