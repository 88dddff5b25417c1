/*
 * Concrete binding for the order-feedback layout. It finds the layout's fifteen id-bearing views
 * once through mapBindings, passes them to the parent constructor, and tags the root so this
 * binding can be found again from the view. The layout has no variables or observed fields, so
 * setVariable stores nothing, onFieldChange ignores every change and executeBindings only clears
 * the dirty flag. Dirty state is one long guarded by the instance lock.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.R;

public final class FragmentOrderFeedbackBindingImpl extends FragmentOrderFeedbackBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the array of 16 covers slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.button_submit, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_delivered_date, 4);
        sViewsWithIds.put(R.id.tv_delivery_items, 5);
        sViewsWithIds.put(R.id.feedback_view, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.tv_sorry, 8);
        sViewsWithIds.put(R.id.edit_text_feedback, 9);
        sViewsWithIds.put(R.id.feedback_tags_list, 10);
        sViewsWithIds.put(R.id.progress_layout, 11);
        sViewsWithIds.put(R.id.progress_text, 12);
        sViewsWithIds.put(R.id.error_layout, 13);
        sViewsWithIds.put(R.id.error_image, 14);
        sViewsWithIds.put(R.id.error_text, 15);
    }

    public FragmentOrderFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array. It goes through a
        // second constructor so the array exists before the super call, which must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentOrderFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, bindings[2] is the submit button
        // because button_submit maps to 2, and bindings[9] is the edit text because
        // edit_text_feedback maps to 9.
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.priridex.fabric.module.order.view.customview.FeedbackView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[12]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[4]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[8]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets data binding return this same object
        // for the root instead of building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass, so a new instance always starts
        // with a pending rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between an invalidation and the following executeBindings, since only
            // that pass clears the flag.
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
            // With no expressions to evaluate, clearing the flags is the whole pass. Afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // 0x1: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
