/*
 * Implements the no-internet binding for a layout with no bound variables or expressions. The
 * constructor maps the views, tags the root with this binding and calls invalidateAll, which marks
 * the binding dirty and requests a rebind. executeBindings then only clears the dirty flags, since
 * nothing is written into the views. mDirtyFlags is read and written under a lock on this, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.priridex.fabric.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutNoInternetBindingImpl extends LayoutNoInternetBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0, the container cast in the
     * private constructor, has no entry in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_err_icon, 1);
        sViewsWithIds.put(R.id.tv_err_msg, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
    }

    /**
     * The flag starts at -1, with all bits set, so a binding counts as pending even before
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public LayoutNoInternetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        // The array has four slots: the container at 0 and the icon, message and retry button at 1
        // to 3, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutNoInternetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.internetContainer.setTag(null);
        // The root is tagged with this binding under the library's dataBinding id, so the binding
        // can be found from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variable is stored: every id is accepted and true is returned.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false after
            // this runs.
            mDirtyFlags = 0;
        }
    }
}
