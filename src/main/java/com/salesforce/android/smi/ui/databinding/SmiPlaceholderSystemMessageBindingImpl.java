/*
 * Concrete system message binding. It finds the dividers and the header by id, tags the root with
 * itself, and tracks pending work in one flag word. The layout has no expressions, so a binding
 * pass has nothing to apply beyond resetting the flags.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public final class SmiPlaceholderSystemMessageBindingImpl extends SmiPlaceholderSystemMessageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work from construction.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root. The ids fill slots 1 to 3 in the order start divider, header, end
        // divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_start, 1);
        sViewsWithIds.put(R.id.placeholder_system_header, 2);
        sViewsWithIds.put(R.id.divider_end, 3);
    }

    public SmiPlaceholderSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SmiPlaceholderSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // dividerEnd comes from slot 3 and dividerStart from slot 1, matching the ids registered
        // in the static block.
        super(bindingComponent, root, (View) bindings[3], (View) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag is what lets this root be mapped back to this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags change here, because no view properties are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
