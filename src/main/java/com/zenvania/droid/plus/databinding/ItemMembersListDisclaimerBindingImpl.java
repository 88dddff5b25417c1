/*
 * Concrete binding for the disclaimer layout, which has no variables or observed fields. Its only
 * state is a dirty flag that shows whether a rebind is pending. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.zenvania.droid.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.TextView;

/**
 * @noinspection ALL
 */
public final class ItemMembersListDisclaimerBindingImpl extends ItemMembersListDisclaimerBinding {
    /**
     * Starts at -1 (all bits set) so the binding reports pending work until the first
     * executeBindings; every read and write takes the lock on this.
     */
    public long dirtyFlags = -1;
    public ItemMembersListDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // mapBindings scans the root for 1 bound view and returns the views in an array; index 0
        // is the disclaimer text view.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.lblDisclaimer.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so the binding can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1 << 0;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object localFieldObj, int mDirtyFlagValue) {
        // No observable fields exist, so no field change ever marks this binding dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
