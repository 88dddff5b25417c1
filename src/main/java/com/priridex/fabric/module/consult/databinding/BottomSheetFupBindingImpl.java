/*
 * Fills the bottom_sheet_fup binding by finding each view by id and passing it to the base
 * constructor. The layout has no binding expressions, includes or observed fields. As a result,
 * the dirty flag only records whether the first, empty bind pass has run: invalidateAll sets it,
 * and executeBindings clears it without touching any view.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BottomSheetFupBindingImpl extends BottomSheetFupBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 8; slot 0 holds the root layout, which is not listed
        // here.
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.img_cross, 1);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.view_background, 2);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.tv_title, 3);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.tv_message, 4);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.tv_label_amount_to_pay, 5);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.tv_amount_to_pay, 6);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.btn_pay, 7);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.barrier2, 8);
    }

    public BottomSheetFupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 plus the eight ids above; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BottomSheetFupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order. For example,
        // btn_pay is slot 7 and becomes btnPay, and the root in slot 0 becomes layoutFup.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.layoutFup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a reported change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Bit 0 (0x1L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
