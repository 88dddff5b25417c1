/*
 * Concrete binding that copies a DrugItemViewModel's SKU, quantity and show-image flag onto the
 * layout's views. setDrug stores the model, sets dirty bit 0x1, notifies property observers and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock. When either bit is set, it reads the three values and pushes them to the views, so the
 * model is read at bind time, not when it is set.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.order.BR;

public final class ItemSubscriptionDrugBindingImpl extends ItemSubscriptionDrugBinding {

    public ItemSubscriptionDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ID map is passed. All four views (root at 0, image at 1, drug text at 2, schedule
        // text at 3) are located through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemSubscriptionDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , bindingComponent
            );
        // Each view's lookup tag is cleared once its reference is held.
        this.drugImage.setTag(null);
        this.drugText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.scheduleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers left the flags all ones; this call sets them to 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (BR.drug == variableId) {
            setDrug((com.priridex.fabric.module.order.subscription.viewmodel.DrugItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDrug(@Nullable com.priridex.fabric.module.order.subscription.viewmodel.DrugItemViewModel Drug) {
        this.drug = Drug;
        synchronized(this) {
            // 0x1 means the drug changed, and executeBindings treats it the same as a full
            // invalidation through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        // The views update in the next scheduled executeBindings, not inside this call.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one model even if setDrug runs meanwhile.
        com.priridex.fabric.module.order.subscription.viewmodel.DrugItemViewModel drug = this.drug;
        java.lang.String drugDrugSku = null;
        java.lang.String drugQuantity = null;
        int drugShowImageViewVISIBLEViewINVISIBLE = 0;
        boolean drugShowImage = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the defaults stand: both texts are set to null and drugShowImage
                // stays false, so the image becomes INVISIBLE.
                if (drug != null) {
                    // read drug.mDrugSku
                    drugDrugSku = drug.mDrugSku;
                    // read drug.mQuantity
                    drugQuantity = drug.mQuantity;
                    // read drug.mShowImage
                    drugShowImage = drug.mShowImage;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(drugShowImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read drug.mShowImage ? View.VISIBLE : View.INVISIBLE
                drugShowImageViewVISIBLEViewINVISIBLE = ((drugShowImage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE, so a hidden image still takes up its space in the
            // layout.
            this.drugImage.setVisibility(drugShowImageViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugText, drugDrugSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleText, drugQuantity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
