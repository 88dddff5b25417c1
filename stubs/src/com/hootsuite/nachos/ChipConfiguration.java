// Stand-in for Nachos (com.hootsuite.nachos), which Maven Central does not serve.
package com.hootsuite.nachos;

import android.content.res.ColorStateList;

/** How a NachoTextView styles its chips; -1 (or null) leaves a value at the chip's default. */
public class ChipConfiguration {

    private final int chipSpacing;
    private final ColorStateList chipBackground;
    private final int chipHorizontalPadding;
    private final int chipTextSize;
    private final int chipVerticalSpacing;
    private final int chipHeight;
    private final int maxAvailableWidth;

    public ChipConfiguration(int chipSpacing, ColorStateList chipBackground, int chipHorizontalPadding,
                             int chipTextSize, int chipVerticalSpacing, int chipHeight, int maxAvailableWidth) {
        this.chipSpacing = chipSpacing;
        this.chipBackground = chipBackground;
        this.chipHorizontalPadding = chipHorizontalPadding;
        this.chipTextSize = chipTextSize;
        this.chipVerticalSpacing = chipVerticalSpacing;
        this.chipHeight = chipHeight;
        this.maxAvailableWidth = maxAvailableWidth;
    }

    public int getChipSpacing() {
        return chipSpacing;
    }

    public ColorStateList getChipBackground() {
        return chipBackground;
    }

    public int getChipHorizontalPadding() {
        return chipHorizontalPadding;
    }

    public int getChipTextSize() {
        return chipTextSize;
    }

    public int getChipVerticalSpacing() {
        return chipVerticalSpacing;
    }

    public int getChipHeight() {
        return chipHeight;
    }

    public int getMaxAvailableWidth() {
        return maxAvailableWidth;
    }
}
