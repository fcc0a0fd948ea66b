/*
 * Checks weapon and tool effects by hitting targets through hurt with a fixed 10-damage source,
 * and by posting looting, attribute and break-speed events on the bus. Damage bonuses add up as
 * percentages of the 10 rather than multiplying: a water weapon on an enderman that is not burning
 * gives 10 × (1 + 0.1 + 0.1) = 12. Tests usually pair a hit that earns a bonus with the same hit
 * after the condition, the item or the holder changes, to pin down what the bonus needs.
 */
package org.example.xianziyu.enhanced_netherite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** What a family's weapon or tool does when its holder hits, kills, holds it or mines under water. */
class WeaponEffectsTest extends ModFixture {
    private static final float D = 1e-4F;
    private static final List<String> WEAPONS = List.of("sword", "axe");

    /** A 10-damage hit by attacker through LivingEntity.hurt on a target at full health; the health it loses. */
    private static float hit(Entity attacker, LivingEntity target) {
        // The target is raised to its m_21233_ reading before each hit, so one target can be hit
        // again and each call measures only its own hit.
        target.m_21153_(target.m_21233_());
        // hurt must accept the hit, otherwise the loss returned would not come from this hit.
        assertTrue(target.hurt(new DamageSource(attacker), 10));
        return target.m_21233_() - target.m_21223_();
    }

    private static Player holding(String family, String kind) {
        Player p = player();
        hold(p, family, kind);
        return p;
    }

    /**
     * A plain Mob in the same level as near, used as a target whose type earns no bonus.
     */
    private static Mob mob(Entity near) {
        return new Mob(near.m_9236_());
    }

    /**
     * Used to change an enchantment level on the held stack between hits or looting checks.
     */
    private static ItemStack enchant(ItemStack stack, Enchantment e, int level) {
        EnchantmentHelper.m_44865_(Map.of(e, level), stack);
        return stack;
    }

    /** The looting level after a kill by killer (null: no damage source) at the given level. */
    private static int looting(Entity killer, int level) {
        // The dying entity is a plain Mob in a separate new ServerLevel, so only the damage source
        // ties the kill to killer.
        LootingLevelEvent e = new LootingLevelEvent(new Mob(new ServerLevel()), killer == null ? null : new DamageSource(killer), level);
        MinecraftForge.EVENT_BUS.post(e);
        // The level passed in is only the starting value; handlers on the bus may replace it
        // before it is read here.
        return e.getLootingLevel();
    }

