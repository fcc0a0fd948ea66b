// Stand-in for Minecraft's Screen: whether Shift is held, read from the stand-in keyboard state.
package net.minecraft.client.gui.screens;

public class Screen {
    private static boolean shiftDown;

    /** The keyboard: the caller presses or releases Shift. */
    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }

    public static boolean m_96638_() {
        return shiftDown;
    }
}
