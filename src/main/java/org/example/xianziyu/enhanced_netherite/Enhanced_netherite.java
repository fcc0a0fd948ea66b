/*
 * Sets up the mod's entry point, tying the item classes to the game through Forge registries. A
 * deferred register for creative tabs holds one tab whose contents callback adds the armour, tools
 * and ingots defined in the item classes. The constructor, run by the Forge loader for the class
 * marked with @Mod, attaches the seven item registers and the tab register to the mod event bus.
 * The tab and the items stay suppliers until those registers fire, so the callback's .get() calls
 * depend on the constructor having attached each item register. The constructor ends by putting
 * the instance on the game-wide event bus.
 */
package org.example.xianziyu.enhanced_netherite;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;
import org.example.xianziyu.enhanced_netherite.item.ingot.NetheriteIngot;
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteHoe;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheritePickaxe;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteShovel;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(Enhanced_netherite.MODID)
public class Enhanced_netherite {
    public static final String MODID = "enhanced_netherite";
    /**
     * The namespace passed here is the same text as MODID, so everything this register creates
     * gets ids of the form enhanced_netherite:<name>. It is only a list of pending entries until
     * it is attached to the mod event bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "enhanced_netherite");

    /**
     * The builder runs inside a supplier, so it is evaluated when the register fires, not when the
     * class loads. That delay matters because the icon stack and the contents callback call .get()
     * on item RegistryObjects, which only hold values after their own registers have fired. The
     * resulting id is enhanced_netherite:enhanced_netherite_tab, and the title is built from the
     * key itemGroup.enhanced_netherite. The callback hands items to output one by one, and the tab
     * shows them in call order. First come ten families (corrupt, echo, ender, feather, fire,
     * gold, phantom, poison, water, wither), each as helmet, chestplate, leggings, boots, sword,
     * axe, pickaxe, shovel, hoe. The ten ingots in the same family order come last, so 10 × 9 + 10
     * = 100 entries. A new family's items appear only if they are also added to this callback.
     */
    public static final RegistryObject<CreativeModeTab> ENHANCED_NETHERITE_TAB = TABS.register("enhanced_netherite_tab", () -> CreativeModeTab
           .builder().m_257737_(() -> new ItemStack(NetheriteIngot.CORRUPT_NETHERITE_INGOT.get())).m_257941_(Component.m_237115_("itemGroup.enhanced_netherite"))
          .m_257501_((params, output) -> {
              // 撒旦头盔——盔甲类
              output.m_246326_(NetheriteArmor.CORRUPT_NETHERITE_HELMET.get());
              // 撒旦胸甲——盔甲类
              output.m_246326_(NetheriteArmor.CORRUPT_NETHERITE_CHESTPLATE.get());
              //撒旦护腿-盔甲类
              output.m_246326_(NetheriteArmor.CORRUPT_NETHERITE_LEGGINGS.get());
              //撒旦鞋子-盔甲类
              output.m_246326_(NetheriteArmor.CORRUPT_NETHERITE_BOOTS.get());

              //撒旦剑
              output.m_246326_(NetheriteSword.CORRUPT_NETHERITE_SWORD.get());
              //撒旦斧
              output.m_246326_(NetheriteAxe.CORRUPT_NETHERITE_AXE.get());
              //撒旦镐
              output.m_246326_(NetheritePickaxe.CORRUPT_NETHERITE_PICKAXE.get());
              //撒旦铲
              output.m_246326_(NetheriteShovel.CORRUPT_NETHERITE_SHOVEL.get());
              //撒旦锄
              output.m_246326_(NetheriteHoe.CORRUPT_NETHERITE_HOE.get());

              //回响之环头盔-盔甲类
              output.m_246326_(NetheriteArmor.ECHO_NETHERITE_HELMET.get());
              //回响之环胸甲-盔甲类
              output.m_246326_(NetheriteArmor.ECHO_NETHERITE_CHESTPLATE.get());
              //回响之环护腿-盔甲类
              output.m_246326_(NetheriteArmor.ECHO_NETHERITE_LEGGINGS.get());
              //回响之环鞋子-盔甲类
              output.m_246326_(NetheriteArmor.ECHO_NETHERITE_BOOTS.get());

              //回响之环剑
              output.m_246326_(NetheriteSword.ECHO_NETHERITE_SWORD.get());
              //回响之环斧
              output.m_246326_(NetheriteAxe.ECHO_NETHERITE_AXE.get());
              //回响之环镐
              output.m_246326_(NetheritePickaxe.ECHO_NETHERITE_PICKAXE.get());
              //回响之环铲
              output.m_246326_(NetheriteShovel.ECHO_NETHERITE_SHOVEL.get());
              //回响之环锄
              output.m_246326_(NetheriteHoe.ECHO_NETHERITE_HOE.get());

              //末影头盔-盔甲类
              output.m_246326_(NetheriteArmor.ENDER_NETHERITE_HELMET.get());
              //末影胸甲-盔甲类
              output.m_246326_(NetheriteArmor.ENDER_NETHERITE_CHESTPLATE.get());
              //末影护腿-盔甲类
              output.m_246326_(NetheriteArmor.ENDER_NETHERITE_LEGGINGS.get());
              //末影鞋子-盔甲类
              output.m_246326_(NetheriteArmor.ENDER_NETHERITE_BOOTS.get());

              //末影剑
              output.m_246326_(NetheriteSword.ENDER_NETHERITE_SWORD.get());
              //末影斧
              output.m_246326_(NetheriteAxe.ENDER_NETHERITE_AXE.get());
              //末影镐
              output.m_246326_(NetheritePickaxe.ENDER_NETHERITE_PICKAXE.get());
              //末影铲
              output.m_246326_(NetheriteShovel.ENDER_NETHERITE_SHOVEL.get());
              //末影锄
              output.m_246326_(NetheriteHoe.ENDER_NETHERITE_HOE.get());

              //羽落头盔-盔甲类
              output.m_246326_(NetheriteArmor.FEATHER_NETHERITE_HELMET.get());
              //羽落胸甲-盔甲类
              output.m_246326_(NetheriteArmor.FEATHER_NETHERITE_CHESTPLATE.get());
              //羽落护腿-盔甲类
              output.m_246326_(NetheriteArmor.FEATHER_NETHERITE_LEGGINGS.get());
              //羽落鞋子-盔甲类
              output.m_246326_(NetheriteArmor.FEATHER_NETHERITE_BOOTS.get());

              //羽落剑
              output.m_246326_(NetheriteSword.FEATHER_NETHERITE_SWORD.get());
              //羽落斧
              output.m_246326_(NetheriteAxe.FEATHER_NETHERITE_AXE.get());
              //羽落镐
              output.m_246326_(NetheritePickaxe.FEATHER_NETHERITE_PICKAXE.get());
              //羽落铲
              output.m_246326_(NetheriteShovel.FEATHER_NETHERITE_SHOVEL.get());
              //羽落锄
              output.m_246326_(NetheriteHoe.FEATHER_NETHERITE_HOE.get());

              //火焰头盔-盔甲类
              output.m_246326_(NetheriteArmor.FIRE_NETHERITE_HELMET.get());
              //火焰胸甲-盔甲类
              output.m_246326_(NetheriteArmor.FIRE_NETHERITE_CHESTPLATE.get());
              //火焰护腿-盔甲类
              output.m_246326_(NetheriteArmor.FIRE_NETHERITE_LEGGINGS.get());
              //火焰鞋子-盔甲类
              output.m_246326_(NetheriteArmor.FIRE_NETHERITE_BOOTS.get());

              //火焰剑
              output.m_246326_(NetheriteSword.FIRE_NETHERITE_SWORD.get());
              //火焰斧
              output.m_246326_(NetheriteAxe.FIRE_NETHERITE_AXE.get());
              //火焰镐
              output.m_246326_(NetheritePickaxe.FIRE_NETHERITE_PICKAXE.get());
              //火焰铲
              output.m_246326_(NetheriteShovel.FIRE_NETHERITE_SHOVEL.get());
              //火焰锄
             output.m_246326_(NetheriteHoe.FIRE_NETHERITE_HOE.get());

              //闪金头盔-盔甲类
              output.m_246326_(NetheriteArmor.GOLD_NETHERITE_HELMET.get());
              //闪金胸甲-盔甲类
              output.m_246326_(NetheriteArmor.GOLD_NETHERITE_CHESTPLATE.get());
              //闪金护腿-盔甲类
              output.m_246326_(NetheriteArmor.GOLD_NETHERITE_LEGGINGS.get());
              //闪金鞋子-盔甲类
              output.m_246326_(NetheriteArmor.GOLD_NETHERITE_BOOTS.get());

              //闪金剑
              output.m_246326_(NetheriteSword.GOLD_NETHERITE_SWORD.get());
              //闪金斧
              output.m_246326_(NetheriteAxe.GOLD_NETHERITE_AXE.get());
              //闪金镐
              output.m_246326_(NetheritePickaxe.GOLD_NETHERITE_PICKAXE.get());
              //闪金铲
              output.m_246326_(NetheriteShovel.GOLD_NETHERITE_SHOVEL.get());
              //闪金锄
              output.m_246326_(NetheriteHoe.GOLD_NETHERITE_HOE.get());

              //幻翼头盔-盔甲类
              output.m_246326_(NetheriteArmor.PHANTOM_NETHERITE_HELMET.get());
              //幻翼胸甲-盔甲类
              output.m_246326_(NetheriteArmor.PHANTOM_NETHERITE_CHESTPLATE.get());
              //幻翼护腿-盔甲类
              output.m_246326_(NetheriteArmor.PHANTOM_NETHERITE_LEGGINGS.get());
              //幻翼鞋子-盔甲类
              output.m_246326_(NetheriteArmor.PHANTOM_NETHERITE_BOOTS.get());

              //幻翼剑
              output.m_246326_(NetheriteSword.PHANTOM_NETHERITE_SWORD.get());
              //幻翼斧
              output.m_246326_(NetheriteAxe.PHANTOM_NETHERITE_AXE.get());
              //幻翼镐
              output.m_246326_(NetheritePickaxe.PHANTOM_NETHERITE_PICKAXE.get());
              //幻翼铲
              output.m_246326_(NetheriteShovel.PHANTOM_NETHERITE_SHOVEL.get());
              //幻翼锄
              output.m_246326_(NetheriteHoe.PHANTOM_NETHERITE_HOE.get());

              //中毒头盔-盔甲类
              output.m_246326_(NetheriteArmor.POISON_NETHERITE_HELMET.get());
              //中毒胸甲-盔甲类
              output.m_246326_(NetheriteArmor.POISON_NETHERITE_CHESTPLATE.get());
              //中毒护腿-盔甲类
              output.m_246326_(NetheriteArmor.POISON_NETHERITE_LEGGINGS.get());
              //中毒鞋子-盔甲类
              output.m_246326_(NetheriteArmor.POISON_NETHERITE_BOOTS.get());

              //中毒剑
              output.m_246326_(NetheriteSword.POISON_NETHERITE_SWORD.get());
              //中毒斧
              output.m_246326_(NetheriteAxe.POISON_NETHERITE_AXE.get());
              //中毒镐
              output.m_246326_(NetheritePickaxe.POISON_NETHERITE_PICKAXE.get());
              //中毒铲
              output.m_246326_(NetheriteShovel.POISON_NETHERITE_SHOVEL.get());
              //中毒锄
              output.m_246326_(NetheriteHoe.POISON_NETHERITE_HOE.get());

              //潮涌头盔-盔甲类
              output.m_246326_(NetheriteArmor.WATER_NETHERITE_HELMET.get());
              //潮涌胸甲-盔甲类
              output.m_246326_(NetheriteArmor.WATER_NETHERITE_CHESTPLATE.get());
              //潮涌护腿-盔甲类
              output.m_246326_(NetheriteArmor.WATER_NETHERITE_LEGGINGS.get());
              //潮涌鞋子-盔甲类
              output.m_246326_(NetheriteArmor.WATER_NETHERITE_BOOTS.get());

              //潮涌剑
              output.m_246326_(NetheriteSword.WATER_NETHERITE_SWORD.get());
              //潮涌斧
              output.m_246326_(NetheriteAxe.WATER_NETHERITE_AXE.get());
              //潮涌镐
              output.m_246326_(NetheritePickaxe.WATER_NETHERITE_PICKAXE.get());
              //潮涌铲
              output.m_246326_(NetheriteShovel.WATER_NETHERITE_SHOVEL.get());
              //潮涌锄
              output.m_246326_(NetheriteHoe.WATER_NETHERITE_HOE.get());

              //凋灵头盔-盔甲类
              output.m_246326_(NetheriteArmor.WITHER_NETHERITE_HELMET.get());
              //凋灵胸甲-盔甲类
              output.m_246326_(NetheriteArmor.WITHER_NETHERITE_CHESTPLATE.get());
              //凋灵护腿-盔甲类
              output.m_246326_(NetheriteArmor.WITHER_NETHERITE_LEGGINGS.get());
              //凋灵鞋子-盔甲类
              output.m_246326_(NetheriteArmor.WITHER_NETHERITE_BOOTS.get());

              //凋灵剑
              output.m_246326_(NetheriteSword.WITHER_NETHERITE_SWORD.get());

              //凋灵斧
              output.m_246326_(NetheriteAxe.WITHER_NETHERITE_AXE.get());

              //凋灵镐
              output.m_246326_(NetheritePickaxe.WITHER_NETHERITE_PICKAXE.get());

              //凋灵铲
              output.m_246326_(NetheriteShovel.WITHER_NETHERITE_SHOVEL.get());

              //凋灵锄
              output.m_246326_(NetheriteHoe.WITHER_NETHERITE_HOE.get());

              //撒旦下界之锭——物品类
              output.m_246326_(NetheriteIngot.CORRUPT_NETHERITE_INGOT.get());
              //回响下界之锭——物品类
              output.m_246326_(NetheriteIngot.ECHO_NETHERITE_INGOT.get());
              //末影下界之锭——物品类
              output.m_246326_(NetheriteIngot.ENDER_NETHERITE_INGOT.get());
              //羽落下界之锭——物品类
              output.m_246326_(NetheriteIngot.FEATHER_NETHERITE_INGOT.get());
              //火焰下界之锭——物品类
              output.m_246326_(NetheriteIngot.FIRE_NETHERITE_INGOT.get());
              //闪金下界之锭——物品类
              output.m_246326_(NetheriteIngot.GOLD_NETHERITE_INGOT.get());
              //幻翼下界之锭——物品类
              output.m_246326_(NetheriteIngot.PHANTOM_NETHERITE_INGOT.get());
              //中毒下界之锭——物品类
              output.m_246326_(NetheriteIngot.POISON_NETHERITE_INGOT.get());
              //潮涌下界之锭——物品类
              output.m_246326_(NetheriteIngot.WATER_NETHERITE_INGOT.get());
              //凋灵下界之锭——物品类
              output.m_246326_(NetheriteIngot.WITHER_NETHERITE_INGOT.get());
          })
                .m_257652_()
);


