/*
 * Wires the home layout's root, its included toolbar binding and its container into
 * ActivityHealthcashHomeBinding. The binding has no variables or expressions of its own. Its job
 * is to keep the toolbar child in step: invalidation, pending-binding checks, the lifecycle owner
 * and execution are all passed on to layout2. The dirty flags exist only so the parent schedules
 * passes that run the child.
 */
package com.priridex.payments.databinding;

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
import com.priridex.payments.BR;

public final class ActivityHealthcashHomeBindingImpl extends ActivityHealthcashHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three slots are the root LinearLayout, the included toolbar binding and the
        // container; the include sets slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root (slot 0). R here refers to com.priridex.fabric.core, so
        // the toolbar layout comes from there. The container id therefore needs the full payments
        // R name.
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The container is not tagged, so it is found by id and placed in slot 2.
        sViewsWithIds.put(com.priridex.payments.R.id.container, 2);
    }

	public long mDirtyFlags = -1L;
    public ActivityHealthcashHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHealthcashHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        // link the included toolbar binding to this one
        ViewDataBinding containedLayout = this.layout2;
        // Registers the toolbar binding as a child, so its rebinds run as part of this binding's
        // passes.
        if (containedLayout != null) {
            setContainedBinding(containedLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks that a pass is needed; the real work is done by the child
                // invalidation that follows.
                mDirtyFlags = 0x2L;
        }
        layout2.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here, even when this binding's own
        // flags are clear.
        if (layout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, and every id is reported as accepted
            // without storing anything.
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData in the toolbar's expressions would not observe this lifecycle.
        layout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout2((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout2(ToolbarBinding layout2, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are bound here; clearing the flags and running the toolbar's pending
            // bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout2);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layout2
        flag 1 (0x2L): null
    flag mapping end*/
}
