/*
 * Binds a single TextView to an AddressItemViewModel, showing the model's place name and calling
 * the model's onClicked on each click. setAddressViewModel and invalidateAll mark mDirtyFlags and
 * request a rebind, and executeBindings later clears the flags under the lock and writes the text.
 * The constructor maps the view, tags the root and calls invalidateAll, so the first pass attaches
 * the click listener.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.order.BR;

/**
 * Receives clicks through OnClickListener.Listener; the listener built in the constructor reports
 * source ID 1.
 */
public final class ItemPlaceAddressBindingImpl extends ItemPlaceAddressBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.TextView addressText;
    // listeners
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener clickListener;

    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemPlaceAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot and passes no ID table, so only the view at index 0 is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemPlaceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.addressText = (android.widget.TextView) bindings[0];
        this.addressText.setTag(null);
        // R here is the data binding library's resource class, which supplies the dataBinding key
        // used to store this binding on the root.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // Assigns 0x2 and schedules the first pass, which attaches clickListener and writes the
        // initial text.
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
        // Only addressViewModel is accepted; any other ID returns false so the caller knows the
        // value was ignored.
        boolean variableSet = true;
        if (BR.addressViewModel == variableId) {
            setAddressViewModel((com.priridex.fabric.module.order.location.places.AddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddressViewModel(@Nullable com.priridex.fabric.module.order.location.places.AddressItemViewModel AddressViewModel) {
        // Written before bit 0x1 is set so the pass requested below reads the new model; a null
        // model clears the text.
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressViewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model do not rebind by
        // themselves.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // queue another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressViewModelPlaceName = null;
        com.priridex.fabric.module.order.location.places.AddressItemViewModel addressViewModel = mAddressViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (addressViewModel != null) {
                    // read addressViewModel.placeName
                    addressViewModelPlaceName = addressViewModel.getPlaceName();
                }
        }
        // The listener is attached only on a full invalidation, since clickListener itself never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addressText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressViewModelPlaceName);
        }
    }

    /**
     * The model is read once into a local so the null check and the onClicked call see the same
     * object; with no model the click is ignored, and sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addressViewModel != null
        boolean addressViewModelJavaLangObjectNull = false;
        // addressViewModel
        com.priridex.fabric.module.order.location.places.AddressItemViewModel addressViewModel = mAddressViewModel;



        addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
        if (addressViewModelJavaLangObjectNull) {


            addressViewModel.onClicked();
        }
    }
}
