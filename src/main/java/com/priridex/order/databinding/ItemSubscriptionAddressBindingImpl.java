/*
 * Copies name, contact number and address strings from an AddressItemViewModel into the
 * item_subscription_address views. setAddress sets bit 0x1 and invalidateAll sets bit 0x2, both
 * under the object's lock, and each requests a rebind. executeBindings takes and clears the flags
 * and rewrites all three texts when either bit is set. Nothing inside the model is observed, so
 * edits to its fields show only after setAddress or invalidateAll.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemSubscriptionAddressBindingImpl extends ItemSubscriptionAddressBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // user_image has an id but no bound expression, so it is mapped to slot 4 by id.
        sViewsWithIds.put(R.id.user_image, 4);
    }

    public ItemSubscriptionAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots (0 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSubscriptionAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 addressText, 3 mobileText, 1 nameText, 4 userImage. Slot 0 is the
        // RelativeLayout root, which is not exposed as a field.
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags used for lookup are cleared on the bound views. userImage is skipped because it was
        // found by id.
        this.addressText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mobileText.setTag(null);
        this.nameText.setTag(null);
        // Makes the binding retrievable from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a full first pass so all texts are written once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass writes every text.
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
        // Returns false for ids this layout does not declare.
        if (BR.address == variableId) {
            setAddress((com.priridex.fabric.module.order.subscription.viewmodel.AddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddress(@Nullable com.priridex.fabric.module.order.subscription.viewmodel.AddressItemViewModel Address) {
        // The field is assigned before the dirty bit, so the pass that follows reads the new
        // model.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps any bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressMAddress = null;
        com.priridex.fabric.module.order.subscription.viewmodel.AddressItemViewModel address = mAddress;
        java.lang.String addressMContactNo = null;
        java.lang.String addressMName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads the model's public fields directly, not through getters. With a null model
                // all three stay null and the texts are cleared.
                if (address != null) {
                    // read address.mAddress
                    addressMAddress = address.mAddress;
                    // read address.mContactNo
                    addressMContactNo = address.mContactNo;
                    // read address.mName
                    addressMName = address.mName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressMAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, addressMContactNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressMName);
        }
    }
    // 0x1L: address, 0x2L: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
