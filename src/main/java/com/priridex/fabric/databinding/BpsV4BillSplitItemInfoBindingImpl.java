/*
 * Concrete binding for the bill split item info layout. It looks up the two id-tagged text views,
 * hands them to the parent constructor, and tracks a single dirty bit. executeBindings only clears
 * that bit, because no variable is read into any view. onFieldChange returns false for every
 * change.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class BpsV4BillSplitItemInfoBindingImpl extends BpsV4BillSplitItemInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 of the bindings array is kept for the root view, so the two ids take slots 1 and
        // 2 and mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.tv_item_detail_text, 1);
        sViewsWithIds.put(R.id.tv_item_detail_amount, 2);
    }

    public BpsV4BillSplitItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BpsV4BillSplitItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the amount view and slot 1 is the detail text view, as the id map assigns
        // them. Swapping them would cross the two fields.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag, so a later lookup on
        // the same view can return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only dirty bit. The field itself starts at all ones, so
            // hasPendingBindings reports true from construction until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole rebind, so hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
