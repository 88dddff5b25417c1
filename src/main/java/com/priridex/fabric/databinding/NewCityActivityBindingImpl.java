/*
 * Wires the new_city_activity layout, whose only bound content is the included toolbar binding.
 * This binding's lifecycle owner, invalidation and pending state all reach the toolbar. Bits in
 * mDirtyFlags mark a toolbar change (0x1) and a full invalidation (0x2). With no variables to
 * apply, executeBindings just clears those bits and lets the toolbar run its own pass.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;

public final class NewCityActivityBindingImpl extends NewCityActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, the included toolbar_search_multiline binding
        // at 1, and the fragment container at 2, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_search_multiline"},
            new int[] {1},
            new int[] {R.layout.toolbar_search_multiline});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_fragment_container, 2);
    }

    public NewCityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewCityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the container before the toolbar, so slot 2 is passed ahead of slot
        // 1.
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (ToolbarSearchMultilineBinding) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the toolbar as contained routes its changes to onFieldChange as local field
        // 0.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set rather than ORed, and the toolbar is invalidated alongside, so
                // the next pass redoes both bindings.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarSearchMultilineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarSearchMultilineBinding binding, int fieldId) {
        // Only field id 0 raises bit 0x1. That bit just keeps the binding pending until the next
        // pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // No view value depends on the flags, so they are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's own pending bindings run as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
      flag mapping end*/
}
