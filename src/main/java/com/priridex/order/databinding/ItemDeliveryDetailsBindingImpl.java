/*
 * Copies values from a DeliveryDetailsItemViewModel's observable fields into the delivery-details
 * item's text and image views. All pending work is recorded in the bit mask mDirtyFlags. Bits 0 to
 * 5 mark which of six observed fields changed, bit 6 marks that the view model was replaced, and
 * bit 7 means everything is stale. Setters and field-change callbacks set bits under the object's
 * lock and request a rebind. executeBindings then takes and clears the mask, moves the listeners
 * onto the current fields, reads their values and writes only the views whose bits are set.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.module.order.track.viewmodel.DeliveryDetailsItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemDeliveryDetailsBindingImpl extends ItemDeliveryDetailsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.invoice_image, 7);
        sViewsWithIds.put(R.id.invoice_text, 8);
    }

    @NonNull
    public final TextView mboundView6;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with the single bit 0x80.
     */
    public long mDirtyFlags = -1L;

    public ItemDeliveryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array: slots 0 to 6 come from views marked in the layout,
        // and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemDeliveryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order here: 3 addressDetailText, 2 addressText, 1 addressTypeImage, 7
        // invoiceImage, 8 invoiceText, 4 mobileText, 5 nameText; slot 0 is the root
        // RelativeLayout.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the tags the layout used to mark these views for mapping, so those tags do not
        // stay on the views afterwards.
        this.addressDetailText.setTag(null);
        this.addressText.setTag(null);
        this.addressTypeImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mobileText.setTag(null);
        this.nameText.setTag(null);
        // Attaches this binding to the root under the library's dataBinding tag, so the binding
        // can later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Without this call, the first pass would have no dirty bits and would leave every view
        // blank.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 7 alone makes every block in
                // executeBindings run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; this layout has no nested bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, telling the caller that this layout declares no
        // such variable.
        if (BR.deliveryDetailsViewModel == variableId) {
            setDeliveryDetailsViewModel((DeliveryDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryDetailsViewModel(@Nullable DeliveryDetailsItemViewModel deliveryDetailsViewModel) {
        this.mDeliveryDetailsViewModel = deliveryDetailsViewModel;
        synchronized(this) {
            // Bit 6 (0x40) makes every field block run, so all six fields are re-read and
            // re-registered from the new model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own bindable deliveryDetailsViewModel property that
        // it has changed.
        notifyPropertyChanged(BR.deliveryDetailsViewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 invoiceEmail,
        // 1 invoiceName, 2 mobile, 3 addressImage, 4 deliveryTitle, 5 deliveryDescription.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryDetailsViewModelInvoiceEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeliveryDetailsViewModelInvoiceName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDeliveryDetailsViewModelMobile((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDeliveryDetailsViewModelAddressImage((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDeliveryDetailsViewModelDeliveryTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDeliveryDetailsViewModelDeliveryDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryDetailsViewModelInvoiceEmail(ObservableField<String> DeliveryDetailsViewModelInvoiceEmail, int fieldId) {
        // ObservableField and ObservableInt report a new value with BR._all, so only that id sets
        // a dirty bit; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryDetailsViewModelInvoiceName(ObservableField<String> DeliveryDetailsViewModelInvoiceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryDetailsViewModelMobile(ObservableField<String> DeliveryDetailsViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryDetailsViewModelAddressImage(ObservableInt DeliveryDetailsViewModelAddressImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryDetailsViewModelDeliveryTitle(ObservableField<String> DeliveryDetailsViewModelDeliveryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryDetailsViewModelDeliveryDescription(ObservableField<String> DeliveryDetailsViewModelDeliveryDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Every value defaults to null or 0, so a missing model or missing field reaches the views
        // as null text or image value 0.
        long dirtyFlags = 0;
        String deliveryDetailsViewModelInvoiceEmailGet = null;
        String deliveryDetailsViewModelInvoiceNameGet = null;
        String deliveryDetailsViewModelMobileGet = null;
        int deliveryDetailsViewModelAddressImageGet = 0;
        String deliveryDetailsViewModelDeliveryTitleGet = null;
        String deliveryDetailsViewModelDeliveryDescriptionGet = null;
        ObservableField<String> deliveryDetailsViewModelInvoiceEmail = null;
        ObservableField<String> deliveryDetailsViewModelInvoiceName = null;
        ObservableField<String> deliveryDetailsViewModelMobile = null;
        ObservableInt deliveryDetailsViewModelAddressImage = null;
        // The model is read once here, so a setter running during this pass only takes effect on
        // the next pass.
        DeliveryDetailsItemViewModel deliveryDetailsViewModel = mDeliveryDetailsViewModel;
        ObservableField<String> deliveryDetailsViewModelDeliveryTitle = null;
        ObservableField<String> deliveryDetailsViewModelDeliveryDescription = null;

        synchronized(this) {
            // The mask is taken and reset under the lock, so changes that arrive during this pass
            // set bits in the fresh mask and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // (1L << 8) - 1 is 0xFF and covers all eight bits; with none set, nothing is read or
        // written.
        if ((dirtyFlags & ((1L << 8) - 1)) != 0) {
                // Each block tests its own field bit together with bits 6 and 7. For example, a
                // new invoice email sets only 0x1, so only this block and the mboundView6 write
                // run, while 0x40 or 0x80 enter all six blocks.
                if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 0))) != 0) {
                        if (deliveryDetailsViewModel != null) {
                            deliveryDetailsViewModelInvoiceEmail = deliveryDetailsViewModel.invoiceEmail;
                        }
                        // updateRegistration moves slot 0's listener from the previous observable
                        // to this one; passing null removes the listener when there is no model.
                        updateRegistration(0, deliveryDetailsViewModelInvoiceEmail);

                        // When the model or the field is null, the value stays null and setText
                        // receives null for this view.
                        if (deliveryDetailsViewModelInvoiceEmail != null) {
                            deliveryDetailsViewModelInvoiceEmailGet = deliveryDetailsViewModelInvoiceEmail.get();
                        }
                }
                if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 1))) != 0) {
                        if (deliveryDetailsViewModel != null) {
                            deliveryDetailsViewModelInvoiceName = deliveryDetailsViewModel.invoiceName;
                        }
                        // Slot 1 must match case 1 in onFieldChange, or changes to the invoice
                        // name would set the wrong dirty bit.
                        updateRegistration(1, deliveryDetailsViewModelInvoiceName);

                        if (deliveryDetailsViewModelInvoiceName != null) {
                            deliveryDetailsViewModelInvoiceNameGet = deliveryDetailsViewModelInvoiceName.get();
                        }
                }
                if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 2))) != 0) {
                        if (deliveryDetailsViewModel != null) {
                            deliveryDetailsViewModelMobile = deliveryDetailsViewModel.mobile;
                        }
                        updateRegistration(2, deliveryDetailsViewModelMobile);

                        if (deliveryDetailsViewModelMobile != null) {
                            deliveryDetailsViewModelMobileGet = deliveryDetailsViewModelMobile.get();
                        }
                }
                if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 3))) != 0) {
                        if (deliveryDetailsViewModel != null) {
                            deliveryDetailsViewModelAddressImage = deliveryDetailsViewModel.addressImage;
                        }
                        // addressImage is an ObservableInt, so it uses the same slot scheme but
                        // yields a primitive that defaults to 0.
                        updateRegistration(3, deliveryDetailsViewModelAddressImage);

                        if (deliveryDetailsViewModelAddressImage != null) {
                            deliveryDetailsViewModelAddressImageGet = deliveryDetailsViewModelAddressImage.get();
                        }
                }
                if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 4))) != 0) {
                        if (deliveryDetailsViewModel != null) {
                            deliveryDetailsViewModelDeliveryTitle = deliveryDetailsViewModel.deliveryTitle;
                        }
                        updateRegistration(4, deliveryDetailsViewModelDeliveryTitle);

                        if (deliveryDetailsViewModelDeliveryTitle != null) {
                            deliveryDetailsViewModelDeliveryTitleGet = deliveryDetailsViewModelDeliveryTitle.get();
                        }
                }
                if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 5))) != 0) {
                        if (deliveryDetailsViewModel != null) {
                            deliveryDetailsViewModelDeliveryDescription = deliveryDetailsViewModel.deliveryDescription;
                        }
                        updateRegistration(5, deliveryDetailsViewModelDeliveryDescription);

                        if (deliveryDetailsViewModelDeliveryDescription != null) {
                            deliveryDetailsViewModelDeliveryDescriptionGet = deliveryDetailsViewModelDeliveryDescription.get();
                        }
                }
        }
        // The views are written only after all reads are done; each write uses the same mask as
        // its read, so it always gets the value just read.
        if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 5))) != 0) {
            TextViewBindingAdapter.setText(this.addressDetailText, deliveryDetailsViewModelDeliveryDescriptionGet);
        }
        if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 4))) != 0) {
            TextViewBindingAdapter.setText(this.addressText, deliveryDetailsViewModelDeliveryTitleGet);
        }
        if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 3))) != 0) {
            // The image receives the int read from addressImage, which is 0 when the model or
            // field is null.
            ImageViewBindingAttribute.bindVectorSrc(this.addressTypeImage, deliveryDetailsViewModelAddressImageGet);
        }
        if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 0))) != 0) {
            // The invoice email goes to mboundView6, and the invoice name goes to nameText further
            // down, not to the invoice text view.
            TextViewBindingAdapter.setText(this.mboundView6, deliveryDetailsViewModelInvoiceEmailGet);
        }
        if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 2))) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, deliveryDetailsViewModelMobileGet);
        }
        if ((dirtyFlags & ((1L << 7) + (1L << 6) + (1L << 1))) != 0) {
            TextViewBindingAdapter.setText(this.nameText, deliveryDetailsViewModelInvoiceNameGet);
        }
    }
}
