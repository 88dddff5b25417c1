/*
 * Finds and stores the bps_v4_mode_of_payment views and tracks only whether a rebind is pending,
 * since nothing is bound into them. mapBindings fills a three-slot array. Slot 0 holds the root
 * ConstraintLayout, and sViewsWithIds places card_title in slot 1 and rv_payment_modes in slot 2.
 * The private constructor casts these slots into the parent's fields in the order that constructor
 * expects.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public final class BpsV4ModeOfPaymentBindingImpl extends BpsV4ModeOfPaymentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_title, 1);
        sViewsWithIds.put(R.id.rv_payment_modes, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1. executeBindings sets it to 0, after
     * which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    public BpsV4ModeOfPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BpsV4ModeOfPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
        );
        // paymentModesSection is the root taken from slot 0. Its tag, read by mapBindings, is
        // cleared before the root is tagged with this binding.
        this.paymentModesSection.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
