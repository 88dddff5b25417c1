/*
 * Concrete config form binding with no variables of its own. Construction maps the layout's views
 * into a six-slot array, wraps the view stub in a proxy tied back to this binding and schedules a
 * first pass. Each pass clears the dirty flag and, once the stub has been inflated, runs the stub
 * binding's pending work. That way a rebind of the parent also reaches the inflated config field.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.priridex.fabric.R;

public final class FragmentConfigFormBindingImpl extends FragmentConfigFormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot indices in the array that mapBindings fills; slot
        // 0 is left for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.config_field_view_stub, 4);
        sViewsWithIds.put(R.id.confirm_cta, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentConfigFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentConfigFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[4])
                , (android.widget.Button) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // Tying the proxy to this binding lets the stub's layout, once inflated, be bound as a
        // child of this one, which executeBindings relies on.
        this.configFieldViewStub.setContainingBinding(this);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag lets a later DataBindingUtil lookup on root
        // return this instance instead of binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only bit 0x1 is ever set here, so any non-zero value means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, under the lock, so an invalidation that arrives during
            // the pass sets it again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // the stub's layout is only bound once it has been inflated
        ViewDataBinding configFieldBinding = configFieldViewStub.getBinding();
        if (configFieldBinding != null) {
            executeBindingsOn(configFieldBinding);
        }
    }
}
