// Stand-in for Minecraft's ItemStack (with Forge's getEnchantmentLevel): an item with a count, damage
// and enchantments; mining a block wears a tool.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack f_41583_ = new ItemStack(AIR, 0);

    private final Item item;
    private int count;
    private int damage;
    final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? AIR : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? AIR : item;
    }

    public boolean m_41619_() {
        return item == AIR || count <= 0;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int m_41613_() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public int getMaxStackSize() {
        return item.getMaxStackSize();
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : m_255036_(count);
    }

    public ItemStack m_255036_(int newCount) {
        ItemStack copy = new ItemStack(item, newCount);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public int m_41776_() {
        return item.maxDamage;
    }

    public boolean m_41768_() {
        return item.maxDamage > 0 && damage > 0;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** The player mined the block with this stack: a sword takes 2 damage, any other tool 1. */
    public void m_41686_(Level level, BlockState state, BlockPos pos, Player player) {
        if (item instanceof TieredItem) {
            m_41721_(damage + (item instanceof SwordItem ? 2 : 1));
        }
    }

    /** A copy of the enchantments stored on the stack. */
    public Map<Enchantment, Integer> getEnchantments() {
        return new LinkedHashMap<>(enchantments);
    }

    public void setEnchantments(Map<Enchantment, Integer> enchantments) {
        this.enchantments.clear();
        this.enchantments.putAll(enchantments);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return m_41720_().getEnchantmentLevel(this, enchantment);
    }

    /** Same item with the same damage and enchantments. */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && a.damage == b.damage && a.enchantments.equals(b.enchantments);
    }

    /** The name line, then the lines that ItemTooltipEvent listeners insert, as the client shows them. */
    public List<Component> getTooltipLines() {
        List<Component> lines = new ArrayList<>();
        lines.add(m_41720_().getDescription());
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
        return lines;
    }
}
