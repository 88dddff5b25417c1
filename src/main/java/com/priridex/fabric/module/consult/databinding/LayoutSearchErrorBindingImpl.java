/*
 * Maps the search error tree into three slots and fills the base fields, with no variables and no
 * observed fields. The dirty flags only report and clear a pending rebind. executeBindings just
 * resets the flags, because no view values are bound here.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.consult.R;

public final class LayoutSearchErrorBindingImpl extends LayoutSearchErrorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Only the message and the recycler view need id entries; the NestedScrollView is the root
        // and takes slot 0, which makes the 3 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_message, 1);
        sViewsWithIds.put(R.id.error_recycler_view, 2);
    }

    public LayoutSearchErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutSearchErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1],
                (RecyclerView) bindings[2],
                (NestedScrollView) bindings[0]);
        // scrollView is the root view held in slot 0, so its plain tag is cleared here, before the
        // binding is stored under the dataBinding key.
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x1, so hasPendingBindings returns true until executeBindings
            // resets the flags to 0.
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
    public final boolean onFieldChange(int localFieldId, Object object, int dataBindingUtil) {
        return false;
    }

    @Override
    public final boolean setVariable(int dataBindingUtil, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
