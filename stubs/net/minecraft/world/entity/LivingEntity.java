// Stand-in for Minecraft's LivingEntity (with Forge's hooks): health, effects, attributes and
// equipment; a hurt posts LivingAttackEvent and LivingHurtEvent, and a server-side equipment change
// posts LivingEquipmentChangeEvent, as the game does.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;
    private Player lastHurtByPlayer;

    public LivingEntity(Level level) {
        super(level, 0.6F, 1.8F);
        for (Attribute attribute : new Attribute[]{Attributes.f_22276_, ForgeMod.SWIM_SPEED.get(), ForgeMod.STEP_HEIGHT_ADDITION.get()}) {
            attributes.put(attribute, new AttributeInstance(attribute));
        }
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) m_21051_(Attributes.f_22276_).getValue();
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /** Posts the attack, then the hurt; the hurt's final amount comes off the health. */
    public boolean hurt(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        // The hurt event's whole amount comes off health here, with no armor, effect or absorption
        // reduction, no LivingDamageEvent and no hurt cooldown, unlike the game.
        m_21153_(health - event.getAmount());
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_7292_(MobEffectInstance instance) {
        // Replaces any current instance of the effect outright; the game merges the new instance
        // into the current one, keeping the stronger or longer, and Forge posts effect events.
        effects.put(instance.getEffect(), instance);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        ItemStack previous = equipment.put(slot, stack);
        // Posts at once when a slot is set; the game compares equipment during the entity's tick
        // and posts then.
        if (!m_9236_().m_5776_() && !ItemStack.m_150942_(previous == null ? ItemStack.f_41583_ : previous, stack)) {
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this));
        }
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    public void m_6703_(LivingEntity entity) {
        lastHurtByMob = entity;
    }

    public void m_6598_(Player player) {
        lastHurtByPlayer = player;
    }
}
