/*
 * Binds the delivery-options screen to a DeliveryOptionsViewModel: a title text view, a
 * RecyclerView of split-delivery items, and three included layouts for the selected address, the
 * split loader and the error panel. Every change is recorded as a bit in mDirtyFlags. setViewModel
 * sets 0x20, invalidateAll sets 0x40, and the observer callbacks for the item list, the title
 * LiveData and the includes set the low bits. executeBindings takes and clears those bits under
 * the object lock, re-reads only the view-model properties whose bits are set, pushes the values
 * into views and includes, and then runs each include's own pending bindings.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.module.order.delivery.DeliveryOptionsViewModel;
import com.priridex.fabric.module.order.delivery.ErrorViewModel;
import com.priridex.fabric.module.order.delivery.SelectedAddressViewModel;
import com.priridex.fabric.module.order.delivery.SplitDeliveryViewModel;
import com.priridex.fabric.module.order.delivery.SplitLoaderViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class FragmentDeliveryOptionsBindingImpl extends FragmentDeliveryOptionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending from construction until
     * invalidateAll narrows the flags to 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: root 0, title 1, list 2, the address, loader and error includes 3 to 5, and
        // the divider 6; mapBindings must be given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays run in parallel, pairing each include tag with its slot and its layout,
        // so their order must stay aligned.
        sIncludes.setIncludes(0, new String[]{"layout_order_address", "layout_split_loader", "layout_error_order"},
                new int[]{3, 4, 5}, new int[]{R.layout.layout_order_address, R.layout.layout_split_loader, R.layout.layout_error_order});
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it is mapped only to fill its field.
        sViewsWithIds.put(R.id.divider, 6);
    }

    public FragmentDeliveryOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped from the root once, and the resulting array feeds the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the root so that every include is bound a single time.
    private FragmentDeliveryOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[6]
                , (LayoutOrderAddressBinding) bindings[3]
                , (LayoutErrorOrderBinding) bindings[5]
                , (LayoutSplitLoaderBinding) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.deliveryOptionsRv.setTag(null);
        this.deliveryOptionsTitle.setTag(null);
        // Mark this binding as the container of the included ones.
        if (this.layoutAddress != null) {
            setContainedBinding(this.layoutAddress);
        }
        if (this.layoutError != null) {
            setContainedBinding(this.layoutError);
        }
        if (this.layoutSplitLoader != null) {
            setContainedBinding(this.layoutSplitLoader);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, where the data binding library
        // looks it up again for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must run last, after the fields and contained bindings exist, because it calls into
        // every include.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial -1. Bit 0x40 lies inside every
                // mask in executeBindings (0x66, 0x62, 0x64, 0x60), so the next pass rebinds
                // everything.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so its own views are also rebound on the next pass.
        layoutAddress.invalidateAll();
        layoutSplitLoader.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while any include has work, even when this binding's
        // own flags are zero.
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutSplitLoader.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false without storing
        // anything.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryOptionsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DeliveryOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every executeBindings mask, so a new view model causes all of
            // its properties to be read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner so that LiveData it observes follows the fragment's
        // lifecycle as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAddress.setLifecycleOwner(lifecycleOwner);
        this.layoutSplitLoader.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the slots that executeBindings registers for the item list and the
        // title LiveData; ids 0, 3 and 4 carry change events from the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddress((LayoutOrderAddressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSplitItemsObservableList((ObservableArrayList<SplitDeliveryViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryOptionTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeLayoutError((LayoutErrorOrderBinding) object, fieldId);
            case 4 :
                return onChangeLayoutSplitLoader((LayoutSplitLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddress(LayoutOrderAddressBinding LayoutAddress, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; notices for a single
        // property return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplitItemsObservableList(ObservableArrayList<SplitDeliveryViewModel> ViewModelSplitItemsObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 falls only under masks 0x66 and 0x62, so a list change re-reads the list
                // and resets the adapter items, and leaves the title untouched.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryOptionTitle(MutableLiveData<String> ViewModelDeliveryOptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 falls only under masks 0x66 and 0x64. For example, a title change gives
                // 0x4, which re-reads the title and sets it and nothing else.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutErrorOrderBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bits 0x1, 0x8 and 0x10 belong to no executeBindings mask, so they only cause a
                // pass whose effect comes from the trailing executeBindingsOn calls.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSplitLoader(LayoutSplitLoaderBinding LayoutSplitLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives mid-pass
            // sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDeliveryOptionTitleGetValue = null;
        ObservableArrayList<SplitDeliveryViewModel> viewModelSplitItemsObservableList = null;
        SelectedAddressViewModel viewModelSelectedAddressVM = null;
        DeliveryOptionsViewModel viewModel = mViewModel;
        LiveData<String> viewModelDeliveryOptionTitle = null;
        ErrorViewModel viewModelErrorViewModel = null;
        SplitLoaderViewModel viewModelSplitLoaderViewModel = null;

        // 0x66 is the union of the three masks below, so the view model is read only when at least
        // one branch will use a value.
        if ((dirtyFlags & 0x66L) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.splitItemsObservableList
                        viewModelSplitItemsObservableList = viewModel.getSplitItemsObservableList();
                    }
                // Points slot 1 at the current list, or at null when there is no view model, so
                // later list changes come back through onFieldChange case 1.
                updateRegistration(1, viewModelSplitItemsObservableList);
            }


            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryOptionTitle
                        viewModelDeliveryOptionTitle = viewModel.getDeliveryOptionTitle();
                    }
                // LiveData is observed through the lifecycle owner in slot 2; a null view model
                // leaves the registration pointing at null.
                updateLiveDataRegistration(2, viewModelDeliveryOptionTitle);


                // A missing LiveData or an unset value leaves the text null.
                if (viewModelDeliveryOptionTitle != null) {
                    // read viewModel.deliveryOptionTitle.getValue()
                    viewModelDeliveryOptionTitleGetValue = viewModelDeliveryOptionTitle.getValue();
                }
            }


            // The address, loader and error view models are not observed; they are re-read only
            // for a new view model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorViewModel
                        viewModelErrorViewModel = viewModel.getErrorViewModel();
                        // read viewModel.selectedAddressVM
                        viewModelSelectedAddressVM = viewModel.getSelectedAddressVM();
                        // read viewModel.splitLoaderViewModel
                        viewModelSplitLoaderViewModel = viewModel.getSplitLoaderViewModel();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With no view model this receives null for the items.
            RecyclerViewBindingAttribute.setItems(this.deliveryOptionsRv, viewModelSplitItemsObservableList);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.deliveryOptionsTitle, viewModelDeliveryOptionTitleGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The include variables may be null when the view model is null.
            this.layoutAddress.setAddress(viewModelSelectedAddressVM);
            this.layoutError.setErrorViewModel(viewModelErrorViewModel);
            this.layoutSplitLoader.setSplitLoaderViewModel(viewModelSplitLoaderViewModel);
        }
        // Runs after the includes have received their new variables, so those values are applied
        // in this same pass.
        executeBindingsOn(layoutAddress);
        executeBindingsOn(layoutSplitLoader);
        executeBindingsOn(layoutError);
    }
}
