/*
 * Base for list adapters that serve items straight from a caller's list, with an inflater built
 * from the given context; subclasses supply getView and can size cells from itemSize.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class CustomGenericAdapter<T> extends BaseAdapter {

    /**
     * Kept by reference, so the caller's later changes show after notifyDataSetChanged.
     */
    public final ArrayList<T> items;
    public final LayoutInflater inflater;
    /**
     * Stays 0 until setLayoutParams is called; CustomImageSelectAdapter uses it as both cell width
     * and height.
     */
    public int itemSize;
    public final Context context;

    public CustomGenericAdapter(Context context, ArrayList<T> items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final T getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    public final void setLayoutParams(int size) {
        this.itemSize = size;
    }
}
