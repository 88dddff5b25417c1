/*
 * Passes the bound model's drug list to setEntries on the root LinearLayout, together with the
 * item_track_drug row layout id. Unlike the single-drug binding, it registers the list itself as
 * observed field 0. Changes the list reports through onFieldChange set bit 0x1 and cause a rebind
 * without a new model. Setting the model sets 0x2 and invalidateAll sets 0x4. Any of these bits
 * makes executeBindings re-register the current list and pass it on again.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.track.viewmodel.DrugViewModel;
import com.priridex.order.BR;

public final class ItemTrackDrugsBindingImpl extends ItemTrackDrugsBinding {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemTrackDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is tagged for binding: the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTrackDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass reads the list and registers
                // it.
                mDirtyFlags = 0x4L;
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
        if (BR.drugItemViewModel == variableId) {
            setDrugItemViewModel((com.priridex.fabric.module.order.track.viewmodel.DrugItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDrugItemViewModel(@Nullable com.priridex.fabric.module.order.track.viewmodel.DrugItemViewModel DrugItemViewModel) {
        this.mDrugItemViewModel = DrugItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drugItemViewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the drug list changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true makes the library request a rebind.
                    return true;
                }
                return false;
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
        ObservableArrayList<DrugViewModel> drugItemViewModelDrugViewModelArrayList = null;
        com.priridex.fabric.module.order.track.viewmodel.DrugItemViewModel drugItemViewModel = mDrugItemViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (drugItemViewModel != null) {
                    // read drugItemViewModel.drugViewModelArrayList
                    drugItemViewModelDrugViewModelArrayList = drugItemViewModel.drugViewModelArrayList;
                }
                // Called even when the list is null, so a list from a previous model is
                // unregistered and its changes no longer reach this binding.
                updateRegistration(0, drugItemViewModelDrugViewModelArrayList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the list, which may be null when no model is set, with the row layout id to
            // the project's setEntries adapter.
            com.priridex.fabric.core.databinding.OtherBindingAttributes.setEntries(this.mboundView0, drugItemViewModelDrugViewModelArrayList, com.priridex.order.R.layout.item_track_drug);
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugItemViewModel.drugViewModelArrayList
        flag 1 (0x2L): drugItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
