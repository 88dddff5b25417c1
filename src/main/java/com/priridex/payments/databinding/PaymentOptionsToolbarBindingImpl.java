/*
 * Concrete toolbar binding. Its public constructor maps the inflated views into an array, hands
 * the toolbar and both text views to the parent class, tags the root with this binding and marks
 * it dirty. The layout binds no variables, so a rebind only clears mDirtyFlags. hasPendingBindings
 * reports true from construction until executeBindings has run.
 */
package com.priridex.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.payments.R;

public final class PaymentOptionsToolbarBindingImpl extends PaymentOptionsToolbarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps tool_title to slot 1 and total_amount to slot 2 of the binding array. Slot 0 is
        // filled by mapBindings without an entry here and is read as the Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_title, 1);
        sViewsWithIds.put(R.id.total_amount, 2);
    }

    public PaymentOptionsToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots match indexes 0 to 2, which the private constructor reads. The null
        // means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor
    private PaymentOptionsToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.Toolbar) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag that was used to locate the toolbar during mapping.
        this.toolbar.setTag(null);
        // Stores this binding on the root, so later lookups for the root return this same
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
