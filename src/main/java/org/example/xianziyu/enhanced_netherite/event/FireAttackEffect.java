/*
 * Raises damage and converts death drops when a player fights with the registered weapon. Both
 * handlers act only when m_7639_ of the damage source is a Player whose m_21205_ stack matches
 * that weapon. applyDamageBoost scales the hurt amount by a multiplier built from the target's
 * m_6060_ state and the weapon's Enchantments.f_44981_ level. applyMobAutoSmelt walks the death
 * drops and replaces each drop's stack with the recipe result that getSmeltResult finds for it.
 * The two handlers share no state, so they can run in either order.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 林之炎武器攻击效果
 * - 对正在着火的敌对生物增加伤害
 * - 击杀生物后将掉落物转换为烧制结果（类似自动烧制）
 */
public class FireAttackEffect {
    /**
     * 应用攻击加成效果
     * @param event 实体受伤事件
     * @param weaponItem 林之炎武器物品注册对象
     */
    public static void applyDamageBoost(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        // Damage whose m_7639_ is null or is not a player fails the pattern match, and the amount
        // is left as it is.
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_150930_(weaponItem.get())) {
                LivingEntity target = event.getEntity();
                float multiplier = 1.0F;
                
                // 攻击正在着火的目标 +4%
                if (target.m_6060_()) {
                    multiplier += 0.04F;
                    
                        // 拥有火焰附加II或更高，追加 +3% 伤害（总共 +7%）
                        int fireAspectLevel = EnchantmentHelper.m_44843_(
                            Enchantments.f_44981_, weapon);
                        // This check sits inside the m_6060_ branch, so the enchantment adds
                        // nothing on its own; with both conditions met, 10 damage becomes about
                        // 10.7.
                        if (fireAspectLevel >= 2) {
                            multiplier += 0.03F;
                        }
                }
                
                // 应用伤害倍率
                if (multiplier != 1.0F) {
                    // When m_6060_ is false the multiplier stays exactly 1.0F and the event is not
                    // written; with 1.04, for example, 10 damage becomes 10.4.
                    event.setAmount(event.getAmount() * multiplier);
                }
            }
        }
    }

    /**
     * 击杀生物掉落自动烧制（对任意生物）
     * 持有者使用林之炎武器击杀任意生物时，将掉落物转换为烧制结果
     * @param event 实体掉落物事件
     * @param weaponItem 林之炎武器物品注册对象
     */
    public static void applyMobAutoSmelt(LivingDropsEvent event, RegistryObject<Item> weaponItem) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_150930_(weaponItem.get())) {
                // The level comes from the killer, and getSmeltResult needs it both for the recipe
                // lookup and for m_9598_ when it builds the result.
                Level level = player.m_9236_();
                
                // 转换所有掉落物为烧制结果
                for (ItemEntity itemEntity : event.getDrops()) {
                    ItemStack original = itemEntity.m_32055_();
                    ItemStack smelted = getSmeltResult(original, level);
                    
                    // The drop stays as it is when there is no recipe or when the result matches
                    // the original by m_150942_. A replaced drop holds the recipe result once for
                    // each original item, so three raw items become three results.
                    if (!smelted.m_41619_() && !ItemStack.m_150942_(original, smelted)) {
                        itemEntity.m_32045_(smelted.m_255036_(smelted.m_41613_() * original.m_41613_()));
                    }
                }
            }
        }
    }

    /**
     * 获取物品的烧制结果
     * @return 烧制后的物品，如果无法烧制则返回空
     */
    private static ItemStack getSmeltResult(ItemStack input, Level level) {
        // Wraps the single input in a one-slot SimpleContainer and asks the level's recipe manager
        // for a matching RecipeType.f_44108_ recipe, then takes that recipe's m_8043_ result.
        // Empty results are filtered out, and a missing recipe yields ItemStack.f_41583_. The
        // result does not depend on the input's count, so callers scale it themselves.
        return level.m_7465_()
                .m_44015_(
                        RecipeType.f_44108_,
                    new SimpleContainer(input),
                    level
                )
                .map(recipe -> recipe.m_8043_(level.m_9598_()))
                .filter(result -> !result.m_41619_())
                .orElse(ItemStack.f_41583_);
    }
}
