/*
 * Exercises the mod's world effects for its corrupt, echo, ender, feather and fire netherite gear
 * by driving the game the way a server would: player ticks, hurt calls, events posted on
 * MinecraftForge.EVENT_BUS, and block breaks through ServerPlayerGameMode. Each test takes fresh
 * players from ModFixture and equips them with its hold, wear and item helpers. It then checks
 * item damage, enchantments, experience, drop lists, item entities in the world and chest slots.
 * Where a post result is asserted, true means a handler canceled the event and false means none
 * did.
 */
package org.example.xianziyu.enhanced_netherite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import org.junit.jupiter.api.Test;

/** Corrupt repair (C3, C4), echo xp and death saving (E2, E3), ender chest (N2-N4), feather pull (F1), fire smelting (R2, R3). */
class WorldEffectsTest extends ModFixture {
    /**
     * Spot where bindChest places and binds the chest; tests that break other blocks use (3,64,0)
     * or (2,64,2) so they never hit the bound chest by accident.
     */
    private static final BlockPos CHEST = new BlockPos(0, 64, 0);

    /**
     * Each call makes a new, unregistered Item, so stacks from two calls never match each other;
     * tests use this to tell stored drops, filler and smelting inputs and outputs apart.
     */
    private static Item plain() {
        return new Item(new Item.Properties());
    }

    /**
     * Collects every item entity in a box wide and tall enough to hold anything the tests drop, so
     * a break's world drops can be counted.
     */
    private static List<ItemEntity> items(Level level) {
        return level.m_45976_(ItemEntity.class, new AABB(-100, -100, -100, 100, 400, 100));
    }

    /**
     * The damage set here is the value m_41773_ reads back in the assertions, so expected repairs
     * and wear are plain subtractions from it.
     */
    private static ItemStack damaged(String name, int damage) {
        ItemStack stack = new ItemStack(item(name));
        stack.m_41721_(damage);
        return stack;
    }

