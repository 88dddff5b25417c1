/*
 * Concrete footer binding that finds its three views by id and has no expressions, so a binding
 * pass only clears the dirty flags.
 */
package com.priridex.profile.feedback.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.profile.feedback.R;

public final class ItemProfileFeedbackFooterBindingImpl extends ItemProfileFeedbackFooterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three views are found by id rather than by binding tag and take slots 1 to 3 of the
        // 4 slots mapBindings fills; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.text_view_progress, 2);
        sViewsWithIds.put(R.id.button_retry, 3);
    }

    public ItemProfileFeedbackFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemProfileFeedbackFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the binding to the root view so the runtime can find it from that view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings reports true until the
        // first pass runs.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no variables; the method returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only resets the flags, after which hasPendingBindings
        // reports false.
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
