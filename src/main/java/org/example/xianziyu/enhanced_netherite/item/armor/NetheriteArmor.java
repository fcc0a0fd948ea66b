/*
 * Defines ten armor materials that share every stat except their name and repair item, and
 * declares forty armor items in a deferred item register under the "enhanced_netherite" namespace,
 * one item for each material and armor slot. createMaterial returns an anonymous ArmorMaterial
 * whose per-slot values come from a switch and from the shared DEFENSE map. Its repair ingredient
 * is read from the ingot's RegistryObject only when asked for. Static fields initialize in textual
 * order: ITEMS, then DEFENSE, then the materials, then the register calls. Each register call
 * stores a supplier, and the ArmorItem is built only when the register runs that supplier.
 */
package org.example.xianziyu.enhanced_netherite.item.armor;

import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.enhanced_netherite.item.ingot.NetheriteIngot;

public class NetheriteArmor {
    /**
     * This must stay above the register calls below, because Java initializes static fields
     * top-down. If it were moved below them, ITEMS would still be null when register is called,
     * and class loading would fail with a NullPointerException.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "enhanced_netherite");
    /**
     * Gives one value per armor slot, shared by all ten materials through m_7366_. For example, a
     * full set sums to 3 + 6 + 8 + 3 = 20. Map.of makes the map immutable and would throw during
     * class initialization if a key were repeated.
     */
    private static final Map<ArmorItem.Type, Integer> DEFENSE = Map.of(ArmorItem.Type.BOOTS, 3, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.CHESTPLATE, 8, ArmorItem.Type.HELMET, 3);

    /**
     * Each call builds a new, uncached material object. The name only becomes the suffix of the
     * string that m_6082_ returns. The repair RegistryObject is captured and resolved later, not
     * here.
     */
    private static ArmorMaterial createMaterial(String name, RegistryObject<Item> repairIngot){
        return new ArmorMaterial(){
            // The switch expression has no default, so it compiles only while it covers every
            // ArmorItem.Type constant. For example, CHESTPLATE yields 592 and BOOTS yields 481,
            // identically for every material.
            @Override
            public int m_266425_(ArmorItem.Type type) {
                return switch(type){
                    case HELMET -> 407;
                    case CHESTPLATE -> 592;
                    case LEGGINGS -> 555;
                    case BOOTS -> 481;
                };
            }

            @Override
            public int m_7366_(ArmorItem.Type type) {
                // The map lookup returns an Integer that is unboxed to int. A slot missing from
                // DEFENSE would unbox null and throw a NullPointerException. Because the map holds
                // the same four slots the switch above covers, every call finds a value; for
                // example, LEGGINGS gives 6.
                return DEFENSE.get(type);
            }

            @Override
            public int m_6646_() {
                // This is the same constant for all ten materials, since it does not depend on
                // name or repairIngot.
                return 15;
            }

            @Override
            public SoundEvent m_7344_() {
                // Every material returns the same SoundEvents constant regardless of slot.
                return SoundEvents.f_11679_;
            }

            @Override
            public Ingredient m_6230_() {
                // The ingot is resolved on each call rather than when createMaterial runs. That is
                // why the materials can be created during class initialization, before the ingot
                // exists in the item registry. The ingot's RegistryObject must be filled by the
                // time this method is first called.
                return Ingredient.m_43929_(repairIngot.get());
            }

            @Override
            public String m_6082_() {
                // The namespace prefix is fixed, so createMaterial("fire_netherite", ...) yields
                // "enhanced_netherite:fire_netherite". The name passed in should therefore not
                // carry its own namespace.
                return "enhanced_netherite:" + name;
            }

            @Override
            public float m_6651_() {
                // This is a fixed value with no per-slot or per-material variation.
                return 3.0f;
            }

            @Override
            public float m_6649_() {
                // This is also fixed and identical across all materials and slots.
                return 0.1f;
            }
        };
    }

