/*
 * Fills a drug modifications card from a DrugModificationsItemViewModel: the header text, the
 * card's visibility and the entries built from its drugModificationViewModels list. Setting the
 * view model or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * reads the header and the list together and applies all three views in one step. Nothing in the
 * view model is observed, so edits to the list or the header appear only after the setter or
 * invalidateAll runs again.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.track.viewmodel.DrugModificationsItemViewModel;
import com.priridex.order.BR;

public final class ItemDrugModificationsBindingImpl extends ItemDrugModificationsBinding  {

    // views
    @NonNull
    public final android.widget.TextView headerTextView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout entriesLayout;

    public ItemDrugModificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: slot 0 is the root LinearLayout, whose tag is cleared but which is kept
        // in no field, followed by the header text, the card and the entries layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemDrugModificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.headerTextView = (android.widget.TextView) bindings[1];
        this.headerTextView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.entriesLayout = (android.widget.LinearLayout) bindings[3];
        this.entriesLayout.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the only mask tested, 0x3, includes, so all
                // three views are re-applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * Only BR.drugModificationsViewModel is accepted, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.drugModificationsViewModel == variableId) {
            setDrugModificationsViewModel((DrugModificationsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, so the header, card and entries are all recomputed for
     * the new value, null included.
     */
    public void setDrugModificationsViewModel(@Nullable DrugModificationsItemViewModel DrugModificationsViewModel) {
        this.mDrugModificationsViewModel = DrugModificationsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drugModificationsViewModel);
        super.requestRebind();
    }

    /**
     * Always returns false, since no observable is registered and no field event can arrive.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a two-entry list gives a VISIBLE card and is passed to setEntries, while an empty
     * list makes the card GONE. A null view model or a null list counts as not empty, so the card
     * stays VISIBLE with a null header and a null list handed to setEntries.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter call during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drugModificationsViewModelDrugModificationViewModelsCardViewVisibility = 0;
        java.lang.String drugModificationsViewModelDrugModificationsHeader = null;
        java.util.ArrayList<com.priridex.fabric.module.order.track.viewmodel.DrugModificationViewModel> drugModificationsViewModel = null;
        com.priridex.fabric.module.order.track.viewmodel.DrugModificationsItemViewModel drugModificationsViewModel1 = mDrugModificationsViewModel;
        boolean drugModificationsViewModelDrugModificationViewModelsJavaUtilListisEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (drugModificationsViewModel1 != null) {
                    // read drugModificationsViewModel.drugModificationViewModels
                    drugModificationsViewModel = drugModificationsViewModel1.drugModificationViewModels;
                    // read drugModificationsViewModel.drugModificationsHeader
                    drugModificationsViewModelDrugModificationsHeader = drugModificationsViewModel1.drugModificationsHeader;
                }


                // read drugModificationsViewModel.drugModificationViewModels.isEmpty()
                boolean drugModificationsViewModelDrugModificationViewModelsIsEmpty = false;
                // isEmpty is called only on a non-null list, so a missing list leaves the flag
                // false instead of throwing.
                if (drugModificationsViewModel != null) {
                    // read drugModificationsViewModel.drugModificationViewModels.isEmpty()
                    drugModificationsViewModelDrugModificationViewModelsIsEmpty = drugModificationsViewModel.isEmpty();
                }


                drugModificationsViewModelDrugModificationViewModelsJavaUtilListisEmpty = drugModificationsViewModelDrugModificationViewModelsIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(drugModificationsViewModelDrugModificationViewModelsJavaUtilListisEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read drugModificationsViewModel.drugModificationViewModels.isEmpty() ? View.GONE : View.VISIBLE
                drugModificationsViewModelDrugModificationViewModelsCardViewVisibility = ((drugModificationsViewModelDrugModificationViewModelsJavaUtilListisEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The header is null here when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, drugModificationsViewModelDrugModificationsHeader);
            this.cardView.setVisibility(drugModificationsViewModelDrugModificationViewModelsCardViewVisibility);
            // setEntries receives the list together with the item_drug_modified layout id, and it
            // runs even when the card is hidden, so an empty list is passed to it too.
            com.priridex.fabric.core.databinding.OtherBindingAttributes.setEntries(this.entriesLayout, drugModificationsViewModel, com.priridex.order.R.layout.item_drug_modified);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugModificationsViewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): !drugModificationsViewModel.drugModificationViewModels.isEmpty()
        flag 3 (0x8L): drugModificationsViewModel.drugModificationViewModels.isEmpty()
    flag mapping end*/
}
