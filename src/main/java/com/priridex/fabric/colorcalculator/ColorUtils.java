package com.priridex.fabric.colorcalculator;

import android.graphics.Color;

/**
 * Colour arithmetic used by the profile screens.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Darkens a colour by the given fraction of its HSV value (0.25 = 25% darker), keeping its alpha.
     */
    public static int darken(int color, float fraction) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.max(0f, hsv[2] * (1f - fraction));
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
