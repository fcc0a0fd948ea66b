/*
 * Checks each armor family's full-set effect by making a player in a new server level through the
 * shared fixture, putting on some or all four pieces with wear, then ticking the player, calling
 * hurt or posting a Forge event on the bus, and reading the result. Many tests wear three pieces
 * first to show that nothing happens, then add the fourth to show the effect. Several end with a
 * client-side player whose tick must leave everything as it was.
 */
package org.example.xianziyu.enhanced_netherite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import org.junit.jupiter.api.Test;

/** Armor set effects: C5, E4-E6, N5, N6, F2, R4, G3, P3, S3, W3, X3. */
class ArmorSetEffectsTest extends ModFixture {
    /**
     * Tolerance for the double comparisons of m_ readings, attribute values, positions and fall
     * multipliers.
     */
    private static final double D = 1e-4;
    /**
     * A block state that only occupies a position; the ender tests use it to build the columns a
     * void rescue lands on.
     */
    private static final BlockState STONE = new Block(null).defaultBlockState();

    /** A player on the client side wearing the full set: its ticks must change nothing. */
    private static Player client(String family) {
        Player p = new Player(new Level(true));
        wear(p, family, 4);
        return p;
    }

    private static MobEffectInstance fx(MobEffect effect) {
        // 200 and 0 are the instance's duration and amplifier; 200 ticks outlasts the few ticks a
        // test runs, so only a handler can remove the effect in time.
        return new MobEffectInstance(effect, 200, 0);
    }

    /** Damage actually taken from a hit of 10 by the attacker, starting from full health. */
    private static float taken(Player p, Entity attacker) {
        // The 20 passed here is the baseline for the return value, so one player can be hit again
        // and again: a full hit returns 10 and a halved one returns 5.
        p.m_21153_(20);
        p.hurt(new DamageSource(attacker), 10);
        return 20 - p.m_21223_();
    }

    private static void bare(Player p, EquipmentSlot... slots) {
        // Each listed slot is set to ItemStack.f_41583_, which is how the tests take pieces off so
        // that the set count falls below four.
        for (EquipmentSlot s : slots) p.setItemSlot(s, ItemStack.f_41583_);
    }

    private static void assertAt(Player p, double x, double y, double z) {
        double[] at = {p.m_20185_(), p.m_20186_(), p.m_20189_()};
        // Compares x, y and z together within D and puts the actual position in the failure
        // message.
        assertArrayEquals(new double[]{x, y, z}, at, D, () -> "player at " + java.util.Arrays.toString(at));
    }

    @Test
    void corruptPiecesCutMaxHealthByTenPercentEachAndClampHealth() { // C5
        Player p = player();
        wear(p, "corrupt", 1);
        // One corrupt piece gives 18, that is 20 less 10%.
        assertEquals(18, p.m_21233_(), D);
        wear(p, "corrupt", 4);
        // Four pieces give 20 × (1 − 4 × 0.1) = 12, and m_21223_ is pulled down from its starting
        // 20 to 12 as well.
        assertEquals(12, p.m_21233_(), D);
        assertEquals(12, p.m_21223_(), D);
        bare(p, EquipmentSlot.HEAD);
        // Three pieces give 14 while m_21223_ stays at 12, so easing the cut does not raise the
        // other value again.
        assertEquals(14, p.m_21233_(), D);
        assertEquals(12, p.m_21223_(), D);
        bare(p, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST);
        // With no pieces left the value is back at 20, so the cut is worked out from the pieces
        // worn and not kept.
        assertEquals(20, p.m_21233_(), D);
    }

