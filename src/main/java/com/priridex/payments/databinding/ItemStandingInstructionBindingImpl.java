/*
 * Concrete binding for item_standing_instruction: the constructor finds all twelve child views by
 * ID, hands them to the base class, tags the root with this binding and requests a first rebind.
 * There are no variables or binding expressions, so the dirty flags only track whether a pass is
 * pending.
 */
package com.priridex.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priridex.payments.R;

public final class ItemStandingInstructionBindingImpl extends ItemStandingInstructionBinding {

    /**
     * Every child is found by ID in slots 1 to 12; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.top_guideline, 3);
        sViewsWithIds.put(R.id.bottom_guideline, 4);
        sViewsWithIds.put(R.id.plan_name_tv, 5);
        sViewsWithIds.put(R.id.amount_per_period_tv, 6);
        sViewsWithIds.put(R.id.payment_due_title_tv, 7);
        sViewsWithIds.put(R.id.payment_due_date_tv, 8);
        sViewsWithIds.put(R.id.payment_mode_title_tv, 9);
        sViewsWithIds.put(R.id.payment_mode_status_tv, 10);
        sViewsWithIds.put(R.id.payment_mode_detail_tv, 11);
        sViewsWithIds.put(R.id.disable_reccuring_payment_button, 12);
    }

    public ItemStandingInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root and the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemStandingInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field-name order, not slot order:
        // amountPerPeriodTv comes first but sits in slot 6, and topGuideline comes last from slot
        // 3.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit marks a pass as pending, since no view depends on a particular
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both the field's
            // start value and invalidateAll leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {

            // Reports success for any id and ignores the value; no state changes and no rebind
            // follows.
            return true;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout binds no expressions, so only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