    /**
     * Each material's name matches the prefix of the ingot it is paired with. The ten materials
     * differ only in that name and that repair ingot, so adding a variant needs both a matching
     * ingot field and a new set of four item registrations below.
     */
    public static final ArmorMaterial CORRUPT = createMaterial("corrupt_netherite", NetheriteIngot.CORRUPT_NETHERITE_INGOT);
    public static final ArmorMaterial ECHO = createMaterial("echo_netherite", NetheriteIngot.ECHO_NETHERITE_INGOT);
    public static final ArmorMaterial ENDER = createMaterial("ender_netherite", NetheriteIngot.ENDER_NETHERITE_INGOT);
    public static final ArmorMaterial FEATHER = createMaterial("feather_netherite", NetheriteIngot.FEATHER_NETHERITE_INGOT);
    public static final ArmorMaterial FIRE = createMaterial("fire_netherite", NetheriteIngot.FIRE_NETHERITE_INGOT);
    public static final ArmorMaterial GOLD = createMaterial("gold_netherite", NetheriteIngot.GOLD_NETHERITE_INGOT);
    public static final ArmorMaterial PHANTOM = createMaterial("phantom_netherite", NetheriteIngot.PHANTOM_NETHERITE_INGOT);
    public static final ArmorMaterial POISON = createMaterial("poison_netherite", NetheriteIngot.POISON_NETHERITE_INGOT);
    public static final ArmorMaterial WATER = createMaterial("water_netherite", NetheriteIngot.WATER_NETHERITE_INGOT);
    public static final ArmorMaterial WITHER = createMaterial("wither_netherite", NetheriteIngot.WITHER_NETHERITE_INGOT);

