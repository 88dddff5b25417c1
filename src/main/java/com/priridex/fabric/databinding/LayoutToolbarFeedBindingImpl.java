/*
 * Fills the feed toolbar binding's view handles from the inflated tree and keeps the binding
 * lifecycle running, but writes no data to any view. The toolbar comes from the root slot and the
 * two right-end views are found by id through sViewsWithIds. Setting the toolbar variable only
 * stores it, and executeBindings only clears the pending flags.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class LayoutToolbarFeedBindingImpl extends LayoutToolbarFeedBinding {

    /**
     * Maps the right-end container and the right-side text ids to binding slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar_right_end, 1);
        sViewsWithIds.put(R.id.toolbar_right_text, 2);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutToolbarFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 slots: the root in slot 0 and the two id-mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutToolbarFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to Toolbar, so the feed layout's root must be a Toolbar.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.toolbar.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 marks a pending pass and is cleared, unread, by
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 193 is recognised; other ids return false.
        if (193 == variableId) {
            setToolbar((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setToolbar(@Nullable Object Toolbar) {
        // No dirty bit or rebind follows, so the stored value never reaches a view.
        this.mToolbar = Toolbar;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work in a pass is clearing flags, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
