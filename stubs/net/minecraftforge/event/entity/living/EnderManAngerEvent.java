// Stand-in for Forge's EnderManAngerEvent: an Enderman about to anger at the player looking at it.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;

public class EnderManAngerEvent extends LivingEvent {
    private final Player player;

    public EnderManAngerEvent(EnderMan enderman, Player player) {
        super(enderman);
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
