/*
 * Wires the inflated plan-details item tree to the fields of BpsV4PlanDetailsItemBinding, with no
 * variables or expressions to evaluate. The public constructor walks the view tree once through
 * mapBindings and hands the views it finds to the superclass. It then registers itself on the root
 * and schedules a first pass. The dirty-flag methods only track whether a pass is pending, and
 * executeBindings has nothing to write to any view.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class BpsV4PlanDetailsItemBindingImpl extends BpsV4PlanDetailsItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; ids start at 1 because
     * slot 0 holds the root, which the constructor casts to ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 1);
        sViewsWithIds.put(R.id.bottom_guideline, 2);
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.view_background, 5);
        sViewsWithIds.put(R.id.top_view_reference, 6);
        sViewsWithIds.put(R.id.img_popular, 7);
        sViewsWithIds.put(R.id.label_plan_type, 8);
        sViewsWithIds.put(R.id.label_plan_amount, 9);
        sViewsWithIds.put(R.id.label_plan_cut_amount, 10);
        sViewsWithIds.put(R.id.label_plan_saving, 11);
    }

    public BpsV4PlanDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus slots 1 to 11 from sViewsWithIds, so a
        // slot number above 11 in the table would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private BpsV4PlanDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must read
        // the slot its id got above: bottom_guideline is slot 2 and goes first, and top_guideline
        // is slot 1 and goes ninth.
        super(bindingComponent, root
            , (Guideline) bindings[2]
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (Guideline) bindings[3]
            , (Guideline) bindings[1]
            , (View) bindings[6]
            , (View) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initialisers, so it replaces the all-ones start value of
        // mDirtyFlags with the single 0x1 flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the flags under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
