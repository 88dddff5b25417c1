/*
 * Binds headerText of a home header view model to the root of item_home_header, a custom TextView
 * held as mboundView0. setHeader stores the model, marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings clears the bits under the lock and writes the text
 * whenever either bit is set.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.newhome.HeaderItemViewModel;
import com.priridex.order.BR;

public final class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding {

    /**
     * The root view of the layout, held here rather than in the abstract type; it is slot 0 of the
     * mapped bindings.
     */
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView mboundView0;

    public ItemHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, with no includes and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit replaces any pending bits, and the 0x3 mask covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((com.priridex.fabric.module.order.newhome.HeaderItemViewModel) variable);
        }
        else {
            // Returns false for ids other than header, leaving the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHeader(@Nullable HeaderItemViewModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Only replacing the model is tracked; changes inside the same model set no bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a bit set during this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.priridex.fabric.module.order.newhome.HeaderItemViewModel header = mHeader;
        java.lang.String headerViewModelHeaderText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves the text null, which clears the view.
                if (header != null) {
                    // read header.headerText
                    headerViewModelHeaderText = header.headerText;
                }
        }
        // Example: after setHeader the bits are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // written; a pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, headerViewModelHeaderText);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then resets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
