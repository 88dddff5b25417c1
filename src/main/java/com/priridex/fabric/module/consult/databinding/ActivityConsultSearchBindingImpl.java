/*
 * Concrete binding for the search layout. It maps inflated views into three slots, makes the
 * included toolbar binding its child, and keeps a dirty-flag word protected by this object's lock.
 * Invalidation, the pending-bindings check and the lifecycle owner are all forwarded to the
 * toolbar, keeping the two in step. executeBindings has nothing of its own to bind beyond the
 * toolbar.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.module.consult.BR;

public final class ActivityConsultSearchBindingImpl extends ActivityConsultSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings gets 3 slots: the root LinearLayout at 0, the included toolbar at 1, and the
        // container FrameLayout, located by id, at 2. The toolbar layout id comes from the core
        // module's R, hence the fully qualified consult R for the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.container, 2);
    }

    // bit 0x1: the included toolbar changed; bit 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public ActivityConsultSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityConsultSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Depends on the slot indexes from the static block, so any change to the layout's view
        // structure must keep them in sync.
        super(bindingComponent, root, (FrameLayout) bindings[2], (ToolbarBinding) bindings[1]);
        // the included toolbar binding reports to this one
        ViewDataBinding toolbarBinding = this.layout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, which lets the library find it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the flags, so whatever bits were set, including the initial -1,
            // become just 0x2 before the toolbar is invalidated and a rebind is requested.
            mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags at 0, outstanding toolbar work still counts as pending.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    // a watched field changed; only the toolbar (local field 0) is watched
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayout(ToolbarBinding Layout, int fieldId) {
        // Only BR._all on the toolbar sets bit 0x1 and returns true. Every other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // clears the dirty flags and lets the included toolbar bind
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layout);
    }
}
