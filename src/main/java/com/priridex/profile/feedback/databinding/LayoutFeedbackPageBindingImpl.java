/*
 * Builds the concrete binding for the feedback page layout. sViewsWithIds maps each child id to a
 * slot in the array filled by mapBindings, and the private constructor casts each slot to its view
 * type. mDirtyFlags, read and written under synchronized(this), drives hasPendingBindings.
 * executeBindings only clears the flags, because no variables or expressions are bound.
 */
package com.priridex.profile.feedback.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.profile.feedback.R;

public final class LayoutFeedbackPageBindingImpl extends LayoutFeedbackPageBinding {

    /**
     * Keys are view ids and values are indices into the bindings array. Slot 0 is kept for the
     * root, so the six views use slots 1 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_feedback_page, 1);
        sViewsWithIds.put(R.id.image_view_feedback_page_error, 2);
        sViewsWithIds.put(R.id.text_view_feedback_page_error, 3);
        sViewsWithIds.put(R.id.button_retry, 4);
        sViewsWithIds.put(R.id.group_feedback_page_error, 5);
        sViewsWithIds.put(R.id.progress_bar_feedback_page, 6);
    }

    public LayoutFeedbackPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 is the array length: the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutFeedbackPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in field order, not slot order. For example, button_retry, mapped to
        // slot 4, becomes buttonRetry, the first view argument.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view find this
        // instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 before a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
