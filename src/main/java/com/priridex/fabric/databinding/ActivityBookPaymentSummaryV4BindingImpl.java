/*
 * Concrete binding for activity_book_payment_summary_v4. The static tables tell mapBindings where
 * each view and included layout sits in a four-slot array, and the constructor hands those slots
 * to the parent class. Its only tracked child is the error-layout binding, local field 0, so a
 * change there sets a dirty bit and schedules a rebind. mDirtyFlags, guarded by
 * synchronized(this), records pending work. invalidateAll and onFieldChange set bits, and
 * executeBindings clears them and forwards the pass to the nested error binding.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBookPaymentSummaryV4BindingImpl extends ActivityBookPaymentSummaryV4Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root container, 1 the progress-bar view, 2 the error-layout binding
        // and 3 the fragment container. setIncludes records that the view in slot 0 includes
        // layout_error_generic, placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_generic"},
            new int[] {2},
            new int[] {com.priridex.fabric.R.layout.layout_error_generic});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id rather than by layout tag go into these slots of the bindings array.
        sViewsWithIds.put(com.priridex.fabric.R.id.progress_bar, 1);
        sViewsWithIds.put(com.priridex.fabric.R.id.fragment_container, 3);
    }

    public ActivityBookPaymentSummaryV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBookPaymentSummaryV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type; slot 1 holds a plain view, so the progress-bar
        // binding is created here with bind, or left null when no such view was mapped.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (bindings[1] != null) ? com.priridex.fabric.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[1]) : null
            );
        // Clears the view tag that mapBindings read to locate this container.
        this.containerPaymentSummaryFragment.setTag(null);
        // Marks errorLayout as contained in this binding, so its pending work is driven from this
        // one.
        setContainedBinding(this.errorLayout);
        // Tagging the root with this object lets the library find the existing binding for the
        // view later instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the first dirty bit and requests a rebind, so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already set are replaced by 0x2, flag 1 in
                // the mapping below.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it is invalidated separately.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so a caller waiting for a settled state
        // also waits for the error layout.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner as
        // this binding.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the error binding, is the only watched field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding ErrorLayout, int fieldId) {
        // Field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1, errorLayout) on top of existing bits; returning true makes
                    // the library schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during the pass sets
            // fresh bits and leads to another rebind.
            mDirtyFlags = 0;
        }
        // No expressions of its own to evaluate; the pass just runs the nested error binding's
        // pending work.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
