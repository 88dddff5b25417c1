/*
 * Builds the fragment_consult_home binding from three nested parts and keeps two of them, home and
 * layoutErrorGeneric, in step with this binding. The constructor maps the tree, registers those
 * two as children and calls invalidateAll, which sets a full-rebind bit, invalidates both children
 * and schedules a bind. Changes reported by either child reach onFieldChange as separate dirty
 * bits. executeBindings clears all bits and runs both children's pending bindings, home first. The
 * progress bar part is built by its own static bind and takes no part in invalidation, pending
 * checks, execution or lifecycle forwarding.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.module.consult.BR;

public final class FragmentConsultHomeBindingImpl extends FragmentConsultHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home", "layout_error_generic"},
            new int[] {2, 3},
            new int[] {com.priridex.home.R.layout.layout_home,
                com.priridex.fabric.controller.R.layout.layout_error_generic});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar view is found by id and put in slot 1 instead of being mapped as an
        // include.
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.layout_progress_bar_transparent, 1);
    }

    public FragmentConsultHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConsultHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) bindings[3]
            , (bindings[1] != null) ? com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding.bind((android.view.View) bindings[1]) : null
            , (com.priridex.home.databinding.LayoutHomeBinding) bindings[2]
            , bindingComponent
            );
        // Register this binding as the container of the included layouts
        ViewDataBinding home = this.home;
        if (home != null) {
            setContainedBinding(home);
        }
        ViewDataBinding layoutErrorGeneric = this.layoutErrorGeneric;
        if (layoutErrorGeneric != null) {
            setContainedBinding(layoutErrorGeneric);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; on the first call, from the constructor, it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        home.invalidateAll();
        layoutErrorGeneric.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (home.hasPendingBindings()) {
            return true;
        }
        // If either child has work it has not yet executed, the whole fragment binding reports
        // pending work.
        if (layoutErrorGeneric.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is home and 1 is layoutErrorGeneric, matching the two slots reserved by
        // the base constructor. A BR._all change from home sets 0x1 and one from the error layout
        // sets 0x2, so both together give 0x3.
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.priridex.home.databinding.LayoutHomeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorGeneric((com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(com.priridex.home.databinding.LayoutHomeBinding Home, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorGeneric(com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding LayoutErrorGeneric, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing happens under the lock before the child work, so a change reported during
            // execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(home);
        executeBindingsOn(layoutErrorGeneric);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets LiveData expressions inside the included layouts observe the
        // same lifecycle as this binding.
        home.setLifecycleOwner(owner);
        layoutErrorGeneric.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Bit 0 (0x1L): home changed; bit 1 (0x2L): layoutErrorGeneric changed; bit 2 (0x4L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
