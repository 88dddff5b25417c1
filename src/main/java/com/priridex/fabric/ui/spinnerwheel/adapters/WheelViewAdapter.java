package com.priridex.fabric.ui.spinnerwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the item views of a wheel. */
public interface WheelViewAdapter {
    int getItemsCount();

    /** The view of item index, reusing cachedView when it is not null. */
    View getItem(int index, View cachedView, ViewGroup parent);
}
