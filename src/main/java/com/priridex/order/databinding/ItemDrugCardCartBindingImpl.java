/*
 * Binds a drug view model to the views of a cart drug card. setDrug and changes in the observed
 * alpha and quantity set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits and pushes onto the views only the values whose bits are set. Bit 0x1 stands for
 * alpha, 0x2 for quantity, 0x4 for the whole drug and 0x8 for a full invalidation, so mask 0xc
 * means drug-or-all, 0xd adds alpha and 0xe adds quantity. Three click callbacks share one
 * dispatcher, which routes each click by source id to the drug held at that moment.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemDrugCardCartBindingImpl extends ItemDrugCardCartBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * Maps views that carry no binding expression to their slot in the bindings array, so
     * mapBindings can find them by id; for example, iv_info_icon lands in slot 14, which the
     * constructor casts to an AppCompatImageView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier_alternative, 12);
        sViewsWithIds.put(R.id.barrier_price_quantity, 13);
        sViewsWithIds.put(R.id.iv_info_icon, 14);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView9;
    // listeners
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback2;
    /**
     * Each callback carries a source id, and _internalCallbackOnClick switches on it: 1 for the
     * root card, 2 for the select-alternative button and 3 for the clickable text.
     */
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback1;
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 15-entry array, slots 0 to 14, matching each
     * slot used in the private constructor.
     */
    public ItemDrugCardCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15
            , null, sViewsWithIds));
    }
    private ItemDrugCardCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in the order the superclass constructor declares its view
        // parameters, so reordering them would bind views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.priridex.fabric.core.ui.widgets.LabelTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.priridex.fabric.module.order.ui.QuantityView) bindings[6]
            );
        // Tags set in the layout are cleared once the views have been mapped, so the views are
        // left with no binding tags.
        this.buttonSelectAlternative.setTag(null);
        this.imageViewDrugIcon.setTag(null);
        this.labelUnavailable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewDrugName.setTag(null);
        this.textViewManufacturer.setTag(null);
        this.textViewMrp.setTag(null);
        this.textViewPrice.setTag(null);
        this.tvClickableText.setTag(null);
        this.viewQuantity.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new com.priridex.order.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.priridex.order.generated.callback.OnClickListener(this, 3);
        // Sets the 0x8 bit, so the first executeBindings also installs the click listeners and the
        // underline, which are applied only under that bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x8 alone is enough: every mask that executeBindings tests
     * (0x8, 0xc, 0xd, 0xe, 0xf) includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any change until executeBindings takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the drug variable belongs to this layout; any other id returns false so the caller
     * knows it was not applied, and a drug of the wrong type fails the cast.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.drug == variableId) {
            setDrug((com.priridex.fabric.module.order.newhome.CartDrugItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setDrug(@Nullable com.priridex.fabric.module.order.newhome.CartDrugItemViewModel Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every drug field and move the alpha and quantity
            // observers onto the new drug's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.drug);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the alpha observable and slot 1 the quantity observable, matching the
        // updateRegistration calls in executeBindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDrugAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeDrugQuantity((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrugAlpha(androidx.databinding.ObservableFloat Drugalpha, int fieldId) {
        // Reacts only to BR._all, the id an observable primitive sends when its value is set; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrugQuantity(androidx.databinding.ObservableInt Drugquantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults here decide what a null drug shows: availability stays false, so
        // labelUnavailable is shown while the price and quantity views are hidden, and the text
        // views get null.
        boolean drugIsDrugAvailable = false;
        java.lang.String drugSubstituteInfoText = null;
        java.lang.String drugManufacturer = null;
        int drugShowSubstituteInfoViewVISIBLEViewGONE = 0;
        boolean drugManufacturerNotNull = false;
        int drugManufacturerNotNullViewVISIBLEViewGONE = 0;
        int drugIsDrugAvailableViewGONEViewVISIBLE = 0;
        com.priridex.fabric.module.order.newhome.CartDrugItemViewModel drug = mDrug;
        java.lang.String drugImageUrl = null;
        android.text.SpannableString drugDrugName = null;
        float drugAlphaGet = 0f;
        android.text.SpannedString drugDiscountedPriceInfo = null;
        int drugQuantity = 0;
        androidx.databinding.ObservableFloat drugAlpha = null;
        androidx.databinding.ObservableInt drugQuantity_ = null;
        boolean drugShowSubstituteInfo = false;
        int drugIsDrugAvailableViewVISIBLEViewGONE = 0;
        int drugDrugImage = 0;
        android.text.SpannedString drugPriceInfo = null;
        boolean drugShowDiscount = false;
        int drugShowDiscountViewVISIBLEViewGONE = 0;
        java.lang.String drugSubstituteActionText = null;
        int drugShowSelectAlternativeButtonViewVISIBLEViewGONE = 0;
        boolean drugShowSelectAlternativeButton = false;

        // Skips all reads when none of the four source bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                // Drug fields are read only when the drug was replaced or everything was
                // invalidated; a change in alpha or quantity alone leaves them at their defaults,
                // which the later 0xc-guarded writes never use.
                if (drug != null) {
                    // read drug.imageUrl
                    drugImageUrl = drug.imageUrl;
                    // read drug.drugImage
                    drugDrugImage = drug.drugImage;
                    // read drug.manufacturer
                    drugManufacturer = drug.manufacturer;
                    // read drug.substituteInfoText
                    drugSubstituteInfoText = drug.substituteInfoText;
                    // read drug.priceInfo
                    drugPriceInfo = drug.priceInfo;
                    // read drug.showSelectAlternativeButton
                    drugShowSelectAlternativeButton = drug.showSelectAlternativeButton;
                    // read drug.isDrugAvailable
                    drugIsDrugAvailable = drug.isDrugAvailable;
                    // read drug.substituteActionText
                    drugSubstituteActionText = drug.substituteActionText;
                    // read drug.discountedPriceInfo
                    drugDiscountedPriceInfo = drug.discountedPriceInfo;
                    // read drug.showSubstituteInfo
                    drugShowSubstituteInfo = drug.showSubstituteInfo;
                    // read drug.drugName
                    drugDrugName = drug.drugName;
                }


                // Bits from 0x10 upward only record which side of each condition was taken; of
                // these, only 0x800 (available) is read later, to decide whether the discount
                // check runs.
                if((dirtyFlags & 0xcL) != 0) {
                    if(drugShowSelectAlternativeButton) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // An available drug sets 0x800, 0x2000 and 0x8000; an unavailable one sets 0x400,
                // 0x1000 and 0x4000.
                if((dirtyFlags & 0xcL) != 0) {
                    if(drugIsDrugAvailable) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(drugShowSubstituteInfo) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read drug.manufacturer != null
                drugManufacturerNotNull = drugManufacturer != null;
                // read drug.showSelectAlternativeButton ? View.VISIBLE : View.GONE
                drugShowSelectAlternativeButtonViewVISIBLEViewGONE = ((drugShowSelectAlternativeButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read drug.isDrugAvailable ? View.GONE : View.VISIBLE
                drugIsDrugAvailableViewGONEViewVISIBLE = ((drugIsDrugAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read drug.isDrugAvailable ? View.VISIBLE : View.GONE
                drugIsDrugAvailableViewVISIBLEViewGONE = ((drugIsDrugAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read drug.showSubstituteInfo ? View.VISIBLE : View.GONE
                drugShowSubstituteInfoViewVISIBLEViewGONE = ((drugShowSubstituteInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(drugManufacturerNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read drug.manufacturer != null ? View.VISIBLE : View.GONE
                drugManufacturerNotNullViewVISIBLEViewGONE = ((drugManufacturerNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (drug != null) {
                        // read drug.alpha
                        drugAlpha = drug.alpha;
                    }
                    // Moves observer slot 0 onto the current drug's alpha; passing null drops the
                    // listener on the previous observable.
                    updateRegistration(0, drugAlpha);


                    // With no drug or no alpha, the value stays 0f, so the five faded views are
                    // set fully transparent.
                    if (drugAlpha != null) {
                        // read drug.alpha.get()
                        drugAlphaGet = drugAlpha.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (drug != null) {
                        // read drug.quantity
                        drugQuantity_ = drug.quantity;
                    }
                    // Moves observer slot 1 onto the current quantity observable; with no drug,
                    // the quantity pushed to the view stays 0.
                    updateRegistration(1, drugQuantity_);


                    if (drugQuantity_ != null) {
                        // read drug.quantity.get()
                        drugQuantity = drugQuantity_.get();
                    }
            }
        }
        // The discount check runs only for an available drug, for example an available drug with
        // non-null discountedPriceInfo gives true and shows textViewMrp, while an unavailable drug
        // keeps false whatever its discount.
        if ((dirtyFlags & 0x800L) != 0) {

                // read drug.discountedPriceInfo != null
                drugShowDiscount = drugDiscountedPriceInfo != null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read drug.isDrugAvailable && drug.discountedPriceInfo != null
                drugShowDiscount = ((drugIsDrugAvailable) ? (drugShowDiscount) : (false));
                if((dirtyFlags & 0xcL) != 0) {
                    if(drugShowDiscount) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                drugShowDiscountViewVISIBLEViewGONE = ((drugShowDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and the underline do not depend on the drug, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSelectAlternative.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
            this.tvClickableText.setOnClickListener(mCallback3);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setUnderlinedText(this.tvClickableText, true);
        }
        // Every drug-driven view update lives here; labelUnavailable shows exactly when the price
        // and quantity views are hidden, because they use opposite mappings of the same flag.
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonSelectAlternative.setVisibility(drugShowSelectAlternativeButtonViewVISIBLEViewGONE);
            com.priridex.fabric.module.order.utils.OrderTopLevelFunctionsKt.setImageUrl(this.imageViewDrugIcon, drugImageUrl, drugDrugImage);
            this.labelUnavailable.setVisibility(drugIsDrugAvailableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, drugSubstituteInfoText);
            this.mboundView9.setVisibility(drugShowSubstituteInfoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDrugName, drugDrugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewManufacturer, drugManufacturer);
            this.textViewManufacturer.setVisibility(drugManufacturerNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMrp, drugDiscountedPriceInfo);
            this.textViewMrp.setVisibility(drugShowDiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, drugPriceInfo);
            this.textViewPrice.setVisibility(drugIsDrugAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickableText, drugSubstituteActionText);
            this.viewQuantity.setVisibility(drugIsDrugAvailableViewVISIBLEViewGONE);
            // Receives the drug even when it is null.
            com.priridex.fabric.module.order.ui.QuantityView.setQuantityChangeListener(this.viewQuantity, drug);
        }
        // The same alpha fades the icon, name, manufacturer, MRP and price views; the build-SDK
        // check gates the setAlpha calls at API level 11.
        if ((dirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {

                this.imageViewDrugIcon.setAlpha(drugAlphaGet);
                this.textViewDrugName.setAlpha(drugAlphaGet);
                this.textViewManufacturer.setAlpha(drugAlphaGet);
                this.textViewMrp.setAlpha(drugAlphaGet);
                this.textViewPrice.setAlpha(drugAlphaGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The quantity is pushed whenever it changes on its own, and also whenever the drug is
            // replaced or everything is invalidated.
            com.priridex.fabric.module.order.ui.QuantityView.setQuantity(this.viewQuantity, drugQuantity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final android.view.View callbackArg_0) {
        // Each case reads mDrug into a final local once, so a concurrent setDrug cannot null it
        // between the check and the call; a click while no drug is bound does nothing.
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            // drug
            final com.priridex.fabric.module.order.newhome.CartDrugItemViewModel drug = mDrug;
            // drug != null
            final boolean drugJavaLangObjectNull = (drug) != (null);
            if (drugJavaLangObjectNull) {


                drug.onSelectAlternativeClick();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            // drug
            final com.priridex.fabric.module.order.newhome.CartDrugItemViewModel drug = mDrug;
            // drug != null
            final boolean drugJavaLangObjectNull = (drug) != (null);
            if (drugJavaLangObjectNull) {


                drug.startPdp();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // drug
            final com.priridex.fabric.module.order.newhome.CartDrugItemViewModel drug = mDrug;
            // drug != null
            final boolean drugJavaLangObjectNull = (drug) != (null);
            if (drugJavaLangObjectNull) {


                drug.onInfoActionClick();
            }
            break;
        }
        }
    }
}
