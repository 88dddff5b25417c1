/*
 * Concrete binding for the payment summary layout. It splits the inflated views into three slots,
 * registers the included toolbar binding as a child, and records changes in a dirty-flag word
 * under this object's lock. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the toolbar binding too, so both rebind together. The only work executeBindings does
 * is clearing flags and running the toolbar's bindings.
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

public final class ActivityConsultPaymentSummaryBindingImpl extends ActivityConsultPaymentSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots for mapBindings: slot 0 is the root LinearLayout, slot 1 the included
        // toolbar, and slot 2 the container FrameLayout, found through its id. R here is the core
        // module's, which supplies the toolbar layout, so the container id names the consult R in
        // full.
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

    public ActivityConsultPaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityConsultPaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the slots set up in the static block. Reordering the layout
        // without updating them would cast the wrong view.
        super(bindingComponent, root, (FrameLayout) bindings[2], (ToolbarBinding) bindings[1]);
        // the included toolbar binding reports to this one
        ViewDataBinding toolbarBinding = this.layout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can retrieve it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, clearing both the starting -1 and any toolbar bit,
            // then cascades to the toolbar before scheduling a rebind.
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
        // Pending work in the included toolbar keeps this binding reporting true after its own
        // flags reach 0.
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
        // Reacts only to BR._all for the toolbar. Other field ids return false without touching
        // the flags.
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
