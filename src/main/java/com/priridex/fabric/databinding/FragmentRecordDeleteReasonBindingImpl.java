/*
 * Concrete binding for the delete-reason layout. Its static tables tell mapBindings where each
 * view lands in a 17-slot array: slot 0 is a RelativeLayout, slot 1 a LinearLayout that hosts the
 * included toolbar in slot 2, and slots 3 to 16 are views found by id. The constructor casts those
 * slots into the parent's fields, registers the toolbar as a contained binding and schedules a
 * first binding pass. A long of dirty bits, guarded by synchronizing on this, records pending
 * work. Invalidation, pending checks, lifecycle and execution are all forwarded to the toolbar
 * binding, the only thing this class binds.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class FragmentRecordDeleteReasonBindingImpl extends FragmentRecordDeleteReasonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and matches the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include tagged toolbar inside slot 1 is bound with R.layout.toolbar and stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor later casts. For example, R.id.reason_1rb goes
        // to slot 5, which becomes reason1rb.
        sViewsWithIds.put(R.id.reason_1, 3);
        sViewsWithIds.put(R.id.reason_1tv, 4);
        sViewsWithIds.put(R.id.reason_1rb, 5);
        sViewsWithIds.put(R.id.reason_2, 6);
        sViewsWithIds.put(R.id.reason_2tv, 7);
        sViewsWithIds.put(R.id.reason_2rb, 8);
        sViewsWithIds.put(R.id.reason_3, 9);
        sViewsWithIds.put(R.id.reason_3tv, 10);
        sViewsWithIds.put(R.id.reason_3rb, 11);
        sViewsWithIds.put(R.id.reason_4, 12);
        sViewsWithIds.put(R.id.reason_4tv, 13);
        sViewsWithIds.put(R.id.reason_4rb, 14);
        sViewsWithIds.put(R.id.submit, 15);
        sViewsWithIds.put(R.id.snackbar_container, 16);
    }

    /**
     * Starts with every bit set. Bit 0x1 marks a toolbar change and bit 0x2 is what invalidateAll
     * sets.
     */
    public long mDirtyFlags = -1L;

    public FragmentRecordDeleteReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRecordDeleteReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: each TextView sits one slot before its RadioButton,
        // for example reason1tv in slot 4 and reason1rb in slot 5. The indices therefore follow
        // the id table, not the argument order.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.RadioButton) bindings[5]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.priridex.fabric.core.ui.widgets.RadioButton) bindings[8]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.priridex.fabric.core.ui.widgets.RadioButton) bindings[11]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.priridex.fabric.core.ui.widgets.RadioButton) bindings[14]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[15]
            , (com.priridex.fabric.core.databinding.ToolbarBinding) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers the toolbar so that its invalidations are tied to this binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding, so a later lookup of the binding from the view returns
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing them, so an earlier toolbar
                // bit 0x1 is dropped.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated separately because this binding's own flags do not cover its
        // state.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags; the toolbar check runs outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only field this binding observes.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.priridex.fabric.core.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.priridex.fabric.core.databinding.ToolbarBinding Toolbar, int fieldId) {
        // field id 0 marks a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1. Returning true tells the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single toolbar property are not tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during execution sets
            // bits again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; only the toolbar's pending bindings are
        // executed.
        executeBindingsOn(toolbar);
    }
}
