/*
 * Registers the mod's block, item and creative-tab registers on the mod bus, then subscribes this
 * instance to the game event bus so its handlers can change block drops, melee damage, log
 * breaking, tilling and worn-armor effects. Each handler first checks whether a malachite item
 * from VerdantItems is in use (main-hand tool, drop tool or worn armor) or whether the block is
 * one of the VerdantBlocks, and otherwise leaves the event alone. Three handlers receive the same
 * BlockDropsEvent and edit one shared drop list. One clears malachite block drops unless the tool
 * is a netherite pickaxe, and the other two add extra drops.
 */
package pl.bratatra;

import com.mojang.logging.LogUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

import org.slf4j.Logger;

@Mod(Verdant.MODID)
public class Verdant {
    /**
     * Namespace shared by every register, tag key and asset key in the other classes.
     */
    public static final String MODID = "verdant";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Verdant(IEventBus modEventBus) {
        // Attaching each deferred register to the mod bus here, in the constructor, lets it take
        // part in registration; this also triggers the static initializers that declare its
        // entries.
        VerdantBlocks.BLOCKS.register(modEventBus);
        VerdantItems.ITEMS.register(modEventBus);
        VerdantTabs.TABS.register(modEventBus);

        // Subscribes every non-static @SubscribeEvent method of this instance to the game bus, not
        // the mod bus.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onBlockDrops(BlockDropsEvent event) {
        BlockState state = event.getState();
        if (state.is(VerdantBlocks.MALACHITE_ORE.get()) ||
            state.is(VerdantBlocks.DEEPSLATE_MALACHITE_ORE.get()) ||
            state.is(VerdantBlocks.MALACHITE_BLOCK.get())) {
            
            ItemStack tool = event.getTool();
            // Only a netherite pickaxe keeps the drops. For example, mining malachite ore with a
            // diamond pickaxe, a malachite pickaxe or an empty hand fails this test, and the block
            // drops nothing.
            boolean isNetherite = tool.is(Items.NETHERITE_PICKAXE);
            
            if (!isNetherite) {
                event.getDrops().clear();
            }
        }
    }

