/*
 * Implements HomeFooterBinding for a layout with no binding expressions. The constructor collects
 * the three views and clears the root's tag, and each rebind pass only clears the dirty flags,
 * because there is no value to write.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.R;

public final class HomeFooterBindingImpl extends HomeFooterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 1 to 3; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.text_view_progress, 2);
        sViewsWithIds.put(R.id.button_retry, 3);
    }

    public HomeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Ties the binding to its root; invalidateAll then queues a pass that only resets the
        // flags.
        setRootTag(root);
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

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags makes hasPendingBindings return false; there are no views to update.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: invalidateAll; -1 forces the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
