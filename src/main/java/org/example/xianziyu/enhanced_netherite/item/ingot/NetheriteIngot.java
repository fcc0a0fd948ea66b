/*
 * Declares ten ingot items, each built from properties marked fire-resistant, in a deferred
 * register for the enhanced_netherite namespace. Each supplier runs only when the item registry's
 * RegisterEvent reaches this register on a mod bus, which then fills its RegistryObject.
 */
package org.example.xianziyu.enhanced_netherite.item.ingot;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The ten ingots, one for each family, in their own register. Each armor material is repaired with
 * its family's ingot, and the corrupt ingot is the creative tab's icon.
 */
public class NetheriteIngot {
	/**
	 * Ids become enhanced_netherite:<name>, and the tests look items up by the mod id and name, so
	 * this namespace literal has to match that id.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "enhanced_netherite");

	/**
	 * m_41486_ only sets the fire-resistant flag and no durability is set, so maxDamage stays 0
	 * and getMaxStackSize gives 64.
	 */
	public static final RegistryObject<Item> CORRUPT_NETHERITE_INGOT = ITEMS.register("corrupt_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> ECHO_NETHERITE_INGOT = ITEMS.register("echo_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> ENDER_NETHERITE_INGOT = ITEMS.register("ender_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> FEATHER_NETHERITE_INGOT = ITEMS.register("feather_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> FIRE_NETHERITE_INGOT = ITEMS.register("fire_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> GOLD_NETHERITE_INGOT = ITEMS.register("gold_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> PHANTOM_NETHERITE_INGOT = ITEMS.register("phantom_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> POISON_NETHERITE_INGOT = ITEMS.register("poison_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> WATER_NETHERITE_INGOT = ITEMS.register("water_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
	/**
	 * Asking any of these RegistryObjects for its item before the register has fired finds nothing
	 * bound yet.
	 */
	public static final RegistryObject<Item> WITHER_NETHERITE_INGOT = ITEMS.register("wither_netherite_ingot",
			() -> new Item(new Item.Properties().m_41486_()));
}