    @Test
    void echoSetHalvesWardenDamageAndEmptiesDeathDrops() { // E4, E6
        Player p = player();
        Level l = p.m_9236_();
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(l, 0, 0, 0, new ItemStack(item("gold_netherite_ingot")))));
        wear(p, "echo", 3);
        // With three echo pieces a Warden's hit of 10 is taken in full, and the drops event below
        // leaves the one ingot in place.
        assertEquals(10, taken(p, new Warden(l)), D);
        // The same mutable list is posted both times, so its later emptiness comes only from the
        // four-piece post.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(p, new DamageSource(null), drops));
        assertEquals(1, drops.size());
        wear(p, "echo", 4);
        // The full set halves a Warden's 10 to 5 but leaves a plain Mob's hit at 10.
        assertEquals(5, taken(p, new Warden(l)), D);
        assertEquals(10, taken(p, new Mob(l)), D);
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(p, new DamageSource(null), drops));
        assertTrue(drops.isEmpty());
    }

    @Test
    void echoSetHealsTwoEveryTwentiethTickInTheDeepDarkOnly() { // E5
        Player p = player();
        wear(p, "echo", 4);
        p.m_21153_(10);
        // From 19 the next tick is tick 20, a heal tick, so staying at 10 shows that the biome
        // blocks the heal here, not the interval.
        p.f_19797_ = 19;
        p.tick();
        assertEquals(10, p.m_21223_(), D); // plains
        // The heal can only happen once the level's biome is set to Biomes.f_220594_.
        p.m_9236_().setBiome(Biomes.f_220594_);
        p.f_19797_ = 18;
        p.tick();
        assertEquals(10, p.m_21223_(), D); // tick 19
        p.tick();
        // 10 + 2 = 12 at tick 20, and tick 21 adds nothing, so the heal comes once every twentieth
        // tick.
        assertEquals(12, p.m_21223_(), D); // tick 20
        p.tick();
        assertEquals(12, p.m_21223_(), D); // tick 21
        Player c = client("echo");
        // Same biome, same starting value and same tick 20, yet the client-side player stays at
        // 10.
        c.m_9236_().setBiome(Biomes.f_220594_);
        c.m_21153_(10);
        c.f_19797_ = 19;
        c.tick();
        assertEquals(10, c.m_21223_(), D);
    }

    @Test
    void enderSetRescuesFromTheVoidOntoTheNearestColumn() { // N5
        Player p = player();
        Level l = p.m_9236_();
        // Two columns at different distances from the fall point x = 0.5: x = 3 is 3 blocks away
        // and x = −6 is 6 away, so the nearer one is expected even though the other is higher.
        l.setBlock(new BlockPos(3, 10, 0), STONE);
        l.setBlock(new BlockPos(-6, 50, 0), STONE);
        wear(p, "ender", 3);
        p.m_6034_(0.5, -70, 0.5);
        // With three pieces the hurt goes through (20 → 15) and the player is not moved, even at y
        // = −70.
        assertTrue(p.hurt(new DamageSource(null), 5));
        assertAt(p, 0.5, -70, 0.5);
        wear(p, "ender", 4);
        p.m_6034_(0.5, -63, 0.5);
        // At y = −63 the hit still lands, 15 → 10, so −63 does not trigger the rescue.
        assertTrue(p.hurt(new DamageSource(null), 5));
        assertEquals(10, p.m_21223_(), D);
        p.m_6034_(0.5, -64, 0.5);
        // At y = −64 hurt returns false, the value stays 10 and the player is moved, so −64
        // triggers where −63 did not.
        assertFalse(p.hurt(new DamageSource(null), 5));
        assertEquals(10, p.m_21223_(), D);
        // heightmap of column (3, 0) is 11, the code puts the player at 11 + 1
        assertAt(p, 3.5, 12, 0.5);
        // f_19802_ is expected to be 20 after a column rescue; the spawn fallback test expects
        // 100.
        assertEquals(20, p.f_19802_);
    }

    @Test
    void enderVoidRescueFallsBackToTheSpawnThenToY320() { // N5
        Player p = player();
        Level l = p.m_9236_();
        // The only block is 1000 blocks from the fall point, beside the spawn set below, and the
        // test expects the rescue to use the spawn column.
        BlockPos ground = new BlockPos(1000, 5, 0);
        l.setSpawnPos(new BlockPos(1000, 64, 0));
        l.setBlock(ground, STONE);
        wear(p, "ender", 4);
        p.m_6034_(0.5, -70, 0.5);
        assertFalse(p.hurt(new DamageSource(null), 5));
        // A block at y = 5 gives a landing y of 7, just as the block at y = 10 gave 12 in the
        // other test, with x and z taken from the spawn plus 0.5.
        assertAt(p, 1000.5, 7, 0.5);
        assertEquals(100, p.f_19802_);
        l.m_7471_(ground, false);
        p.m_6034_(0.5, -70, 0.5);
        assertFalse(p.hurt(new DamageSource(null), 5));
        // With the ground removed, the player is placed at y = 320 above the original x and z
        // instead of at the spawn.
        assertAt(p, 0.5, 320, 0.5);
    }

    @Test
    void endermenNeitherAngerAtNorTargetAFullEnderSet() { // N6
        Player p = player();
        Level l = p.m_9236_();
        EnderMan e = new EnderMan(l);
        wear(p, "ender", 3);
        // With three pieces post returns false, so no handler cancelled the anger, and m_6710_
        // sets the enderman's target as usual.
        assertFalse(MinecraftForge.EVENT_BUS.post(new EnderManAngerEvent(e, p)));
        e.m_6710_(p);
        assertSame(p, e.getTarget());
        e.m_6710_(null);
        wear(p, "ender", 4);
        // Forge's post returns true when a handler cancelled the event, which the full set must
        // do.
        assertTrue(MinecraftForge.EVENT_BUS.post(new EnderManAngerEvent(e, p)));
        e.m_6710_(p);
        // m_6710_ with the wearer leaves the enderman's target null, while the plain Mob below
        // still takes the player.
        assertNull(e.getTarget());
        Mob m = new Mob(l);
        m.m_6710_(p);
        assertSame(p, m.getTarget());
    }

    @Test
    void featherSetCutsFallDamageAndClearsSlowFalling() { // F2
        Player p = player();
        wear(p, "feather", 3);
        // The event starts with a multiplier of 1. The three-piece post leaves it at 1, and
        // posting the same object again with four pieces turns it into 0.1.
        LivingFallEvent fall = new LivingFallEvent(p, 1);
        MinecraftForge.EVENT_BUS.post(fall);
        assertEquals(1, fall.getDamageMultiplier(), D);
        p.m_7292_(fx(MobEffects.f_19591_));
        p.tick();
        assertTrue(p.m_21023_(MobEffects.f_19591_));
        wear(p, "feather", 4);
        MinecraftForge.EVENT_BUS.post(fall);
        assertEquals(0.1, fall.getDamageMultiplier(), D);
        p.tick();
        assertFalse(p.m_21023_(MobEffects.f_19591_));
        // A client-side player with the full set keeps the f_19591_ effect after its tick.
        Player c = client("feather");
        c.m_7292_(fx(MobEffects.f_19591_));
        c.tick();
        assertTrue(c.m_21023_(MobEffects.f_19591_));
    }

    @Test
    void fireSetCancelsFireDamageOnly() { // R4
        Player p = player();
        // The source tagged DamageTypeTags.f_268745_ is the one the full set must cancel; the
        // untagged source at the end is not cancelled.
        DamageSource fire = new DamageSource(null, DamageTypeTags.f_268745_);
        wear(p, "fire", 3);
        // With three pieces the tagged hit lands: 20 − 4 = 16.
        assertTrue(p.hurt(fire, 4));
        assertEquals(16, p.m_21223_(), D);
        wear(p, "fire", 4);
        // With four pieces hurt returns false and the value stays 16, while an untagged hit then
        // takes it to 12.
        assertFalse(p.hurt(fire, 4));
        assertEquals(16, p.m_21223_(), D);
        assertTrue(p.hurt(new DamageSource(null), 4));
        assertEquals(12, p.m_21223_(), D);
    }

    @Test
    void goldSetKeepsLuckTwoAndCalmsPiglins() { // G3
        Player p = player();
        Level l = p.m_9236_();
        AbstractPiglin piglin = new AbstractPiglin(l) {};
        wear(p, "gold", 3);
        p.tick();
        // Three pieces leave no f_19621_ effect after a tick.
        assertFalse(p.m_21023_(MobEffects.f_19621_));
        piglin.m_6710_(p);
        assertSame(p, piglin.getTarget());
        wear(p, "gold", 4);
        p.tick();
        // With four pieces a tick applies f_19621_ at amplifier 1.
        assertEquals(1, p.m_21124_(MobEffects.f_19621_).m_19564_());
        // Adding an instance at amplifier 0 and ticking again still leaves amplifier 1, so the set
        // restores its level on every tick.
        p.m_7292_(fx(MobEffects.f_19621_));
        p.tick();
        assertEquals(1, p.m_21124_(MobEffects.f_19621_).m_19564_());
        // After the wearer hurts it the piglin has no target, and it also refuses m_6710_ with the
        // wearer, as a ZombifiedPiglin does; a plain Mob still targets the player.
        piglin.hurt(new DamageSource(p), 1);
        assertNull(piglin.getTarget());
        piglin.m_6710_(p);
        assertNull(piglin.getTarget());
        ZombifiedPiglin z = new ZombifiedPiglin(l);
        z.m_6710_(p);
        assertNull(z.getTarget());
        Mob m = new Mob(l);
        m.m_6710_(p);
        assertSame(p, m.getTarget());
        Player c = client("gold");
        // A client-side player with the full gold set gets no f_19621_ from its tick.
        c.tick();
        assertFalse(c.m_21023_(MobEffects.f_19621_));
    }

    @Test
    void phantomSetAddsOneStepHeightAndBlocksPhantoms() { // P3
        Player p = player();
        Level l = p.m_9236_();
        wear(p, "phantom", 4);
        p.tick();
        p.tick();
        // With the full set the STEP_HEIGHT_ADDITION attribute reads 1 after the ticks.
        assertEquals(1, p.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).getValue(), D);
        // A hit whose source is a Phantom is refused, while one from a plain Mob lands (20 → 16).
        assertFalse(p.hurt(new DamageSource(new Phantom(l)), 4));
        assertTrue(p.hurt(new DamageSource(new Mob(l)), 4));
        bare(p, EquipmentSlot.HEAD);
        // Taking off one piece and ticking once brings the attribute back to 0, and the Phantom's
        // hit now lands: 16 → 12.
        p.tick();
        assertEquals(0, p.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).getValue(), D);
        assertTrue(p.hurt(new DamageSource(new Phantom(l)), 4));
        assertEquals(12, p.m_21223_(), D);
        Player c = client("phantom");
        c.tick();
        assertEquals(0, c.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).getValue(), D);
    }

    @Test
    void poisonSetClearsPoisonAndBlocksArthropods() { // S3
        Player p = player();
        Level l = p.m_9236_();
        // Only m_6336_ is overridden, returning MobType.f_21642_, so this mob differs from a plain
        // Mob by type alone, and the full set refuses hits from that type.
        Mob spider = new Mob(l) {
            @Override
            public MobType m_6336_() {
                return MobType.f_21642_;
            }
        };
        wear(p, "poison", 3);
        p.m_7292_(fx(MobEffects.f_19614_));
        p.tick();
        assertTrue(p.m_21023_(MobEffects.f_19614_));
        // With three pieces the typed mob's hit lands: 20 → 16.
        assertTrue(p.hurt(new DamageSource(spider), 4));
        wear(p, "poison", 4);
        p.tick();
        assertFalse(p.m_21023_(MobEffects.f_19614_));
        assertFalse(p.hurt(new DamageSource(spider), 4));
        // The next three hits all land, with no source entity, from a plain Mob and from a bare
        // Entity, taking the value 16 → 12 → 8 → 4.
        assertTrue(p.hurt(new DamageSource(null), 4));
        assertTrue(p.hurt(new DamageSource(new Mob(l)), 4));
        assertTrue(p.hurt(new DamageSource(new Entity(l, 1, 1)), 4)); // a falling block's hit
        assertEquals(4, p.m_21223_(), D);
        Player c = client("poison");
        c.m_7292_(fx(MobEffects.f_19614_));
        c.tick();
        assertTrue(c.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void waterSetDoublesSwimSpeedKeepsAirAndClearsFatigue() { // W3
        Player p = player();
        wear(p, "water", 4);
        p.m_7292_(fx(MobEffects.f_19599_));
        // m_20301_(10) makes the air check visible: with the full set getAirSupply reads 300 after
        // the ticks, and without the helmet it stays at 10.
        p.m_20301_(10);
        p.tick();
        p.tick();
        // SWIM_SPEED reads 2 with the full set and 1 once a piece is off, so the bonus goes as
        // soon as the set breaks.
        assertEquals(2, p.m_21051_(ForgeMod.SWIM_SPEED.get()).getValue(), D);
        assertFalse(p.m_21023_(MobEffects.f_19599_));
        assertEquals(300, p.getAirSupply());
        bare(p, EquipmentSlot.HEAD);
        p.m_7292_(fx(MobEffects.f_19599_));
        p.m_20301_(10);
        p.tick();
        assertEquals(1, p.m_21051_(ForgeMod.SWIM_SPEED.get()).getValue(), D);
        // Without the helmet the f_19599_ effect survives the tick.
        assertTrue(p.m_21023_(MobEffects.f_19599_));
        assertEquals(10, p.getAirSupply());
        Player c = client("water");
        c.m_20301_(10);
        c.tick();
        assertEquals(1, c.m_21051_(ForgeMod.SWIM_SPEED.get()).getValue(), D);
        assertEquals(10, c.getAirSupply());
    }

    @Test
    void witherSetClearsWitherAndHalvesUndeadDamage() { // X3
        Player p = player();
        Level l = p.m_9236_();
        wear(p, "wither", 3);
        p.m_7292_(fx(MobEffects.f_19615_));
        p.tick();
        assertTrue(p.m_21023_(MobEffects.f_19615_));
        // With three pieces a ZombifiedPiglin's hit of 10 is taken in full.
        assertEquals(10, taken(p, new ZombifiedPiglin(l)), D);
        wear(p, "wither", 4);
        p.tick();
        assertFalse(p.m_21023_(MobEffects.f_19615_));
        // The full set halves a ZombifiedPiglin's 10 to 5, while a plain Mob's hit stays at 10.
        assertEquals(5, taken(p, new ZombifiedPiglin(l)), D);
        assertEquals(10, taken(p, new Mob(l)), D);
        Player c = client("wither");
        c.m_7292_(fx(MobEffects.f_19615_));
        c.tick();
        assertTrue(c.m_21023_(MobEffects.f_19615_));
    }
}
