/*
 * Binds the offers heading layout to an OffersListViewModel: executeBindings copies the model's
 * page title and subtitle into the two text views. mDirtyFlags, guarded by this object's lock,
 * ties the calls together. invalidateAll and the setter raise bits and request a rebind,
 * hasPendingBindings reports the bits, and executeBindings takes and clears them before it touches
 * any view.
 */
package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.offers.viewmodel.OffersListViewModel;

public final class ItemOffersHeadingBindingImpl extends ItemOffersHeadingBinding  {

    public ItemOffersHeadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped. Index 0 is the ConstraintLayout root, and indices 1 and 2 are
        // the heading and subtitle views passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemOffersHeadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout in slot 0 only has its tag cleared and is not kept in a field.
        super(bindingComponent, root
                , (TextView) bindings[1], (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.offersHeading.setTag(null);
        this.offersSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first bind, so both
        // texts are set even if no view model is ever supplied.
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
        // Id 116 is the only variable accepted. Other ids return false and change nothing.
        if (116 == variableId) {
            setOffersListViewModel((OffersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOffersListViewModel(@Nullable OffersListViewModel offersListViewModel) {
        // The model is stored before the dirty bit is raised, so the pass triggered by that bit
        // reads the new model.
        this.mOffersListViewModel = offersListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a later change to the model's title needs another
        // setOffersListViewModel or invalidateAll call to show.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit raised during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offersListViewModelPageSubTitle = null;
        java.lang.String offersListViewModelPageTitle = null;
        com.priridex.fabric.offers.viewmodel.OffersListViewModel offersListViewModel = mOffersListViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both strings null, which clears both text views instead of
            // skipping them.
            if (offersListViewModel != null) {
                // read offersListViewModel.pageTitle
                offersListViewModelPageTitle = offersListViewModel.getPageTitle();
                // read offersListViewModel.pageSubTitle
                offersListViewModelPageSubTitle = offersListViewModel.getPageSubTitle();
            }
        }
        // Runs on bit 0x1 or 0x2. For example, dirty 0x2 from invalidateAll with no model set
        // still calls setText twice, with null each time.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offersHeading, offersListViewModelPageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offersSubtitle, offersListViewModelPageSubTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offersListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
