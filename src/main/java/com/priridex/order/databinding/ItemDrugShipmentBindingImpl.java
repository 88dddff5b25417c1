/*
 * Keeps the shipment-drug row in step with its ShipmentDrugItemViewModel through a long of dirty
 * bits. Setters and observable-field callbacks set bits and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the model parts they cover, and writes the
 * results to the views. Bits 0x1 to 0x10 stand for the five observed model fields, 0x20 for the
 * model itself and 0x40 for a full refresh. Replacing the model or invalidating therefore touches
 * every view, while a single field change touches only the views that depend on it. A click on the
 * slot-6 layout calls the model's toggleItemState.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemDrugShipmentBindingImpl extends ItemDrugShipmentBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This layout is located by its id rather than by a binding tag, and it goes into slot 9,
        // after the tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.drug_item_layout, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback1;

    public ItemDrugShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array. Tagged views land at
        // their tag index, and the ids listed in sViewsWithIds land at their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemDrugShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ItemDrugShipmentBinding, not slot order. For
        // example, slot 3 goes to drugManufacturer and slot 2 goes to drugName.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.priridex.fabric.module.order.ui.OrderLabelTextView) bindings[8]
            );
        // Clearing the tags that were used to locate the views frees them for other uses. The
        // id-found layout in slot 9 is not touched.
        this.drugIv.setTag(null);
        this.drugManufacturer.setTag(null);
        this.drugName.setTag(null);
        this.drugPackInfo.setTag(null);
        this.drugPriceInfo.setTag(null);
        this.drugState.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 6 is a nested layout with no field in the base class. It is held here because
        // executeBindings attaches the click listener to it.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.unavailableLabel.setTag(null);
        // Storing the binding on the root under the dataBinding id lets a later bind or getBinding
        // call on this root return this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings pass fills every view and
        // registers all observers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than OR-ing into them; the field starts as all
                // ones from its initializer, and this narrows it to 0x40. Every block in
                // executeBindings tests a mask that contains 0x40, so the next pass rewrites all
                // views and attaches the click listener.
                mDirtyFlags = 0x40L;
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
        // Only the shipment_drug id is accepted. Any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails at the cast with ClassCastException.
        if (BR.shipment_drug == variableId) {
            setShipmentDrug((com.priridex.fabric.module.order.delivery.ShipmentDrugItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShipmentDrug(@Nullable com.priridex.fabric.module.order.delivery.ShipmentDrugItemViewModel ShipmentDrug) {
        this.mShipmentDrug = ShipmentDrug;
        synchronized(this) {
            // ORs in bit 0x20 so that bits already pending from field changes are kept.
            // notifyPropertyChanged then tells observers of this binding that the variable
            // changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.shipment_drug);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration order in executeBindings: 0 label, 1 availability, 2
        // quantity pack info, 3 alpha, 4 deletion flag. Each handler sets its single bit, and
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShipmentDrugUnavailableLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShipmentDrugDrugAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShipmentDrugQuantityPackInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShipmentDrugAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeShipmentDrugDrugFlaggedForDeletion((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShipmentDrugUnavailableLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ShipmentDrugUnavailableLabel, int fieldId) {
        // Only a change of the whole value marks the bit. Any other field id returns false, so no
        // rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShipmentDrugDrugAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShipmentDrugDrugAvailable, int fieldId) {
        // LiveData changes are observed only after a lifecycle owner is set on the binding.
        // Without one, an availability change shows up only on the next model or full rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShipmentDrugQuantityPackInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ShipmentDrugQuantityPackInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableFloat changes are heard with or without a lifecycle owner, unlike the three
     * LiveData fields.
     */
    private boolean onChangeShipmentDrugAlpha(androidx.databinding.ObservableFloat ShipmentDrugAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShipmentDrugDrugFlaggedForDeletion(androidx.databinding.ObservableBoolean ShipmentDrugDrugFlaggedForDeletion, int fieldId) {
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
        // The bits are copied and cleared under the lock, and the views are written outside it. A
        // change that lands during the pass sets fresh bits and requests another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shipmentDrugManufacturer = null;
        java.lang.String shipmentDrugPackInfo = null;
        java.lang.String shipmentDrugQuantityPackInfoGetValue = null;
        android.text.SpannableString shipmentDrugDrugName = null;
        androidx.databinding.ObservableFloat shipmentDrugAlphaObservable = null;
        // The model is read once into a local, so every block below uses the same instance even if
        // mShipmentDrug is replaced during the pass.
        com.priridex.fabric.module.order.delivery.ShipmentDrugItemViewModel shipmentDrugItem = mShipmentDrug;
        androidx.lifecycle.LiveData<java.lang.String> shipmentDrugUnavailableLabel = null;
        java.lang.String shipmentDrugUnavailableLabelGetValue = null;
        int shipmentDrugPackInfoVisibleGone = 0;
        float shipmentDrugAlpha = 0;
        int shipmentDrugManufacturerVisibleGone = 0;
        int shipmentDrugIv = 0;
        androidx.databinding.ObservableBoolean shipmentDrugDrugFlaggedForDeletion = null;
        java.lang.Boolean shipmentDrugDrugAvailableGetValue = null;
        boolean shipmentDrugDrugFlaggedForDeletionGet = false;
        int shipmentDrugDrugAvailableVisibleGone = 0;
        android.graphics.drawable.Drawable drugStateAndroidDrawableIcCrossAndroidDrawableIcPlusSign = null;
        boolean shipmentDrugPackInfoNotNull = false;
        boolean shipmentDrugManufacturerNotNull = false;
        boolean shipmentDrugDrugAvailableGetValueBooleanValueOf = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> shipmentDrugDrugAvailable = null;
        android.text.SpannedString shipmentDrugShipmentPriceInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> shipmentDrugQuantityPackInfo1 = null;


        // 0x7f covers all seven input bits. With none of them set, no model value is read, and
        // every view-writing block below is skipped too, since each one tests a subset of these
        // bits.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is the label bit plus the model bit and the full-refresh bit. Example: a
                // new label value gives 0x1. That passes this test but fails 0x60, 0x62, 0x64,
                // 0x68 and 0x70, so only the label type is rewritten.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (shipmentDrugItem != null) {
                        // read shipmentDrug.unavailableLabel
                        shipmentDrugUnavailableLabel = shipmentDrugItem.getUnavailableLabel();
                    }
                    // Called even with a null LiveData. This way, a replaced model's old label
                    // stops being observed under id 0 and no longer feeds stale changes into this
                    // row.
                    updateLiveDataRegistration(0, shipmentDrugUnavailableLabel);


                    if (shipmentDrugUnavailableLabel != null) {
                        // read shipmentDrug.unavailableLabel.getValue()
                        shipmentDrugUnavailableLabelGetValue = shipmentDrugUnavailableLabel.getValue();
                    }
                }
                // The model's plain fields are not observable, so they are re-read only when the
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (shipmentDrugItem != null) {
                            // read shipmentDrug.drugName
                            shipmentDrugDrugName = shipmentDrugItem.drugName;
                            // read shipmentDrug.packInfo
                            shipmentDrugPackInfo = shipmentDrugItem.packInfo;
                            // read shipmentDrug.manufacturer
                            shipmentDrugManufacturer = shipmentDrugItem.manufacturer;
                            // read shipmentDrug.shipmentPriceInfo
                            shipmentDrugShipmentPriceInfo = shipmentDrugItem.getShipmentPriceInfo();
                            // read shipmentDrug.drugImage
                            shipmentDrugIv = shipmentDrugItem.drugImage;
                        }


                        // read shipmentDrug.packInfo != null
                        shipmentDrugPackInfoNotNull = (shipmentDrugPackInfo) != (null);
                        // read shipmentDrug.manufacturer != null
                        shipmentDrugManufacturerNotNull = (shipmentDrugManufacturer) != (null);
                    if((dirtyFlags & 0x60L) != 0) {
                        if(shipmentDrugPackInfoNotNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x60L) != 0) {
                        if(shipmentDrugManufacturerNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read shipmentDrug.packInfo != null ? View.VISIBLE : View.GONE
                        shipmentDrugPackInfoVisibleGone = (shipmentDrugPackInfoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read shipmentDrug.manufacturer != null ? View.VISIBLE : View.GONE
                        shipmentDrugManufacturerVisibleGone = (shipmentDrugManufacturerNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // A null model, a null LiveData or a null value all unbox to false, which makes
                // the unavailable label VISIBLE. Only a value of true hides it. Example:
                // getValue() returns null, safeUnbox gives false, and the result is VISIBLE.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (shipmentDrugItem != null) {
                            // read shipmentDrug.drugAvailable
                            shipmentDrugDrugAvailable = shipmentDrugItem.getDrugAvailable();
                        }
                        updateLiveDataRegistration(1, shipmentDrugDrugAvailable);


                        if (shipmentDrugDrugAvailable != null) {
                            // read shipmentDrug.drugAvailable.getValue()
                            shipmentDrugDrugAvailableGetValue = shipmentDrugDrugAvailable.getValue();
                        }


                        // read safeUnbox(shipmentDrug.drugAvailable.getValue())
                        shipmentDrugDrugAvailableGetValueBooleanValueOf = androidx.databinding.ViewDataBinding.safeUnbox(shipmentDrugDrugAvailableGetValue);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(shipmentDrugDrugAvailableGetValueBooleanValueOf) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read (safeUnbox(shipmentDrug.drugAvailable.getValue())) ? (View.GONE) : (View.VISIBLE)
                        shipmentDrugDrugAvailableVisibleGone = ((shipmentDrugDrugAvailableGetValueBooleanValueOf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (shipmentDrugItem != null) {
                            // read shipmentDrug.quantityPackInfo
                            shipmentDrugQuantityPackInfo1 = shipmentDrugItem.getQuantityPackInfo();
                        }
                        updateLiveDataRegistration(2, shipmentDrugQuantityPackInfo1);


                        if (shipmentDrugQuantityPackInfo1 != null) {
                            // read shipmentDrug.quantityPackInfo.getValue()
                            shipmentDrugQuantityPackInfoGetValue = shipmentDrugQuantityPackInfo1.getValue();
                        }
                }
                // Alpha stays 0 when the model or its alpha observable is null. With no model, the
                // five drug views therefore become fully transparent instead of keeping their old
                // opacity.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (shipmentDrugItem != null) {
                            // read shipmentDrug.alpha
                            shipmentDrugAlphaObservable = shipmentDrugItem.alpha;
                        }
                        updateRegistration(3, shipmentDrugAlphaObservable);


                        if (shipmentDrugAlphaObservable != null) {
                            // read shipmentDrug.alpha.get()
                            shipmentDrugAlpha = shipmentDrugAlphaObservable.get();
                        }
                }
                // A flagged item gets the ic_plus_sign drawable and an unflagged one gets
                // ic_cross. The same flag goes to setStrikeThrough for all four texts. Null model
                // or null observable counts as unflagged.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (shipmentDrugItem != null) {
                            // read shipmentDrug.drugFlaggedForDeletion
                            shipmentDrugDrugFlaggedForDeletion = shipmentDrugItem.getDrugFlaggedForDeletion();
                        }
                        updateRegistration(4, shipmentDrugDrugFlaggedForDeletion);


                        if (shipmentDrugDrugFlaggedForDeletion != null) {
                            // read shipmentDrug.drugFlaggedForDeletion.get()
                            shipmentDrugDrugFlaggedForDeletionGet = shipmentDrugDrugFlaggedForDeletion.get();
                        }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(shipmentDrugDrugFlaggedForDeletionGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read shipmentDrug.drugFlaggedForDeletion.get() ? @drawable/ic_plus_sign : @drawable/ic_cross
                        drugStateAndroidDrawableIcCrossAndroidDrawableIcPlusSign = shipmentDrugDrugFlaggedForDeletionGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(drugState.getContext(), R.drawable.ic_plus_sign) : androidx.appcompat.content.res.AppCompatResources.getDrawable(drugState.getContext(), R.drawable.ic_cross);
                }
        }
        // Runs only for a new model or a full refresh. drugIv receives the drugImage int as it is,
        // which is 0 when there is no model.
        if ((dirtyFlags & 0x60L) != 0) {

            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.drugIv, shipmentDrugIv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugManufacturer, shipmentDrugManufacturer);
            // Visibility tests only for null, so an empty manufacturer string leaves the view
            // VISIBLE with no text.
            this.drugManufacturer.setVisibility(shipmentDrugManufacturerVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugName, shipmentDrugDrugName);
            // The pack-info view's visibility follows the plain packInfo field, while its text
            // comes from quantityPackInfo in a later block. A null packInfo hides the view even
            // when a quantity text exists.
            this.drugPackInfo.setVisibility(shipmentDrugPackInfoVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugPriceInfo, shipmentDrugShipmentPriceInfo);
        }
        // The SDK check guards View.setAlpha, which exists from API 11. Alpha is applied to the
        // image and the four texts, but not to drugState or the unavailable label.
        if ((dirtyFlags & 0x68L) != 0 && getBuildSdkInt() >= 11) {

            this.drugIv.setAlpha(shipmentDrugAlpha);
            this.drugManufacturer.setAlpha(shipmentDrugAlpha);
            this.drugName.setAlpha(shipmentDrugAlpha);
            this.drugPackInfo.setAlpha(shipmentDrugAlpha);
            this.drugPriceInfo.setAlpha(shipmentDrugAlpha);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setStrikeThrough(this.drugManufacturer, shipmentDrugDrugFlaggedForDeletionGet);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setStrikeThrough(this.drugName, shipmentDrugDrugFlaggedForDeletionGet);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setStrikeThrough(this.drugPackInfo, shipmentDrugDrugFlaggedForDeletionGet);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setStrikeThrough(this.drugPriceInfo, shipmentDrugDrugFlaggedForDeletionGet);
            this.drugState.setImageDrawable(drugStateAndroidDrawableIcCrossAndroidDrawableIcPlusSign);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugPackInfo, shipmentDrugQuantityPackInfoGetValue);
        }
        // The click listener does not depend on the model, so it is attached only on a full
        // refresh, including the first pass from the constructor. Replacing the model keeps the
        // same listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(this.mCallback1);
        }
        // The label's visibility follows availability (bit 0x2) and its type follows the label
        // string (bit 0x1). Each one updates without re-reading the other.
        if ((dirtyFlags & 0x62L) != 0) {

            this.unavailableLabel.setVisibility(shipmentDrugDrugAvailableVisibleGone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.unavailableLabel.setOrderLabelType(shipmentDrugUnavailableLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shipmentDrug != null
        boolean shipmentDrugJavaLangObjectNull = false;
        // shipmentDrug
        com.priridex.fabric.module.order.delivery.ShipmentDrugItemViewModel shipmentDrugItem = mShipmentDrug;



        // sourceId is not checked because mCallback1 is the only callback created here. With no
        // model set, the click does nothing. If toggleItemState changes the model's
        // drugFlaggedForDeletion observable, the rebind through id 4 swaps the icon and the
        // strike-through.
        shipmentDrugJavaLangObjectNull = (shipmentDrugItem) != (null);
        if (shipmentDrugJavaLangObjectNull) {

            shipmentDrugItem.toggleItemState();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shipmentDrug.unavailableLabel
        flag 1 (0x2L): shipmentDrug.drugAvailable
        flag 2 (0x4L): shipmentDrug.quantityPackInfo
        flag 3 (0x8L): shipmentDrug.alpha
        flag 4 (0x10L): shipmentDrug.drugFlaggedForDeletion
        flag 5 (0x20L): shipmentDrug
        flag 6 (0x40L): null
        flag 7 (0x80L): shipmentDrug.manufacturer != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): shipmentDrug.manufacturer != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): shipmentDrug.packInfo != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): shipmentDrug.packInfo != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): shipmentDrug.drugFlaggedForDeletion.get() ? @drawable/ic_plus_sign : @drawable/ic_cross
        flag 12 (0x1000L): shipmentDrug.drugFlaggedForDeletion.get() ? @drawable/ic_plus_sign : @drawable/ic_cross
        flag 13 (0x2000L): safeUnbox(shipmentDrug.drugAvailable.getValue()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): safeUnbox(shipmentDrug.drugAvailable.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
