// Stand-in for Minecraft's Player (with Forge's tick hooks): inventory, experience, game mode and the
// messages shown to it; a tick posts PlayerTickEvent START and END around the tick count.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private int totalExperience;
    private boolean creative;
    private Component shownMessage;

    public Player(Level level) {
        super(level);
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        f_19797_++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** Throws the stack from the player's position into the level. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        m_9236_().m_7967_(entity);
        return entity;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public void m_6756_(int points) {
        totalExperience += points;
    }

    public boolean m_36298_(BlockState state) {
        return state.m_60734_().isCorrectToolForDrops(m_21205_());
    }

    public boolean m_7500_() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public Component getShownMessage() {
        return shownMessage;
    }

    public void m_5661_(Component message, boolean actionBar) {
        shownMessage = message;
    }
}
