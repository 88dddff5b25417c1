/*
 * Binds a FrameLayout root and one included layout_error binding to a PlusInitViewModel, handing
 * that model's PlusErrorViewModel down to the included binding. Setting the model or invalidating
 * marks bits in mDirtyFlags and schedules a rebind. executeBindings then copies and clears those
 * bits under the instance lock, pushes the error model when bit 0x2 or 0x4 is set, and flushes the
 * included binding. Lifecycle owner and invalidation are forwarded to the included binding so both
 * stay in step.
 */
package com.zenvania.droid.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.view.init.viewmodel.PlusInitViewModel;

public final class FragmentPlusInitBindingImpl extends FragmentPlusInitBinding {

    /**
     * Root slot 0 hosts layout_error, whose binding lands in slot 1 of the two-slot array that
     * mapBindings builds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {com.zenvania.droid.plus.common.R.layout.layout_error});
    }

    /**
     * mapBindings walks the inflated tree into a two-element array, with the FrameLayout at 0 and
     * the error binding at 1, before the private constructor wires the fields.
     */
    public FragmentPlusInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private FragmentPlusInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[1]
            );
        this.fragmentContainer.setTag(null);
        if (this.layoutError != null) {
            // A contained binding routes its own rebind requests up to this binding, which flushes
            // it in executeBindings.
            setContainedBinding(this.layoutError);
        }
        // Stores this binding on the root so a later lookup on the same view returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Seeds the flags with the invalidate-all bit so the first pass runs even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        this.layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included error layout has unflushed
        // changes.
        if (this.layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.initViewModel == variableId) {
            setInitViewModel((PlusInitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInitViewModel(@Nullable PlusInitViewModel initViewModel) {
        this.mInitViewModel = initViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.initViewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return layoutError((com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change on the included binding sets bit 0x1, so hasPendingBindings stays true
     * until the next pass clears the flags; other field ids report no change.
     */
    private boolean layoutError(com.zenvania.droid.plus.common.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change that arrives during the pass
        // sets fresh bits and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvania.droid.plus.view.init.viewmodel.PlusInitViewModel initViewModel = mInitViewModel;
        com.zenvania.droid.plus.common.view.PlusErrorViewModel plusErrorViewModel = null;
        // Mask 0x6 is the view-model bit or invalidate-all: after setInitViewModel the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the error model is fetched; a null view model passes null
        // to the included layout.
        if ((dirtyFlags & 0x6L) != 0) {
            if (initViewModel != null) {
                plusErrorViewModel = initViewModel.getPlusErrorViewModel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutError.setErrorViewModel(plusErrorViewModel);
        }
        // Flushing the included binding in the same pass makes the error model just set visible at
        // once.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): initViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
