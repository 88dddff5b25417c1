/*
 * Binds the bill item card layout by collecting its root ConstraintLayout and five child views
 * into an index-ordered array and handing them to the parent binding. It then tags the root with
 * this binding and schedules a first pass. The layout has no variables, so executeBindings only
 * clears the dirty mask. dirtyFlags is the one piece of shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under this instance's lock.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class BillItemCardBindingImpl extends BillItemCardBinding {

    /**
     * Maps each child view id to its slot in the array built by mapBindings; slot 0 holds the
     * root, so the child indexes start at 1.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tv_item_type, 1);
        viewIdIndexes.put(R.id.iv_split_info, 2);
        viewIdIndexes.put(R.id.tv_item_cut_out_amount, 3);
        viewIdIndexes.put(R.id.tv_item_amount, 4);
        viewIdIndexes.put(R.id.tv_item_subtitle, 5);
    }

    public long dirtyFlags;

    public BillItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five ids in viewIdIndexes, and it sizes the array that
        // the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private BillItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (ImageView) objects[2], (TextView) objects[4], (TextView) objects[3],
                (TextView) objects[5], (TextView) objects[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int id) {
        return false;
    }
}
