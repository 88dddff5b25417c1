/*
 * Implements the item_track_drug binding by copying three strings from the bound DrugViewModel
 * into the text views. mDirtyFlags records what has changed: setData sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings, which the library runs after requestRebind, reads and
 * clears the flags under the object lock and then writes the views. The model's fields are read
 * once, not observed, so a change inside the same model object shows only after setData or
 * invalidateAll is called again.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.order.BR;

public final class ItemTrackDrugBindingImpl extends ItemTrackDrugBinding {

    public ItemTrackDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 tagged views into an array: index 0 is the root
        // ConstraintLayout, 1 the name, 2 the price and 3 the quantity. The private constructor
        // casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemTrackDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags so they no longer hold the markers that mapBindings used to find
        // these views.
        this.drugNameText.setTag(null);
        this.drugPriceText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.quantityText.setTag(null);
        // Tagging the root with this binding lets the library find the existing binding from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind so the views are filled even if setData is never called; in
        // that case they receive null text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x2 alone still passes the 0x3 check in
                // executeBindings, so every view is rewritten.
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
        // Returns false for any variable id other than data, telling the caller that the variable
        // does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.priridex.fabric.module.order.track.viewmodel.DrugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable com.priridex.fabric.module.order.track.viewmodel.DrugViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the flag under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can be handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change flagged while
        // the views are being written then leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataQuantityText = null;
        com.priridex.fabric.module.order.track.viewmodel.DrugViewModel data = mData;
        java.lang.String dataDrugName = null;
        java.lang.String dataPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and the views are set to null
                // instead of being skipped.
                if (data != null) {
                    // read data.quantityText
                    dataQuantityText = data.quantityText;
                    // read data.drugName
                    dataDrugName = data.drugName;
                    // read data.priceText
                    dataPriceText = data.priceText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugNameText, dataDrugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugPriceText, dataPriceText);
            // The quantity goes through a project adapter instead of the library's plain setText.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAndVisibility(this.quantityText, dataQuantityText);
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor overwrites it with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
