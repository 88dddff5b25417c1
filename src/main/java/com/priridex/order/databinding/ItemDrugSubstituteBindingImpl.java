/*
 * Fills a substitute-drug row from two variables, an icon resource and a Drugs.Drug, using three
 * dirty bits: 0x1 for the icon, 0x2 for the drug and 0x4 for a full refresh. Each setter sets its
 * bit and requests a rebind. executeBindings takes the bits, re-reads only what they cover, and
 * writes the icon, name, manufacturer, composition text and price. Manufacturer, composition and
 * price are each hidden when null. Nothing inside the drug is observed, so the drug must be set
 * again for its changes to show.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemDrugSubstituteBindingImpl extends ItemDrugSubstituteBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The select button and the barrier carry no bound values. They are located by id into
        // slots 6 and 7, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.button_select, 6);
        sViewsWithIds.put(R.id.barrier_tv_price_btn_select, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemDrugSubstituteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: the root at 0, the tagged views at 1 to 5, and the two id lookups at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemDrugSubstituteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[4]
            );
        this.imageViewDrugIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 5 is the composition-text view. It has no field in the base class, so it is held
        // here for executeBindings.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewDrugName.setTag(null);
        this.textViewManufacturer.setTag(null);
        this.textViewPrice.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which lies in both the 0x5 and 0x6 masks, so
                // the next pass rewrites every bound view.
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
        // Ids are checked in order, drugImage first and then drug. Any other id returns false and
        // changes nothing, and a value of the wrong type fails at the cast.
        if (BR.drugImage == variableId) {
            setDrugImage((java.lang.Integer) variable);
        }
        else if (BR.drug == variableId) {
            setDrug((com.priridex.fabric.module.order.model.Drugs.Drug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDrugImage(@Nullable java.lang.Integer DrugImage) {
        this.mDrugImage = DrugImage;
        synchronized(this) {
            // ORs in bit 0x1 so a pending drug change (0x2) is kept. Setting both variables before
            // the rebind runs gives 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drugImage);
        super.requestRebind();
    }
    @Override
    public final void setDrug(@Nullable com.priridex.fabric.module.order.model.Drugs.Drug Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is nothing to report: every call returns false and
        // requests no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer drugImage = mDrugImage;
        java.lang.String drugDrugCompositionText = null;
        java.lang.Float drugAlpha = null;
        com.priridex.fabric.module.order.model.Drugs.Drug drug = mDrug;
        java.lang.String drugManufacturer = null;
        int drugImageResult = 0;
        int drugDrugCompositionTextIsEmptyViewGONEViewVISIBLE = 0;
        float drugAlphaU0020Float0f = 0;
        int drugManufacturerIsEmpty = 0;
        int drugPriceInfoIsEmptyViewGONEViewVISIBLE = 0;
        android.text.SpannedString drugPriceInfo = null;
        android.text.SpannableString drugDrugName = null;
        boolean drugDrugCompositionTextIsEmpty1 = false;
        boolean drugManufacturerIsEmpty1 = false;
        boolean drugPriceInfoIsEmpty1 = false;

            // 0x5 is the icon bit plus the full-refresh bit. safeUnbox turns a null drugImage into
            // 0, and that 0 is what bindVectorSrc receives.
            if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(drugImage)
                drugImageResult = androidx.databinding.ViewDataBinding.safeUnbox(drugImage);
            }
        // 0x6 is the drug bit plus the full-refresh bit. With a null drug, all five values stay
        // null: manufacturer, composition and price become GONE, and alpha falls back to 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // getPriceInfo and getDrugName take the root view's context. They are recomputed
                // on every drug or full rebind rather than kept by this binding.
                if (drug != null) {
                    // read drug.manufacturer
                    drugManufacturer = drug.getManufacturer();
                    // read drug.drugCompositionText
                    drugDrugCompositionText = drug.getDrugCompositionText();
                    // read drug.alpha
                    drugAlpha = drug.getAlpha();
                    // read drug.getPriceInfo(context)
                    drugPriceInfo = drug.getPriceInfo(getRoot().getContext());
                    // read drug.getDrugName(context)
                    drugDrugName = drug.getDrugName(getRoot().getContext());
                }


                // read drug.manufacturer != null
                drugManufacturerIsEmpty1 = (drugManufacturer) != (null);
                // read drug.drugCompositionText == null
                drugDrugCompositionTextIsEmpty1 = (drugDrugCompositionText) == (null);
                // read drug.alpha ?? 0
                drugAlphaU0020Float0f = drugAlpha != null ? drugAlpha : 0;
                // read drug.getPriceInfo(context) == null
                drugPriceInfoIsEmpty1 = (drugPriceInfo) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(drugManufacturerIsEmpty1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(drugDrugCompositionTextIsEmpty1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(drugPriceInfoIsEmpty1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read drug.manufacturer != null ? View.VISIBLE : View.GONE
                drugManufacturerIsEmpty = (drugManufacturerIsEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read drug.drugCompositionText == null ? View.GONE : View.VISIBLE
                drugDrugCompositionTextIsEmptyViewGONEViewVISIBLE = (drugDrugCompositionTextIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read drug.getPriceInfo(context) == null ? View.GONE : View.VISIBLE
                drugPriceInfoIsEmptyViewGONEViewVISIBLE = (drugPriceInfoIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for an icon change or a full refresh, so setting a new drug alone does not
            // touch the icon.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.imageViewDrugIcon, drugImageResult);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null composition text both clears the slot-5 view and hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, drugDrugCompositionText);
            this.mboundView5.setVisibility(drugDrugCompositionTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDrugName, drugDrugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewManufacturer, drugManufacturer);
            // Visibility tests only for null, so an empty manufacturer string leaves the view
            // VISIBLE with no text.
            this.textViewManufacturer.setVisibility(drugManufacturerIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, drugPriceInfo);
            this.textViewPrice.setVisibility(drugPriceInfoIsEmptyViewGONEViewVISIBLE);
        }
        // Only the price view is faded by the drug's alpha. A drug with a price but a null alpha
        // gets 0, so its price is VISIBLE yet fully transparent. The SDK check guards setAlpha,
        // which exists from API 11.
        if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 11) {

            this.textViewPrice.setAlpha(drugAlphaU0020Float0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugImage
        flag 1 (0x2L): drug
        flag 2 (0x4L): null
        flag 3 (0x8L): drug.drugCompositionText == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): drug.drugCompositionText == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): drug.manufacturer != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): drug.manufacturer != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): drug.getPriceInfo(context) == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): drug.getPriceInfo(context) == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
