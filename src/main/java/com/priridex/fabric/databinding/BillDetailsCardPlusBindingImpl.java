/*
 * Builds the plus bill card binding by letting mapBindings place the root in slot 0 and seven
 * named views in slots 1 to 7 from viewIdMap. It then hands them to the parent constructor in that
 * constructor's parameter order. With no variables or observed fields, the dirty flag only signals
 * a requested pass, which executeBindings clears.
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

import com.priridex.fabric.R;

public final class BillDetailsCardPlusBindingImpl extends BillDetailsCardPlusBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.plus_badge, 1);
        viewIdMap.put(R.id.bill_title, 2);
        viewIdMap.put(R.id.bill_amount, 3);
        viewIdMap.put(R.id.bill_cut_off_amount, 4);
        viewIdMap.put(R.id.bill_sub_text, 5);
        viewIdMap.put(R.id.divider, 6);
        viewIdMap.put(R.id.bill_consults_remaining, 7);
    }

    public long mDirtyFlags = -1L;

    public BillDetailsCardPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 8 is the seven ids plus the root; null means no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private BillDetailsCardPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // E.g. slot 3 (bill_amount) is the first argument and slot 1 (plus_badge) the last.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , (ImageView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the first pass.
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

}