    /**
     * Each material gets four registrations, one per slot, giving 40 in total. Every ID follows
     * the pattern "<material>_netherite_<slot>". The lambda reads the material field only when the
     * register invokes it, which happens after static initialization has assigned all ten
     * materials. Each item gets its own new Item.Properties object.
     */
    public static final RegistryObject<Item> CORRUPT_NETHERITE_HELMET = ITEMS.register("corrupt_netherite_helmet", () -> new ArmorItem(CORRUPT, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> CORRUPT_NETHERITE_CHESTPLATE = ITEMS.register("corrupt_netherite_chestplate", () -> new ArmorItem(CORRUPT, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> CORRUPT_NETHERITE_LEGGINGS = ITEMS.register("corrupt_netherite_leggings", () -> new ArmorItem(CORRUPT, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> CORRUPT_NETHERITE_BOOTS = ITEMS.register("corrupt_netherite_boots", () -> new ArmorItem(CORRUPT, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    /**
     * The echo set repeats the corrupt pattern: same slot order, with ECHO as the material.
     */
    public static final RegistryObject<Item> ECHO_NETHERITE_HELMET = ITEMS.register("echo_netherite_helmet", () -> new ArmorItem(ECHO, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> ECHO_NETHERITE_CHESTPLATE = ITEMS.register("echo_netherite_chestplate", () -> new ArmorItem(ECHO, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> ECHO_NETHERITE_LEGGINGS = ITEMS.register("echo_netherite_leggings", () -> new ArmorItem(ECHO, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> ECHO_NETHERITE_BOOTS = ITEMS.register("echo_netherite_boots", () -> new ArmorItem(ECHO, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> ENDER_NETHERITE_HELMET = ITEMS.register("ender_netherite_helmet", () -> new ArmorItem(ENDER, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> ENDER_NETHERITE_CHESTPLATE = ITEMS.register("ender_netherite_chestplate", () -> new ArmorItem(ENDER, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> ENDER_NETHERITE_LEGGINGS = ITEMS.register("ender_netherite_leggings", () -> new ArmorItem(ENDER, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> ENDER_NETHERITE_BOOTS = ITEMS.register("ender_netherite_boots", () -> new ArmorItem(ENDER, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> FEATHER_NETHERITE_HELMET = ITEMS.register("feather_netherite_helmet", () -> new ArmorItem(FEATHER, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> FEATHER_NETHERITE_CHESTPLATE = ITEMS.register("feather_netherite_chestplate", () -> new ArmorItem(FEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> FEATHER_NETHERITE_LEGGINGS = ITEMS.register("feather_netherite_leggings", () -> new ArmorItem(FEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> FEATHER_NETHERITE_BOOTS = ITEMS.register("feather_netherite_boots", () -> new ArmorItem(FEATHER, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    /**
     * In the fire set, only the material and the ID prefix change; the slot values all come from
     * the shared switch and DEFENSE map.
     */
    public static final RegistryObject<Item> FIRE_NETHERITE_HELMET = ITEMS.register("fire_netherite_helmet", () -> new ArmorItem(FIRE, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> FIRE_NETHERITE_CHESTPLATE = ITEMS.register("fire_netherite_chestplate", () -> new ArmorItem(FIRE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> FIRE_NETHERITE_LEGGINGS = ITEMS.register("fire_netherite_leggings", () -> new ArmorItem(FIRE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> FIRE_NETHERITE_BOOTS = ITEMS.register("fire_netherite_boots", () -> new ArmorItem(FIRE, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> GOLD_NETHERITE_HELMET = ITEMS.register("gold_netherite_helmet", () -> new ArmorItem(GOLD, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> GOLD_NETHERITE_CHESTPLATE = ITEMS.register("gold_netherite_chestplate", () -> new ArmorItem(GOLD, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> GOLD_NETHERITE_LEGGINGS = ITEMS.register("gold_netherite_leggings", () -> new ArmorItem(GOLD, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> GOLD_NETHERITE_BOOTS = ITEMS.register("gold_netherite_boots", () -> new ArmorItem(GOLD, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> PHANTOM_NETHERITE_HELMET = ITEMS.register("phantom_netherite_helmet", () -> new ArmorItem(PHANTOM, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> PHANTOM_NETHERITE_CHESTPLATE = ITEMS.register("phantom_netherite_chestplate", () -> new ArmorItem(PHANTOM, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> PHANTOM_NETHERITE_LEGGINGS = ITEMS.register("phantom_netherite_leggings", () -> new ArmorItem(PHANTOM, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> PHANTOM_NETHERITE_BOOTS = ITEMS.register("phantom_netherite_boots", () -> new ArmorItem(PHANTOM, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    /**
     * Poison items return the same numbers as every other set, because createMaterial gives no
     * material any stat of its own.
     */
    public static final RegistryObject<Item> POISON_NETHERITE_HELMET = ITEMS.register("poison_netherite_helmet", () -> new ArmorItem(POISON, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> POISON_NETHERITE_CHESTPLATE = ITEMS.register("poison_netherite_chestplate", () -> new ArmorItem(POISON, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> POISON_NETHERITE_LEGGINGS = ITEMS.register("poison_netherite_leggings", () -> new ArmorItem(POISON, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> POISON_NETHERITE_BOOTS = ITEMS.register("poison_netherite_boots", () -> new ArmorItem(POISON, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> WATER_NETHERITE_HELMET = ITEMS.register("water_netherite_helmet", () -> new ArmorItem(WATER, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> WATER_NETHERITE_CHESTPLATE = ITEMS.register("water_netherite_chestplate", () -> new ArmorItem(WATER, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> WATER_NETHERITE_LEGGINGS = ITEMS.register("water_netherite_leggings", () -> new ArmorItem(WATER, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> WATER_NETHERITE_BOOTS = ITEMS.register("water_netherite_boots", () -> new ArmorItem(WATER, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
    /**
     * The register path combines with the register's namespace, so this item's full ID is
     * enhanced_netherite:wither_netherite_helmet.
     */
    public static final RegistryObject<Item> WITHER_NETHERITE_HELMET = ITEMS.register("wither_netherite_helmet", () -> new ArmorItem(WITHER, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> WITHER_NETHERITE_CHESTPLATE = ITEMS.register("wither_netherite_chestplate", () -> new ArmorItem(WITHER, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> WITHER_NETHERITE_LEGGINGS = ITEMS.register("wither_netherite_leggings", () -> new ArmorItem(WITHER, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    /**
     * This is the last of the 40 registrations. The items exist only after ITEMS has been attached
     * to the mod event bus and its registration event has fired; before that, calling get() on
     * these fields does not return an item.
     */
    public static final RegistryObject<Item> WITHER_NETHERITE_BOOTS = ITEMS.register("wither_netherite_boots", () -> new ArmorItem(WITHER, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
}
