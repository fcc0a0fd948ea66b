package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.player.Player;

/**
 * 方块破坏玩家上下文
 * Holds the player whose block break the server is handling, from the BreakEvent until the END phase
 * of the server tick. Code that has no player at hand, such as an item asked for its enchantment
 * level while the block's loot is rolled, reads it here.
 */
public class PlayerContext {

    private static Player currentPlayer;

    public static void setCurrentPlayer(Player player) {
        currentPlayer = player;
    }

    /**
     * @return 当前玩家，没有时返回 null
     */
    public static Player getCurrentPlayer() {
        return currentPlayer;
    }

    public static void clearCurrentPlayer() {
        currentPlayer = null;
    }
}
