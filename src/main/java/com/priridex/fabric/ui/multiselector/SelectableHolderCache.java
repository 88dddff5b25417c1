/*
 * Maps adapter positions to view holders through weak references, so an entry here never keeps a
 * holder from being garbage collected.
 */
package com.priridex.fabric.ui.multiselector;

import android.util.SparseArray;

import java.lang.ref.WeakReference;

public final class SelectableHolderCache {

    /**
     * No method of this class adds entries; the map is public and is filled from outside.
     */
    public final SparseArray<WeakReference<SelectableHolder>> holders = new SparseArray<>();

    // Drops the entry when its holder was collected or now shows another position.
    public final SelectableHolder getHolder(int position) {
        WeakReference<SelectableHolder> ref = holders.get(position);
        if (ref == null) {
            return null;
        }
        // If the holder was collected, the reference yields null here, and the entry is removed
        // below.
        SelectableHolder holder = ref.get();
        if (holder == null || holder.getPosition() != position) {
            holders.remove(position);
            return null;
        }
        return holder;
    }
}
