/*
 * Binds a layout whose root ConstraintLayout includes a home layout and a generic error layout and
 * holds a progress bar, with no data variables of its own. The static tables tell mapBindings
 * where each included layout and id'd view sits in a four-slot array, and the private constructor
 * hands those slots to the superclass. After construction the binding only forwards work to its
 * two included bindings. Invalidation, pending checks, lifecycle owner and execution all go to
 * layoutHome and errorView, while mDirtyFlags records which child reported a change.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class FragmentNewFindAndBookBindingImpl extends FragmentNewFindAndBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the home layout lands in slot 2 and the error layout in slot 3,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_home", "layout_error_generic"},
                new int[] {2, 3},
                new int[] {com.priridex.fabric.R.layout.layout_home,
                        com.priridex.fabric.R.layout.layout_error_generic});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar view goes to slot 1, where the constructor wraps it with
        // LayoutProgressBarTransparentBinding.bind.
        sViewsWithIds.put(com.priridex.fabric.R.id.progress_bar, 1);
    }

    /**
     * Bit 0x1 marks a layoutHome change, 0x2 an errorView change and 0x4 a full rebind; -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewFindAndBookBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNewFindAndBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing progress bar view yields a null binding instead of a bind call on null.
        super(root
            , (com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) bindings[3]
            , bindings[1] != null ? com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding.bind((android.view.View) bindings[1]) : null
            , (com.priridex.home.databinding.LayoutHomeBinding) bindings[2]
            , bindingComponent
        );
        // link the included bindings back to this one
        if (this.errorView != null) {
            setContainedBinding(this.errorView);
        }
        if (this.layoutHome != null) {
            setContainedBinding(this.layoutHome);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding look the binding up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Included bindings hold their own flags, so each one is invalidated separately before the
        // rebind is requested.
        layoutHome.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; otherwise any child with work pending makes this binding
        // pending too.
        if (layoutHome.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHome((com.priridex.home.databinding.LayoutHomeBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHome(com.priridex.home.databinding.LayoutHomeBinding LayoutHome, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and leaves the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the method reports true whatever id it gets.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHome.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no expression here depends on them; only
            // the included bindings are executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHome);
        executeBindingsOn(errorView);
    }
}