    @SubscribeEvent
    public void onLivingHurt(LivingIncomingDamageEvent event) {
        // The direct entity of a ranged hit is the projectile, so only a player's own melee hit
        // gets past this check.
        if (event.getSource().getDirectEntity() instanceof Player player) {
            ItemStack weapon = player.getMainHandItem();
            if (weapon.is(VerdantItems.MALACHITE_SWORD.get())) {
                if (event.getEntity() instanceof LivingEntity target) {
                    // 60 ticks is 3 seconds of Poison I (amplifier 0).
                    target.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0));
                }
            }
        }
    }

    @SubscribeEvent
    public void onBlockBreak(net.neoforged.neoforge.event.level.BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack tool = player.getMainHandItem();
        if (tool.is(VerdantItems.MALACHITE_AXE.get())) {
            BlockState state = event.getState();
            // Only blocks in the LOGS tag start the search.
            if (state.is(net.minecraft.tags.BlockTags.LOGS)) {
                BlockPos center = event.getPos();
                // The cast turns the event's level accessor into a Level so that
                // destroyBlock can take the player.
                Level level = (Level) event.getLevel();
                // logs holds confirmed log positions and also serves as the visited set; queue
                // holds the breadth-first frontier.
                java.util.Set<BlockPos> logs = new java.util.HashSet<>();
                java.util.Queue<BlockPos> queue = new java.util.LinkedList<>();
                queue.add(center);

                // The cap counts the broken log itself, so at most 99 other logs are destroyed.
                int maxLogs = 100; // max logs felled at once
                // The loop ends when 100 logs are found or the frontier runs out, which bounds the
                // work for large connected log structures.
                while (!queue.isEmpty() && logs.size() < maxLogs) {
                    BlockPos pos = queue.poll();
                    // A position can be queued several times before it is visited, because only
                    // logs is checked when positions are queued; this line drops the repeats.
                    if (logs.contains(pos)) continue;
                    // The broken log only starts the search if the level still shows a log there
                    // when this runs; otherwise logs stays empty and nothing else is felled.
                    if (level.getBlockState(pos).is(net.minecraft.tags.BlockTags.LOGS)) {
                        logs.add(pos);
                        // The 3x3x3 cube includes diagonals, so logs that touch only at an edge or
                        // a corner are still connected; pos itself is in logs by now and is
                        // skipped.
                        for (BlockPos neighbor : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))) {
                            if (!logs.contains(neighbor)) {
                                // betweenClosed hands out one mutable cursor, so each position
                                // must be copied before it is stored.
                                queue.add(neighbor.immutable());
                            }
                        }
                    }
                }

                for (BlockPos pos : logs) {
                    // The broken log is removed by the break that is already in progress, so it is
                    // skipped here. destroyBlock with true drops each log's items.
                    if (!pos.equals(center)) {
                        level.destroyBlock(pos, true, player);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onRightClickBlock(net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        ItemStack tool = player.getMainHandItem();
        if (tool.is(VerdantItems.MALACHITE_HOE.get())) {
            // Blocks are converted only on the server, which sends the changes to clients.
            if (event.getLevel().isClientSide()) return;
            BlockPos center = event.getPos();
            Level level = event.getLevel();

            // A 3x3 square on the clicked block's layer, 9 positions including the clicked block.
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos pos = center.offset(x, 0, z);
                    BlockState state = level.getBlockState(pos);
                    // Only grass blocks and plain dirt are converted. The event is not canceled,
                    // and this code applies no durability loss to the hoe.
                    if (state.is(net.minecraft.world.level.block.Blocks.GRASS_BLOCK) || state.is(net.minecraft.world.level.block.Blocks.DIRT)) {
                        // Flag 3 combines a block update with sending the change to clients.
                        level.setBlock(pos, net.minecraft.world.level.block.Blocks.FARMLAND.defaultBlockState(), 3);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onBlockDropsShovel(BlockDropsEvent event) {
        ItemStack tool = event.getTool();
        if (!tool.is(VerdantItems.MALACHITE_SHOVEL.get())) return;

        BlockState state = event.getState();
        if (state.is(net.minecraft.world.level.block.Blocks.DIRT) ||
            state.is(net.minecraft.world.level.block.Blocks.GRASS_BLOCK) ||
            state.is(net.minecraft.world.level.block.Blocks.PODZOL) ||
            state.is(net.minecraft.world.level.block.Blocks.COARSE_DIRT)) {
            
            BlockPos pos = event.getPos();
            ServerLevel level = event.getLevel();
            // The two rolls are independent. Both items drop 2% of the time, and neither drops 72%
            // of the time.
            if (Math.random() < 0.20) {
                // The item is spawned at the block's minimum corner, not its center, in addition
                // to the block's normal drops.
                event.getDrops().add(new ItemEntity(
                    level, pos.getX(), pos.getY(), pos.getZ(),
                    new ItemStack(Items.BEETROOT_SEEDS)));
            }
            if (Math.random() < 0.10) {
                event.getDrops().add(new ItemEntity(
                    level, pos.getX(), pos.getY(), pos.getZ(),
                    new ItemStack(Items.CARROT)));
            }
        }
    }

    @SubscribeEvent
    public void onBlockDropsPickaxe(BlockDropsEvent event) {
        ItemStack tool = event.getTool();
        if (!tool.is(VerdantItems.MALACHITE_PICKAXE.get())) return;

        BlockState state = event.getState();
        // These tags cover the stone and deepslate kinds that ores can replace.
        if (state.is(net.minecraft.tags.BlockTags.STONE_ORE_REPLACEABLES) || 
            state.is(net.minecraft.tags.BlockTags.DEEPSLATE_ORE_REPLACEABLES)) {
            
            BlockPos pos = event.getPos();
            ServerLevel level = event.getLevel();
            // 25% chance to add a copy of only the first drop. The isEmpty check prevents an
            // exception from get(0) on an empty list, and copy() keeps the two entities from
            // sharing one stack.
            if (Math.random() < 0.25 && !event.getDrops().isEmpty()) {
                ItemEntity original = event.getDrops().get(0);
                event.getDrops().add(new ItemEntity(
                    level, pos.getX(), pos.getY(), pos.getZ(),
                    original.getItem().copy()));
            }
            
            if (Math.random() < 0.10) {
                // The breaker may not be a player; instanceof also rejects null.
                if (event.getBreaker() instanceof Player p) {
                    // 200 ticks is 10 seconds of Haste I, rolled separately at 10%.
                    p.addEffect(new MobEffectInstance(MobEffects.HASTE, 200, 0));
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(net.neoforged.neoforge.event.tick.PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Effects are applied only on the server.
        if (player.level().isClientSide()) return;

        // The check runs every 40 ticks, and the 60-tick effects below outlast that gap, so they
        // don't lapse while the conditions hold.
        if (player.tickCount % 40 != 0) return; // every 2 seconds

        ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack legs = player.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);

        boolean hasHelmet = helmet.is(VerdantItems.MALACHITE_HELMET.get());
        boolean hasChest = chest.is(VerdantItems.MALACHITE_CHESTPLATE.get());
        boolean hasLegs = legs.is(VerdantItems.MALACHITE_LEGGINGS.get());
        boolean hasBoots = boots.is(VerdantItems.MALACHITE_BOOTS.get());

        // Counts the worn malachite pieces, from 0 to 4; a piece in the wrong slot does not count.
        int pieces = (hasHelmet ? 1 : 0) + (hasChest ? 1 : 0) + (hasLegs ? 1 : 0) + (hasBoots ? 1 : 0);
        if (pieces == 0) return;

        // The block directly under the player's feet decides whether they are on natural ground.
        BlockPos below = player.blockPosition().below();
        BlockState belowState = player.level().getBlockState(below);
        boolean onNature = belowState.is(net.minecraft.tags.BlockTags.DIRT) ||
                           belowState.is(net.minecraft.world.level.block.Blocks.GRASS_BLOCK) ||
                           belowState.is(net.minecraft.tags.BlockTags.LEAVES) ||
                           belowState.is(net.minecraft.tags.BlockTags.LOGS);

        if (onNature) {
            // With 1 to 3 pieces the player gets only Regeneration I; with all 4, Invisibility is
            // added too. The two false flags make the effects non-ambient and hide their
            // particles.
            if (pieces >= 1) {
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, false, false));
            }
            if (pieces == 4) {
                player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 0, false, false));
            }
        }
    }
}
