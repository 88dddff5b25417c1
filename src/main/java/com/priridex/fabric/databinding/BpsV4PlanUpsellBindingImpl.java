/*
 * Concrete binding for the plan upsell layout. It finds the seven id-tagged views in one walk over
 * the inflated tree and passes them to BpsV4PlanUpsellBinding. Nothing in the layout is bound to
 * data, so once the constructor schedules the first pass, each pass only clears the dirty flag.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public final class BpsV4PlanUpsellBindingImpl extends BpsV4PlanUpsellBinding {

    /**
     * Slots start at 1 because mapBindings puts the root in slot 0; the numbers here fix which
     * array index each cast in the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.top_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.bottom_guideline, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rv_plan_details, 6);
        sViewsWithIds.put(R.id.rv_plan_description, 7);
    }

    public BpsV4PlanUpsellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root in slot 0 and the seven ids in slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BpsV4PlanUpsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slots above: start_guideline is slot 1 and fills the fifth
        // parameter, startGuideline. Swapping two guideline casts would wire the wrong view
        // without any error.
        super(bindingComponent, root
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (Guideline) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (Guideline) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag so that a later bind on the root finds it
        // instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, listed as null in the mapping, and it marks a full pass as
                // due; it overwrites the all-ones start value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