    /**
     * Forge's EventBus.post returns true when a cancelable event was canceled, so the tests assert
     * on that result to see whether a mod handler stepped in.
     */
    private static boolean post(net.minecraftforge.eventbus.api.Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /** Places a chest at CHEST and binds it by right-clicking it with the ender item in hand. */
    private static ChestBlockEntity bindChest(Player player) {
        player.m_9236_().setBlock(CHEST, Blocks.f_50087_.defaultBlockState());
        // Binding succeeds only if the mod cancels the right-click; asserting it here makes any
        // test that relies on a bound chest fail at the bind rather than later.
        assertTrue(post(new PlayerInteractEvent.RightClickBlock(player, new BlockHitResult(CHEST))));
        return (ChestBlockEntity) player.m_9236_().m_7702_(CHEST);
    }

    /**
     * Fills slots 0 to slots-1 with full stacks, each of a different new item, so nothing later
     * merges into them; 27 fills a single chest.
     */
    private static void fill(ChestBlockEntity chest, int slots) {
        for (int i = 0; i < slots; i++) chest.setItem(i, new ItemStack(plain(), 64));
    }

    @Test
    void corruptMendingIsStrippedWithOneTenthRepairOnce() {
        Player player = player();
        ItemStack sword = damaged("corrupt_netherite_sword", 1000); // max 2031
        ItemStack echo = damaged("echo_netherite_sword", 1000);
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44962_, 1), sword);
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44962_, 1), echo);
        player.m_150109_().f_35974_.set(0, sword);
        player.m_150109_().f_35974_.set(5, echo);
        ItemStack boots = damaged("corrupt_netherite_boots", 100);
        ItemStack offhand = damaged("corrupt_netherite_axe", 1000);
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44962_, 1), boots);
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44962_, 1), offhand);
        player.setItemSlot(EquipmentSlot.FEET, boots);
        player.setItemSlot(EquipmentSlot.OFFHAND, offhand);

        // One tick must both strip Mending and apply the repair, from an inventory slot, a worn
        // armor slot and the off-hand alike.
        player.tick();
        assertEquals(0, sword.getEnchantmentLevel(Enchantments.f_44962_));
        assertEquals(0, boots.getEnchantmentLevel(Enchantments.f_44962_), "worn armor too");
        assertEquals(0, offhand.getEnchantmentLevel(Enchantments.f_44962_), "the off-hand too");
        // One tenth of the sword's maximum 2031 is 203.1, which comes to 203, so the damage drops
        // from 1000 to 797.
        assertEquals(1000 - 203, sword.m_41773_());
        // A second tick must not repair again: with Mending already gone the item no longer
        // qualifies, so the damage stays at 797.
        player.tick();
        assertEquals(797, sword.m_41773_(), "the repair happens only once");
        assertEquals(1, echo.getEnchantmentLevel(Enchantments.f_44962_), "non-corrupt item untouched");
        assertEquals(1000, echo.m_41773_());
    }

    @Test
    void corruptHeldAndWornItemsRepairedByDamagePercent() {
        Player player = player();
        ItemStack sword = damaged("corrupt_netherite_sword", 500);
        ItemStack boots = damaged("corrupt_netherite_boots", 100);
        ItemStack helmet = damaged("echo_netherite_helmet", 50);
        player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        player.setItemSlot(EquipmentSlot.FEET, boots);
        player.setItemSlot(EquipmentSlot.HEAD, helmet);

        // The hit must land (hurt returns true) for the repair to run; each corrupt piece is
        // repaired by the damage taken times one percent of its own maximum durability, rounded,
        // while the echo helmet keeps its damage.
        assertTrue(player.hurt(new DamageSource(null), 5.0F));
        assertEquals(500 - 102, sword.m_41773_()); // round(5 * 20.31)
        assertEquals(100 - 24, boots.m_41773_()); // round(5 * 4.81)
        assertEquals(50, helmet.m_41773_());
    }

    @Test
    void echoGearDoublesXpAndRemovesOrb() {
        Player player = player();
        hold(player, "echo", "pickaxe");
        Level level = player.m_9236_();
        ExperienceOrb orb = new ExperienceOrb(level, 0, 0, 0, 7);
        level.m_7967_(orb);
        // The mod cancels the pickup and awards the experience itself: the 7-point orb gives 14,
        // and the orb is removed from the world.
        assertTrue(post(new PlayerXpEvent.PickupXp(player, orb)));
        assertEquals(14, player.getTotalExperience());
        assertFalse(orb.m_6084_());
        assertTrue(level.m_45976_(ExperienceOrb.class, new AABB(-5, -5, -5, 5, 5, 5)).isEmpty());

        // Two 7-point orbs awarded at the same spot must merge into a single entity, which the
        // size check below requires.
        ExperienceOrb.m_147082_((ServerLevel) level, Vec3.ZERO, 7);
        ExperienceOrb.m_147082_((ServerLevel) level, Vec3.ZERO, 7);
        List<ExperienceOrb> merged = level.m_45976_(ExperienceOrb.class, new AABB(-5, -5, -5, 5, 5, 5));
        assertEquals(1, merged.size());
        // The merged orb carries both 7-point parts, so 2 × 7 doubled adds 28 to the earlier 14.
        assertTrue(post(new PlayerXpEvent.PickupXp(player, merged.get(0))));
        assertEquals(14 + 28, player.getTotalExperience(), "each merged orb counts");

        Player worn = player();
        // A single worn echo piece is enough to double: 3 points become 6.
        wear(worn, "echo", 1);
        assertTrue(post(new PlayerXpEvent.PickupXp(worn, new ExperienceOrb(worn.m_9236_(), 0, 0, 0, 3))));
        assertEquals(6, worn.getTotalExperience());

        Player none = player();
        hold(none, "corrupt", "sword");
        ExperienceOrb kept = new ExperienceOrb(none.m_9236_(), 0, 0, 0, 7);
        // Corrupt gear has no xp effect, so the event is not canceled; posting the event alone
        // awards nothing, and the orb stays alive.
        assertFalse(post(new PlayerXpEvent.PickupXp(none, kept)));
        assertEquals(0, none.getTotalExperience());
        assertTrue(kept.m_6084_());
    }

    @Test
    void echoItemsLeaveDeathDropsAndReturnOnRespawn() {
        Player player = player();
        Level level = player.m_9236_();
        ItemEntity echo = new ItemEntity(level, 0, 0, 0, new ItemStack(item("echo_netherite_sword")));
        ItemEntity ingot = new ItemEntity(level, 0, 0, 0, new ItemStack(item("corrupt_netherite_ingot")));
        List<ItemEntity> drops = new ArrayList<>(List.of(echo, ingot));
        // The echo sword is taken out of the death drops while the corrupt ingot stays to drop
        // normally.
        post(new LivingDropsEvent(player, new DamageSource(null), drops));
        assertEquals(List.of(ingot), drops);

        // On respawn the kept item returns to slot 0; a second respawn must not add another copy,
        // so slot 1 stays empty.
        post(new PlayerEvent.PlayerRespawnEvent(player));
        assertTrue(player.m_150109_().f_35974_.get(0).m_150930_(item("echo_netherite_sword")));
        post(new PlayerEvent.PlayerRespawnEvent(player));
        assertTrue(player.m_150109_().f_35974_.get(1).m_41619_(), "restored only once");

        Player full = player();
        // All 36 main inventory slots are full, so the helmet kept at death has nowhere to go on
        // respawn.
        for (int i = 0; i < 36; i++) full.m_150109_().f_35974_.set(i, new ItemStack(plain(), 64));
        List<ItemEntity> fullDrops = new ArrayList<>(List.of(
                new ItemEntity(full.m_9236_(), 0, 0, 0, new ItemStack(item("echo_netherite_helmet")))));
        post(new LivingDropsEvent(full, new DamageSource(null), fullDrops));
        assertTrue(fullDrops.isEmpty());
        // With no room, the returned helmet is thrown into the world as a single item entity.
        post(new PlayerEvent.PlayerRespawnEvent(full));
        List<ItemEntity> thrown = items(full.m_9236_());
        assertEquals(1, thrown.size());
        assertTrue(thrown.get(0).m_32055_().m_150930_(item("echo_netherite_helmet")));
    }

    @Test
    void enderToolRightClickBindsChestOnly() {
        Player player = player();
        hold(player, "ender", "shovel");
        player.m_9236_().setBlock(CHEST, Blocks.f_50087_.defaultBlockState());
        PlayerInteractEvent.RightClickBlock click = new PlayerInteractEvent.RightClickBlock(player, new BlockHitResult(CHEST));
        assertTrue(post(click));
        // Binding cancels the click with a SUCCESS result, so the chest does not also open.
        assertEquals(InteractionResult.SUCCESS, click.getCancellationResult());
        assertEquals("箱子已绑定", player.getShownMessage().getString());

        Player other = player();
        hold(other, "ender", "shovel");
        // This player's own level has no chest at CHEST, so the click is neither canceled nor
        // answered with a message.
        assertFalse(post(new PlayerInteractEvent.RightClickBlock(other, new BlockHitResult(CHEST))), "no chest there");
        assertNull(other.getShownMessage());
    }

    @Test
    void enderKillDropsGoIntoBoundChestLeftoverStays() {
        Player player = player();
        hold(player, "ender", "sword");
        ChestBlockEntity chest = bindChest(player);
        Level level = player.m_9236_();
        Item a = plain();
        Item b = plain();
        ItemEntity stored = new ItemEntity(level, 0, 0, 0, new ItemStack(a, 10));
        // With 10 of a in slot 0, the other 26 slots take 26 × 64 = 1664 of the 1667 b items,
        // leaving 3.
        ItemEntity partly = new ItemEntity(level, 0, 0, 0, new ItemStack(b, 26 * 64 + 3));
        List<ItemEntity> drops = new ArrayList<>(List.of(stored, partly));
        // The kill is credited to the player holding the ender sword through the damage source.
        post(new LivingDropsEvent(new Mob(level), new DamageSource(player), drops));

        // A fully stored drop is removed from the list; a partly stored one stays, with its stack
        // cut to what did not fit.
        assertEquals(List.of(partly), drops);
        assertEquals(3, partly.m_32055_().m_41613_());
        assertTrue(chest.getItem(0).m_150930_(a));
        assertEquals(10, chest.getItem(0).m_41613_());
        assertEquals(64, chest.getItem(26).m_41613_());
    }

    @Test
    void enderBlockBreakSendsDropsToChest() {
        Player player = player();
        ItemStack pickaxe = hold(player, "ender", "pickaxe");
        // Moves the player away from the block, so the leftover later can be seen to land at the
        // player's x and z of 10 rather than at the block.
        player.m_6034_(10, 64, 10);
        ChestBlockEntity chest = bindChest(player);
        Level level = player.m_9236_();
        Item ore = plain();
        BlockPos pos = new BlockPos(3, 64, 0);
        // This block needs a pickaxe class to harvest; the experience orb checked below has the
        // value 3 given here.
        level.setBlock(pos, new Block(ore, PickaxeItem.class, 3).defaultBlockState());

        new ServerPlayerGameMode(player).destroyBlock(pos);
        assertTrue(level.m_8055_(pos).isAir());
        assertTrue(chest.getItem(0).m_150930_(ore));
        assertTrue(items(level).isEmpty());
        // Routing drops to the chest still wears the tool by one, as a normal break would.
        assertEquals(1, pickaxe.m_41773_(), "the tool wears as in a normal break");
        assertEquals(3, level.m_45976_(ExperienceOrb.class, new AABB(-5, 60, -5, 5, 70, 5)).get(0).m_20801_());

        // chest full: the leftover drops at the player
        fill(chest, 27);
        // The chest is full, so this drop cannot be stored and must fall at the player instead of
        // at the block.
        level.setBlock(pos, new Block(plain()).defaultBlockState());
        new ServerPlayerGameMode(player).destroyBlock(pos);
        assertTrue(level.m_8055_(pos).isAir());
        List<ItemEntity> left = items(level);
        assertEquals(1, left.size());
        assertEquals(10.0, left.get(0).m_20185_(), 1e-4);
        assertEquals(10.0, left.get(0).m_20189_(), 1e-4);
    }

    @Test
    void enderBreakWithoutHarvestOrInCreativeDropsNothing() {
        Player player = player();
        hold(player, "ender", "shovel");
        ChestBlockEntity chest = bindChest(player);
        Level level = player.m_9236_();
        BlockPos pos = new BlockPos(3, 64, 0);
        // The held shovel cannot harvest a block that needs a pickaxe, so the mod leaves this
        // break alone and it is not canceled.
        level.setBlock(pos, new Block(plain(), PickaxeItem.class, 0).defaultBlockState());
        assertTrue(new ServerPlayerGameMode(player).destroyBlock(pos), "left to the normal break");
        assertTrue(level.m_8055_(pos).isAir());

        player.setCreative(true);
        // In creative mode nothing is routed: the chest stays empty and neither break leaves item
        // entities in the world.
        level.setBlock(pos, new Block(plain()).defaultBlockState());
        assertTrue(new ServerPlayerGameMode(player).destroyBlock(pos));
        assertTrue(chest.getItem(0).m_41619_());
        assertTrue(items(level).isEmpty());
    }

    @Test
    void enderBreakingBoundChestIsNormalAndDropsBinding() {
        Player player = player();
        hold(player, "ender", "pickaxe");
        bindChest(player);
        Level level = player.m_9236_();
        // Breaking the bound chest itself is a normal break, and afterwards the block entity is
        // gone.
        assertTrue(new ServerPlayerGameMode(player).destroyBlock(CHEST), "normal break, not cancelled");
        assertNull(level.m_7702_(CHEST));

        // a block broken now falls normally, and a new chest at the spot is no longer bound
        BlockPos pos = new BlockPos(3, 64, 0);
        level.setBlock(pos, new Block(plain()).defaultBlockState());
        assertTrue(new ServerPlayerGameMode(player).destroyBlock(pos));
        // With the binding cleared, the broken block's item falls into the world.
        assertEquals(1, items(level).size());
        // A new chest at the old spot is not bound: it stays empty and the second drop also lands
        // in the world.
        level.setBlock(CHEST, Blocks.f_50087_.defaultBlockState());
        level.setBlock(pos, new Block(plain()).defaultBlockState());
        assertTrue(new ServerPlayerGameMode(player).destroyBlock(pos));
        assertTrue(((ChestBlockEntity) level.m_7702_(CHEST)).getItem(0).m_41619_());
        assertEquals(2, items(level).size());
    }

    @Test
    void featherToolPullsNearbyItems() {
        Player player = player();
        hold(player, "feather", "pickaxe");
        player.m_6034_(0, 64, 0);
        Level level = player.m_9236_();
        // At distances 1, 5 and 20 from the player, one tick shows three outcomes: snapped onto
        // the player, given motion toward it, and left alone. The test fixes only these three
        // points, not where one range ends and the next begins.
        ItemEntity near = new ItemEntity(level, 1, 64, 0, new ItemStack(plain()));
        ItemEntity mid = new ItemEntity(level, 5, 64, 0, new ItemStack(plain()));
        ItemEntity far = new ItemEntity(level, 20, 64, 0, new ItemStack(plain()));
        level.m_7967_(near);
        level.m_7967_(mid);
        level.m_7967_(far);

        player.tick();
        assertEquals(0.0, near.m_20185_(), 1e-4, "snapped onto the player");
        Vec3 motion = mid.m_20184_();
        // The item at 5 gets motion of -0.24 along x, toward the player, but does not move within
        // this tick.
        assertEquals(-0.24, motion.f_82479_, 1e-4);
        assertEquals(5.0, mid.m_20185_(), 1e-4);
        assertEquals(0.0, far.m_20184_().f_82479_, 1e-4);
        assertEquals(20.0, far.m_20185_(), 1e-4);
    }

    @Test
    void fireWeaponKillSmeltsDrops() {
        Player player = player();
        hold(player, "fire", "axe");
        Level level = player.m_9236_();
        Item raw = plain();
        Item ingot = plain();
        Item other = plain();
        // Registers a raw-to-ingot smelting recipe in this level's recipe manager; only items that
        // have a smelting result change.
        level.m_7465_().addRecipe(RecipeType.f_44108_, new SmeltingRecipe(Ingredient.m_43929_(raw), new ItemStack(ingot)));
        ItemEntity rawDrop = new ItemEntity(level, 0, 0, 0, new ItemStack(raw, 3));
        ItemEntity otherDrop = new ItemEntity(level, 0, 0, 0, new ItemStack(other, 2));
        post(new LivingDropsEvent(new Mob(level), new DamageSource(player), new ArrayList<>(List.of(rawDrop, otherDrop))));

        // The drop entity keeps its place, but its stack becomes 3 ingots, one per raw item; the
        // drop with no recipe is unchanged.
        assertTrue(rawDrop.m_32055_().m_150930_(ingot));
        assertEquals(3, rawDrop.m_32055_().m_41613_(), "one result per raw item");
        assertTrue(otherDrop.m_32055_().m_150930_(other));
        assertEquals(2, otherDrop.m_32055_().m_41613_());
    }

    @Test
    void fireToolBreakSmeltsDropsButNotInCreative() {
        Player player = player();
        ItemStack pickaxe = hold(player, "fire", "pickaxe");
        // The assertion message below calls this level-2 enchantment Fortune; the three ingots
        // expected depend on it.
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44987_, 2), pickaxe);
        Level level = player.m_9236_();
        Item raw = plain();
        Item ingot = plain();
        level.m_7465_().addRecipe(RecipeType.f_44108_, new SmeltingRecipe(Ingredient.m_43929_(raw), new ItemStack(ingot)));
        BlockPos pos = new BlockPos(2, 64, 2);
        level.setBlock(pos, new Block(raw, PickaxeItem.class, 2).defaultBlockState());

        // The mod cancels the normal break yet still removes the block, spawning the smelted drop
        // and experience itself.
        assertFalse(new ServerPlayerGameMode(player).destroyBlock(pos), "normal break cancelled");
        assertTrue(level.m_8055_(pos).isAir());
        List<ItemEntity> drops = items(level);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).m_32055_().m_150930_(ingot));
        assertEquals(3, drops.get(0).m_32055_().m_41613_(), "one ingot per Fortune drop");
        // The drop lands at the block's center, x = 2 + 0.5.
        assertEquals(2.5, drops.get(0).m_20185_(), 1e-4);
        assertEquals(1, pickaxe.m_41773_(), "the tool wears as in a normal break");
        // The experience orb carries the 2 given to the block's constructor above.
        assertEquals(2, level.m_45976_(ExperienceOrb.class, new AABB(0, 60, 0, 5, 70, 5)).get(0).m_20801_());

        Player shovel = player();
        hold(shovel, "fire", "shovel");
        Level sLevel = shovel.m_9236_();
        // The recipe is registered again because this player has its own level.
        sLevel.m_7465_().addRecipe(RecipeType.f_44108_, new SmeltingRecipe(Ingredient.m_43929_(raw), new ItemStack(ingot)));
        sLevel.setBlock(pos, new Block(raw, PickaxeItem.class, 2).defaultBlockState());
        // A shovel cannot harvest this block, so the mod does not step in and, with no harvest,
        // nothing drops.
        assertTrue(new ServerPlayerGameMode(shovel).destroyBlock(pos), "a shovel cannot harvest it: normal break");
        assertTrue(items(sLevel).isEmpty());

        Player creative = player();
        hold(creative, "fire", "pickaxe");
        creative.setCreative(true);
        Level cLevel = creative.m_9236_();
        cLevel.m_7465_().addRecipe(RecipeType.f_44108_, new SmeltingRecipe(Ingredient.m_43929_(raw), new ItemStack(ingot)));
        cLevel.setBlock(pos, new Block(raw).defaultBlockState());
        // In creative mode the fire tool does not smelt: the break runs normally and leaves no
        // item entities.
        assertTrue(new ServerPlayerGameMode(creative).destroyBlock(pos), "left to the normal break");
        assertTrue(cLevel.m_8055_(pos).isAir());
        assertTrue(items(cLevel).isEmpty());
    }
}
