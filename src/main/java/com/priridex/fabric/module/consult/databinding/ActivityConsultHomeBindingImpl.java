/*
 * Concrete binding for the consult home layout. It maps the inflated views into three slots, links
 * the included toolbar binding as a child, and tracks changes in a dirty-flag word guarded by this
 * object's lock. Invalidation, pending checks and the lifecycle owner are each forwarded to the
 * toolbar binding too, so the screen rebinds as one unit. executeBindings has no views of its own
 * to update.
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

public final class ActivityConsultHomeBindingImpl extends ActivityConsultHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot map for mapBindings with 3 entries: the root LinearLayout is slot 0, the included
        // toolbar is slot 1, and the container FrameLayout, found by id, is slot 2. The toolbar
        // layout comes from the core module's R, which is why the container id is fully qualified.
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

    public ActivityConsultHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityConsultHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts rely on the slot order set in the static block, so a change to the layout's
        // structure changes which index holds which view.
        super(bindingComponent, root, (FrameLayout) bindings[2], (ToolbarBinding) bindings[1]);
        // the included toolbar binding reports to this one
        ViewDataBinding toolbarBinding = this.layout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the library can later find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 (all bits set) and any 0x1 bit are
            // replaced by the single everything-invalidated bit.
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
        // The screen still counts as pending while the toolbar has work, even after this binding's
        // own flags are cleared.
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
        // Only a whole-object change of the toolbar marks it dirty. Any other field id returns
        // false and leaves the flags unchanged.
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
