/*
 * Declares ten netherite-tier swords that share identical stats under the enhanced_netherite
 * namespace. Each one is registered through a single DeferredRegister. The swords differ only by
 * registry name.
 */
package org.example.xianziyu.enhanced_netherite.item.sword;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NetheriteSword {
	/**
	 * The RegistryObjects below resolve only after ITEMS has been attached to a mod event bus and
	 * item registration has run. Each name must be unique within the namespace.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "enhanced_netherite");

	/**
	 * The supplier builds the SwordItem lazily at registration. By vanilla rules, damage is 1 base
	 * + 3 + the netherite tier's 4 = 8, and attack speed is 4 - 2.4 = 1.6.
	 */
	public static final RegistryObject<Item> CORRUPT_NETHERITE_SWORD = ITEMS.register("corrupt_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> ECHO_NETHERITE_SWORD = ITEMS.register("echo_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> ENDER_NETHERITE_SWORD = ITEMS.register("ender_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> FEATHER_NETHERITE_SWORD = ITEMS.register("feather_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> FIRE_NETHERITE_SWORD = ITEMS.register("fire_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> GOLD_NETHERITE_SWORD = ITEMS.register("gold_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> PHANTOM_NETHERITE_SWORD = ITEMS.register("phantom_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> POISON_NETHERITE_SWORD = ITEMS.register("poison_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> WATER_NETHERITE_SWORD = ITEMS.register("water_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
	/**
	 * Same tier, damage modifier, speed and properties as the other nine; only the registry name
	 * differs.
	 */
	public static final RegistryObject<Item> WITHER_NETHERITE_SWORD = ITEMS.register("wither_netherite_sword",
			() -> new SwordItem(Tiers.NETHERITE, 3, -2.4F,
					new Item.Properties().m_41486_()));
}
