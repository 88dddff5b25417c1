/*
 * Concrete binding for a bill split row. It locates the row's views into a seven-slot array, hands
 * them to the parent constructor, and tags the root so the binding can be found from it. With no
 * variables to bind, a rebind only clears the pending flag.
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

public final class BpsV4BillSplitItemBindingImpl extends BpsV4BillSplitItemBinding {
    /**
     * Slots 1 to 6 come from these ids; slot 0 is the root, which becomes itemContainer.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bit 0: full rebind requested.
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_item_icon, 1);
        viewsWithIds.put(R.id.tv_item_type, 2);
        viewsWithIds.put(R.id.iv_split_info, 3);
        viewsWithIds.put(R.id.tv_item_cut_out_amount, 4);
        viewsWithIds.put(R.id.tv_item_amount, 5);
        viewsWithIds.put(R.id.tv_item_subtitle, 6);
    }

    public BpsV4BillSplitItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots cover index 0 and the six id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    private BpsV4BillSplitItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view,
            Object[] bindings) {
        // Slot order differs from argument order: tvItemAmount comes from slot 5 and
        // tvItemCutOutAmount from slot 4. Indices must therefore be matched to views, not to
        // argument positions.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[2]);
        itemContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only clears the flag, which makes hasPendingBindings return
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * False in every case, since no fields are observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
