/*
 * Concrete binding for item_see_all_exp that turns the count variable into the button's text
 * through the read_all_feedback string resource. Two dirty bits drive it: setCount sets 0x1 and
 * invalidateAll sets 0x2. executeBindings formats and sets the text when either bit is present.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;

public final class ItemSeeAllExpBindingImpl extends ItemSeeAllExpBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The box view has no binding expression and goes to slot 2. Slot 1 is the button and slot
        // 0 the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_box_see_all_exp, 2);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemSeeAllExpBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSeeAllExpBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base constructor's order: root, box (slot 2), button (slot 1),
        // component.
        super(root
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
                , bindingComponent
        );
        this.buttonSeeAllExp.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is inside the only mask, 0x3, so the button text is set on the
            // first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, @Nullable final Object variable, int fieldId) {
        // No observable fields are registered (the base was given 0), so no field change concerns
        // this binding.
        return false;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        // Example: setCount(5) stores 5, sets bit 0x1 and schedules a pass that formats
        // read_all_feedback with 5.
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // The cast throws ClassCastException if a non-Integer value is passed under BR.count.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a count set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.String androidStringButtonSeeAllExpAndroidStringReadAllFeedbackCount = null;

        // count is passed unchanged, null included, as the single format argument.
        if ((dirtyFlags & 0x3L) != 0) {



                // read buttonSeeAllExp.getResources().getString(R.string.read_all_feedback, count)
                androidStringButtonSeeAllExpAndroidStringReadAllFeedbackCount = buttonSeeAllExp.getResources().getString(R.string.read_all_feedback, count);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSeeAllExp, androidStringButtonSeeAllExpAndroidStringReadAllFeedbackCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