    public Enhanced_netherite() {
        // The mod bus carries loading-time events such as registry creation, which is why every
        // DeferredRegister is attached to it rather than to the game bus used below.
        IEventBus modEventBus =FMLJavaModLoadingContext.get().getModEventBus();

        // The ingot register must be attached, because the tab's icon supplier and its last ten
        // entries read NetheriteIngot RegistryObjects; if this register is not attached, those
        // reads fail when the tab is built.
        NetheriteIngot.ITEMS.register(modEventBus);

        // Each tool kind keeps its own ITEMS register, so all five lines from here to the hoe are
        // needed. Leaving any out leaves that kind's ten RegistryObjects unfilled, and the tab
        // callback's .get() on them would fail.
        NetheriteSword.ITEMS.register(modEventBus);
        // Supplies the ten pickaxes the tab callback reads.
        NetheritePickaxe.ITEMS.register(modEventBus);
        // Supplies the ten axes the tab callback reads.
        NetheriteAxe.ITEMS.register(modEventBus);
        // Supplies the ten shovels the tab callback reads.
        NetheriteShovel.ITEMS.register(modEventBus);
        // Supplies the ten hoes the tab callback reads.
        NetheriteHoe.ITEMS.register(modEventBus);

        // The armour register backs forty of the tab's entries: four pieces for each of the ten
        // families. Its ordering relative to the other registers does not matter, since each
        // register fires on the event for its own registry type rather than in attach order.
        NetheriteArmor.ITEMS.register(modEventBus);
        // 注册创造模式标签
        TABS.register(modEventBus);

        // Puts this instance on the game-wide bus, which is separate from the mod bus above; only
        // methods of this class annotated as event handlers would receive its events.
        MinecraftForge.EVENT_BUS.register(this);

    }
}
