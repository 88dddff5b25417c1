/*
 * Binds the landing page view tree: a root ConstraintLayout holding an included home layout, an
 * included generic error layout and a transparent progress bar. The constructor maps the views
 * once, registers both includes as child bindings, tags the root with this binding and calls
 * invalidateAll, so the first frame runs a full pass. Every invalidation, lifecycle owner and
 * execution pass is passed on to the home and error children. Dirty bits in mDirtyFlags are
 * guarded by the instance lock, and changes reported by either child make hasPendingBindings true
 * until executeBindings clears them.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.home.databinding.LayoutHomeBinding;

public final class FragmentLandingPageBindingImpl extends FragmentLandingPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 matches the four slots mapBindings fills: 0 the root, 1 the progress bar, 2
        // the home include and 3 the error include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off slot 0, the root; layout_home lands in slot 2 and
        // layout_error_generic in slot 3, which is why the private constructor casts those two
        // slots to the matching binding types.
        sIncludes.setIncludes(0, new String[]{"layout_home", "layout_error_generic"},
                new int[]{2, 3}, new int[]{R.layout.layout_home, R.layout.layout_error_generic});
        sViewsWithIds = new SparseIntArray();
        // progress_bar lands in slot 1 as a plain View rather than a binding, so the constructor
        // wraps it with LayoutProgressBarTransparentBinding.bind.
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private FragmentLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slot 1 is null-checked
        // so bind is only called on a view that was found.
        super(root,
                (LayoutErrorGenericBinding) bindings[3],
                bindings[1] != null ? LayoutProgressBarTransparentBinding.bind((View) bindings[1]) : null,
                (LayoutHomeBinding) bindings[2],
                bindingComponent);
        // setContainedBinding links the child to this binding, so the child's changes come back
        // through onFieldChange.
        if (this.errorView != null) {
            setContainedBinding(this.errorView);
        }
        if (this.home != null) {
            setContainedBinding(this.home);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tag lets a later lookup on the root view find this binding instead of creating a
        // new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read because this layout binds no variables of
            // its own; a pass only runs the two children.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.home);
        executeBindingsOn(this.errorView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are queried outside the lock because each guards its own flags.
        if (this.home.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation; 0x1 and 0x2 are set when home and errorView report
            // changes.
            this.mDirtyFlags = 4L;
        }
        this.home.invalidateAll();
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is home and 1 is errorView; any other id returns false, and false means no
        // rebind is requested.
        switch (localFieldId) {
            case 0: 
                return homeObservableField((LayoutHomeBinding) object, fieldId);
            case 1: 
                return errorViewObservable((LayoutErrorGenericBinding) object, fieldId);
        }
        return false;
    }

    private boolean homeObservableField(LayoutHomeBinding object, int fieldId) {
        // Only field id 0 sets a bit; for example, flags 0 become 0x1 when home reports field 0,
        // and the method returns true.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean errorViewObservable(LayoutErrorGenericBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so that anything they observe follows this binding's
        // lifecycle.
        this.home.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
