/*
 * Binds a SelectedAddressViewModel to an address card: a label line, a type icon, the full address
 * text and a change button. Setting the address, or a change in any of its four observable fields,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, re-reads only the fields whose bits are set, and writes only the matching views.
 * Clicks on the change button go through callback to _internalCallbackOnClick, which forwards them
 * to the current address, if any.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.order.BR;

public final class LayoutOrderAddressBindingImpl extends LayoutOrderAddressBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * Click forwarder built with source id 1. It calls back into _internalCallbackOnClick and is
     * attached to changeAddress only on a pass where bit 0x20 is set.
     */
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener callback;

    public LayoutOrderAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into indices 0 to 4, with no include table and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutOrderAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout. The other indices are reordered here to match the
        // parent constructor: 2 is the label, 1 the icon, 4 the button and 3 the full address.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[4]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            );
        // Each mapped view's tag is reset to null once the binding holds a reference to it.
        this.addressType.setTag(null);
        this.addressTypeImage.setTag(null);
        this.changeAddress.setTag(null);
        this.fullAddress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under the dataBinding id lets the library's lookup
        // helpers find this instance from the view later.
        root.setTag(R.id.dataBinding, this);
        // The callback is created before invalidateAll, so the first executeBindings pass attaches
        // a non-null listener.
        callback = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it lies inside every mask executeBindings tests (0x31,
                // 0x32, 0x34, 0x38), so one full invalidate rewrites every view and re-attaches
                // the click listener.
                mDirtyFlags = 0x20L;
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
        // Only BR.address is accepted. Any other id returns false and changes nothing. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (BR.address == variableId) {
            setAddress((com.priridex.fabric.module.order.delivery.SelectedAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddress(@Nullable com.priridex.fabric.module.order.delivery.SelectedAddressViewModel Address) {
        this.address = Address;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, for example 0x31 = 0x20 | 0x10 | 0x1. A new
            // address therefore re-reads all four fields. It leaves the click listener alone
            // because 0x20 stays clear.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passes to updateRegistration: 0
        // is the image, 1 the label, 2 the full address and 3 progress. A true result reports that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressAddressImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAddressAddressLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddressAddressFull((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddressProgressObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressAddressImage(androidx.databinding.ObservableField<java.lang.Integer> AddressAddressImage, int fieldId) {
        // Only a whole-object change notification (BR._all) marks the field dirty. A notification
        // carrying any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressAddressLabel(androidx.databinding.ObservableField<java.lang.String> AddressAddressLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressAddressFull(androidx.databinding.ObservableField<java.lang.String> AddressAddressFull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressProgressObservable(androidx.databinding.ObservableBoolean AddressProgressObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use. A change that arrives
        // mid-pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int ValueAddressAddressImage = 0;
        boolean AddressProgressObservableInvAddressProgressObservableBooleanFalseBooleanTrue = false;
        java.lang.String AddressAddressLabelGet = null;
        java.lang.Integer AddressAddressImageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> AddressAddressImage = null;
        com.priridex.fabric.module.order.delivery.SelectedAddressViewModel Address = this.address;
        java.lang.String stringFormatStringTextView2ResourcesJavaLangStringAddressLabe = null;
        java.lang.String AddressAddressFullGet = null;
        androidx.databinding.ObservableBoolean AddressProgressObservable = null;
        androidx.databinding.ObservableField<java.lang.String> AddressAddressLabel = null;
        androidx.databinding.ObservableField<java.lang.String> AddressAddressFull = null;
        boolean AddressProgressObservableGet = false;
        boolean addressProgressObservableGet = false;

        // 0x3f covers all six bits. The inner 0x31 test narrows this to the image, address and
        // full-invalidate bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {



                if (Address != null) {
                    // read Address.addressImage
                    AddressAddressImage = Address.getAddressImage();
                }
                // Registration runs even when the field is null, so the observer slot is kept in
                // step with whatever the current address holds.
                updateRegistration(0, AddressAddressImage);


                if (AddressAddressImage != null) {
                    // read Address.addressImage.get()
                    AddressAddressImageGet = AddressAddressImage.get();
                }
                // read ViewDataBinding.safeUnbox(Address.addressImage.get())
                ValueAddressAddressImage = ViewDataBinding.safeUnbox(AddressAddressImageGet);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (Address != null) {
                    // read Address.addressLabel
                    AddressAddressLabel = Address.getAddressLabel();
                }
                updateRegistration(1, AddressAddressLabel);


                if (AddressAddressLabel != null) {
                    // read Address.addressLabel.get()
                    AddressAddressLabelGet = AddressAddressLabel.get();
                }
                // read addressType.getResources()
                stringFormatStringTextView2ResourcesJavaLangStringAddressLabe = java.lang.String.format(addressType.getResources().getString(com.priridex.order.R.string.deliver_to), AddressAddressLabelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (Address != null) {
                    // read Address.addressFull
                    AddressAddressFull = Address.getAddressFull();
                }
                updateRegistration(2, AddressAddressFull);


                if (AddressAddressFull != null) {
                    // read Address.addressFull.get()
                    AddressAddressFullGet = AddressAddressFull.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (Address != null) {
                    // read Address.progressObservable
                    AddressProgressObservable = Address.getProgressObservable();
                }
                updateRegistration(3, AddressProgressObservable);


                if (AddressProgressObservable != null) {
                    // read Address.progressObservable.get()
                    AddressProgressObservableGet = AddressProgressObservable.get();
                }


                // read !Address.progressObservable.get()
                addressProgressObservableGet = !AddressProgressObservableGet;


                // read (!Address.progressObservable.get()) ? true : false
                AddressProgressObservableInvAddressProgressObservableBooleanFalseBooleanTrue = ((addressProgressObservableGet) ? (true) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // All reads finish before any view is written. Each write is guarded by the same mask
            // as its read, so untouched views keep their old values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressType, stringFormatStringTextView2ResourcesJavaLangStringAddressLabe);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindSrc(this.addressTypeImage, ValueAddressAddressImage);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.changeAddress.setEnabled(AddressProgressObservableInvAddressProgressObservableBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback object never changes, so it is set only on a full invalidate.
            this.changeAddress.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddress, AddressAddressFullGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Address != null
        boolean AddressJavaLangObjectNull = false;
        // Address
        com.priridex.fabric.module.order.delivery.SelectedAddressViewModel Address = this.address;


        // this.address is read at click time, so a later setAddress changes which model receives
        // the click. With no address, the click does nothing.
        AddressJavaLangObjectNull = (Address) != (null);
        if (AddressJavaLangObjectNull) {


            Address.onAddressChange();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address.addressImage
        flag 1 (0x2L): address.addressLabel
        flag 2 (0x4L): address.addressFull
        flag 3 (0x8L): address.progressObservable
        flag 4 (0x10L): address
        flag 5 (0x20L): null
    flag mapping end*/
}