    /** A mob wearing the four corrupt pieces and holding the named mod item. */
    private static Mob armedMob(Level level, String itemName) {
        // The mob wears all four corrupt pieces so that any corrupt bonus would be at its largest
        // if mob holders counted; the tests expect no change at all.
        Mob m = new Mob(level);
        m.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item(itemName)));
        String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
        EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        for (int i = 0; i < 4; i++) {
            m.setItemSlot(slots[i], new ItemStack(item("corrupt_netherite_" + pieces[i])));
        }
        return m;
    }

    /** A target each family's weapon boosts. */
    private static LivingEntity boostedTarget(String family, Level l) {
        // Each case picks a target that would earn its family's bonus; the fire family's target
        // burns for 100 ticks, and the wither family's target carries f_19615_ instead of
        // f_19614_.
        LivingEntity t = switch (family) {
            case "echo" -> new Warden(l);
            case "ender", "water" -> new EnderMan(l);
            case "gold" -> new ZombifiedPiglin(l);
            case "phantom" -> new Phantom(l);
            default -> new Mob(l);
        };
        t.setRemainingFireTicks(family.equals("fire") ? 100 : 0);
        t.m_7292_(new MobEffectInstance(family.equals("wither") ? MobEffects.f_19615_ : MobEffects.f_19614_, 100, 0)); // poison for the others: no bonus to them
        return t;
    }

    @Test // C1
    void corruptWeaponHitGainsSevenPercentPerCorruptPiece() {
        Player p = holding("corrupt", "sword");
        wear(p, "corrupt", 4);
        // 10 × (1 + 4 × 0.07) = 12.8 with four corrupt pieces; one piece gives 10 × 1.07 = 10.7.
        assertEquals(12.8F, hit(p, mob(p)), D);
        Player q = holding("corrupt", "axe");
        wear(q, "corrupt", 1);
        assertEquals(10.7F, hit(q, mob(q)), D);
        // Four echo pieces replace the single corrupt boot, so no corrupt piece is worn and the
        // hit is back to 10.
        wear(q, "echo", 4); // other armor counts for nothing
        assertEquals(10F, hit(q, mob(q)), D);
    }

    @Test // C1, E1, N1, R1, G1, P1, S1, W1, X1
    void sameHitWithAnotherItemOrByAMobChangesNothing() {
        // The player holds the family's pickaxe while wearing four corrupt pieces, and mobs hold
        // the family's sword or axe; every hit on a bonus target must stay at 10.
        for (String f : List.of("corrupt", "echo", "ender", "fire", "gold", "phantom", "poison", "water", "wither")) {
            Player p = holding(f, "pickaxe");
            wear(p, "corrupt", 4);
            Level l = p.m_9236_();
            assertEquals(10F, hit(p, boostedTarget(f, l)), D, f + " pickaxe");
            for (String kind : WEAPONS) {
                assertEquals(10F, hit(armedMob(l, f + "_netherite_" + kind), boostedTarget(f, l)), D, f + " " + kind);
            }
        }
    }

    @Test // C2, G2
    void weaponKillRaisesLooting() {
        Player p = holding("corrupt", "sword");
        wear(p, "corrupt", 4);
        // 1 + 2 × 4 = 9 with four corrupt pieces, and 1 + 2 × 2 = 5 with two.
        assertEquals(9, looting(p, 1));
        Player q = holding("corrupt", "axe");
        wear(q, "corrupt", 2);
        assertEquals(5, looting(q, 1));

        Player g = holding("gold", "sword");
        // The gold sword turns 0 into 1, and, with f_44982_ on the stack at 2 or 3, turns 2 into 3
        // and 3 into 5; a gold axe held with f_44982_ at 3 also gives 5.
        assertEquals(1, looting(g, 0));
        enchant(g.m_21205_(), Enchantments.f_44982_, 2);
        assertEquals(3, looting(g, 2));
        enchant(g.m_21205_(), Enchantments.f_44982_, 3);
        assertEquals(5, looting(g, 3));
        enchant(hold(g, "gold", "axe"), Enchantments.f_44982_, 3);
        assertEquals(5, looting(g, 3));
    }

    @Test // C2, G2
    void lootingLeftAloneWithoutAPlayerHoldingTheWeapon() {
        Player p = holding("echo", "sword");
        wear(p, "corrupt", 4);
        // A held echo sword leaves 2 even with four corrupt pieces worn; a null source and mobs
        // holding a corrupt sword or a gold axe leave 2 as well.
        assertEquals(2, looting(p, 2));
        assertEquals(2, looting(null, 2));
        for (String weapon : List.of("corrupt_netherite_sword", "gold_netherite_axe")) {
            assertEquals(2, looting(armedMob(p.m_9236_(), weapon), 2), weapon);
        }
    }

    @Test // E1, G1
    void echoHitsWardensAndGoldHitsPiglinsHarder() {
        for (String kind : WEAPONS) {
            Player e = holding("echo", kind);
            // An echo weapon deals 12 to a Warden, +20%, and a plain Mob takes 10.
            assertEquals(12F, hit(e, new Warden(e.m_9236_())), D);
            assertEquals(10F, hit(e, mob(e)), D);
            Player g = holding("gold", kind);
            // A gold weapon deals 11, +10%, both to a ZombifiedPiglin and to an AbstractPiglin
            // subclass, and a plain Mob takes 10.
            assertEquals(11F, hit(g, new ZombifiedPiglin(g.m_9236_())), D);
            assertEquals(11F, hit(g, new AbstractPiglin(g.m_9236_()) {}), D);
            assertEquals(10F, hit(g, mob(g)), D);
        }
    }

    @Test // N1
    void enderHitOnEndermanBoostsAndMarksIt() {
        for (String kind : WEAPONS) {
            Player p = holding("ender", kind);
            p.m_9236_().setGameTime(1000);
            EnderMan e = new EnderMan(p.m_9236_());
            // 10 × 1.04 = 10.4, and the enderman's persistent data gets ender_stop_teleport = 1000
            // + 200 = 1200.
            assertEquals(10.4F, hit(p, e), D);
            assertEquals(1200L, e.getPersistentData().m_128454_("ender_stop_teleport"));
            assertEquals(10F, hit(p, mob(p)), D);
        }
    }

    @Test // R1
    void fireWeaponHitsBurningTargetsHarderMoreWithFireAspectTwo() {
        for (String kind : WEAPONS) {
            Player p = holding("fire", kind);
            Mob t = mob(p);
            // A target that is not burning takes 10. Once burning it takes 10.4, still 10.4 with
            // f_44981_ at 1 and 10.7 at 2, and 10 again once its fire ticks are set to 0.
            assertEquals(10F, hit(p, t), D);
            t.setRemainingFireTicks(100);
            assertEquals(10.4F, hit(p, t), D);
            enchant(p.m_21205_(), Enchantments.f_44981_, 1);
            assertEquals(10.4F, hit(p, t), D);
            enchant(p.m_21205_(), Enchantments.f_44981_, 2);
            assertEquals(10.7F, hit(p, t), D);
            t.setRemainingFireTicks(0);
            assertEquals(10F, hit(p, t), D);
        }
    }

    @Test // P1
    void phantomWeaponAddsAirborneAndPhantomBonuses() {
        for (String kind : WEAPONS) {
            Player p = holding("phantom", kind);
            Phantom ph = new Phantom(p.m_9236_());
            Mob m = mob(p);
            // An airborne Phantom takes 10 × (1 + 0.04 + 0.10) = 11.4 and an airborne Mob 10.4.
            assertEquals(11.4F, hit(p, ph), D);
            assertEquals(10.4F, hit(p, m), D);
            ph.setOnGround(true);
            m.setOnGround(true);
            // After setOnGround(true) the hits fall to 11 and 10, so the 4% needs a target that is
            // not on the ground.
            assertEquals(11F, hit(p, ph), D);
            assertEquals(10F, hit(p, m), D);
        }
    }

    @Test // W1
    void waterWeaponAddsNotBurningAndEndermanBonuses() {
        for (String kind : WEAPONS) {
            Player p = holding("water", kind);
            EnderMan e = new EnderMan(p.m_9236_());
            Mob m = mob(p);
            // An enderman that is not burning takes 12 and a plain Mob 11; with fire ticks they
            // take 11 and 10.
            assertEquals(12F, hit(p, e), D);
            assertEquals(11F, hit(p, m), D);
            e.setRemainingFireTicks(100);
            m.setRemainingFireTicks(100);
            assertEquals(11F, hit(p, e), D);
            assertEquals(10F, hit(p, m), D);
        }
    }

    @Test // S1, S2, X1, X2
    void poisonAndWitherItemsInflictTheirEffectAndWeaponsHitAffectedTargetsHarder() {
        // For both families every item, tools included, applies its effect at amplifier 0 for 100
        // ticks on the first hit. The second hit on the now affected target reaches 10.4 only for
        // sword and axe.
        Map.of("poison", MobEffects.f_19614_, "wither", MobEffects.f_19615_).forEach((f, effect) -> {
            for (String kind : List.of("sword", "axe", "pickaxe", "shovel", "hoe")) {
                Player p = holding(f, kind);
                Mob t = mob(p);
                assertEquals(10F, hit(p, t), D, f + " " + kind);
                MobEffectInstance inflicted = t.m_21124_(effect);
                assertEquals(100, inflicted.getDuration());
                assertEquals(0, inflicted.m_19564_());
                assertEquals(WEAPONS.contains(kind) ? 10.4F : 10F, hit(p, t), D, f + " " + kind);
            }
            // A fire sword's hit and a hit by a mob holding the family's sword must both leave the
            // effect off a new target.
            Player p = holding("fire", "sword");
            Mob t = mob(p);
            hit(p, t);
            hit(armedMob(p.m_9236_(), f + "_netherite_sword"), t);
            assertFalse(t.m_21023_(effect), f);
        });
    }

    /** The total ADDITION bonus the named item gives to the attribute in the slot. */
    private static double reach(String name, EquipmentSlot slot, RegistryObject<Attribute> attribute) {
        ItemAttributeModifierEvent e = new ItemAttributeModifierEvent(new ItemStack(item(name)), slot);
        MinecraftForge.EVENT_BUS.post(e);
        double sum = 0;
        // getOrDefault with an empty list gives a sum of 0 when the item adds nothing, and each
        // modifier found must be ADDITION so that the sum does not mix operations.
        for (AttributeModifier m : e.getModifiers().getOrDefault(attribute.get(), List.of())) {
            assertEquals(AttributeModifier.Operation.ADDITION, m.getOperation());
            sum += m.getAmount();
        }
        return sum;
    }

    @Test // P2
    void phantomItemsInMainHandReachFurther() {
        for (String kind : List.of("sword", "axe", "pickaxe", "shovel", "hoe")) {
            String name = "phantom_netherite_" + kind;
            // In the main hand, phantom sword and axe add 2 to ENTITY_REACH, and all five phantom
            // items add 2 to BLOCK_REACH. The off hand adds nothing, and echo items add nothing in
            // either case.
            assertEquals(WEAPONS.contains(kind) ? 2.0 : 0.0, reach(name, EquipmentSlot.MAINHAND, ForgeMod.ENTITY_REACH), 1e-9, name);
            assertEquals(2.0, reach(name, EquipmentSlot.MAINHAND, ForgeMod.BLOCK_REACH), 1e-9, name);
            assertEquals(0.0, reach(name, EquipmentSlot.OFFHAND, ForgeMod.ENTITY_REACH), 1e-9, name);
            assertEquals(0.0, reach(name, EquipmentSlot.OFFHAND, ForgeMod.BLOCK_REACH), 1e-9, name);
        }
        assertEquals(0.0, reach("echo_netherite_sword", EquipmentSlot.MAINHAND, ForgeMod.ENTITY_REACH), 1e-9);
        assertEquals(0.0, reach("echo_netherite_pickaxe", EquipmentSlot.MAINHAND, ForgeMod.BLOCK_REACH), 1e-9);
    }

    @Test // W2
    void waterToolsBreakSixTimesFasterUnderWater() {
        // The water sword is not in the list; only the four tools are checked.
        for (String kind : List.of("axe", "pickaxe", "shovel", "hoe")) {
            Player p = holding("water", kind);
            p.m_6034_(0.5, 64, 0.5);
            // A speed of 8 stays 8 while no water is placed.
            PlayerEvent.BreakSpeed dry = new PlayerEvent.BreakSpeed(p, 8F);
            MinecraftForge.EVENT_BUS.post(dry);
            assertEquals(8F, dry.getNewSpeed(), D, kind);
            p.m_9236_().setBlock(p.m_20183_().m_7494_(), Blocks.WATER.defaultBlockState());
            PlayerEvent.BreakSpeed wet = new PlayerEvent.BreakSpeed(p, 8F);
            MinecraftForge.EVENT_BUS.post(wet);
            // After water is set at the position the test derives from the player's block
            // position, the event reports 8 × 6 = 48, and holding the fire tool of the same kind
            // gives 8 again.
            assertEquals(48F, wet.getNewSpeed(), D, kind);
            hold(p, "fire", kind);
            PlayerEvent.BreakSpeed other = new PlayerEvent.BreakSpeed(p, 8F);
            MinecraftForge.EVENT_BUS.post(other);
            assertEquals(8F, other.getNewSpeed(), D, kind);
        }
    }
}
