/*
 * Concrete binding for toolbar_chat_fragment, which has no variables or expressions. The
 * constructor maps the tagged views into a three-slot array, passes them to the superclass, tags
 * the root with this binding and marks everything dirty. mDirtyFlags is the only pending-work
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, with each access done under a lock on this.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class ToolbarChatFragmentBindingImpl extends ToolbarChatFragmentBinding  {

    /**
     * Maps view ids to slots in the bindings array: the toolbar goes to slot 1 and the support
     * button to slot 2. Slot 0 is filled from the tagged root and is cast to AppBarLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_chat_fragment, 1);
        sViewsWithIds.put(R.id.toolbar_support_button, 2);
    }

    /**
     * Starts at -1, with all bits set, so any check made before the constructor runs invalidateAll
     * sees pending work. invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public ToolbarChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each of the three views passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToolbarChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is not left on the
        // app bar.
        this.appbar.setTag(null);
        // Tags the root with this binding so later lookups on the view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first binding pass. Without this call hasPendingBindings still reports
        // true from the initial -1, but no rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given 0), so no field change can
        // trigger a rebind.
        return false;
    }

}
