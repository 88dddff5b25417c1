/*
 * Serves a range of integers as wheel items. Index i maps to minValue + i, and the count covers
 * both ends.
 */
package com.priridex.fabric.ui.spinnerwheel.adapters;

import android.content.Context;

import java.util.Locale;

/** Items are the whole numbers minValue..maxValue, formatted with format when it is not null. */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        // Example: with minValue 1 and format "%02d", index 4 is 5 and shows "05". Locale.US keeps
        // the digits the same on every device locale.
        return format != null ? String.format(Locale.US, format, value) : Integer.toString(value);
    }

    @Override
    public int getItemsCount() {
        // Both ends count: 0 to 59 gives 60 items.
        return maxValue - minValue + 1;
    }
}
