/*
 * Serves the elements of an array as wheel items. The count is the array length, and each text
 * comes from the element at that index.
 */
package com.priridex.fabric.ui.spinnerwheel.adapters;

import android.content.Context;

/** Items are the elements of an array, shown by their toString(). */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        T item = items[index];
        // CharSequence elements are kept as they are, so styled text survives. A null element
        // shows as "null".
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
