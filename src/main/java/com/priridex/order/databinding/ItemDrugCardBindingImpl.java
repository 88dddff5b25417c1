/*
 * Binds one DrugSearchItemViewModel to a drug card's views and sends the card's clicks back to
 * that model. The constructor maps twelve view slots out of the inflated layout and creates three
 * click listeners. It then marks every part of the card dirty. Replacing the drug, or a change in
 * one of its three observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * takes and clears those bits under the lock, reads only the drug values whose bits are set, and
 * pushes text, visibility, alpha and listeners to the views. Registration slots 0, 1 and 2 belong
 * to arrowVisibility, alpha and quantity, and the same numbers route their change events in
 * onFieldChange.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemDrugCardBindingImpl extends ItemDrugCardBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * Maps the buttons_layout id to slot 11, so that view is found by its id rather than by a
     * binding tag; slot 11 is passed to the superclass as a ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout cardContainer;
    @NonNull
    public final com.priridex.fabric.module.order.ui.QuantityView quantityView;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView manufacturerText;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView priceText;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView knowMoreText;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.Button buttonSelectAlternative;
    // listeners
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener cardClickListener;
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener showMoreClickListener;
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener cardClickListener2;

    public ItemDrugCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array (indices 0 to 11); null means the layout has no
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemDrugCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            );
        // Clears the binding tag each mapped view carried from inflation, now that the view sits
        // in its slot.
        this.addButton.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.cardContainer = (android.widget.LinearLayout) bindings[0];
        this.cardContainer.setTag(null);
        this.quantityView = (com.priridex.fabric.module.order.ui.QuantityView) bindings[10];
        this.quantityView.setTag(null);
        this.manufacturerText = (com.priridex.fabric.core.ui.widgets.TextView) bindings[4];
        this.manufacturerText.setTag(null);
        this.priceText = (com.priridex.fabric.core.ui.widgets.TextView) bindings[5];
        this.priceText.setTag(null);
        this.knowMoreText = (com.priridex.fabric.core.ui.widgets.TextView) bindings[6];
        this.knowMoreText.setTag(null);
        this.buttonSelectAlternative = (com.priridex.fabric.core.ui.widgets.Button) bindings[7];
        this.buttonSelectAlternative.setTag(null);
        this.quantityButtonsLayout.setTag(null);
        this.textview1.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        cardClickListener = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        showMoreClickListener = new com.priridex.order.generated.callback.OnClickListener(this, 2);
        cardClickListener2 = new com.priridex.order.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the first executeBindings attaches them under
        // bit 0x10.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough, because every mask tested in
                // executeBindings contains 0x10, so all views are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change that arrived after the last binding,
            // means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.drug == variableId) {
            setDrug((com.priridex.fabric.module.order.newhome.DrugSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDrug(@Nullable com.priridex.fabric.module.order.newhome.DrugSearchItemViewModel Drug) {
        // Only the flag update is under the lock; bit 0x8 is part of masks 0x18, 0x19, 0x1a and
        // 0x1c, so a new drug rereads every drug-derived value.
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true return
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDrugArrowVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDrugAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeDrugQuantity((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrugArrowVisibility(androidx.databinding.ObservableInt Drug, int fieldId) {
        // Only whole-value notifications (BR._all), which the observable primitives send when set,
        // mark arrowVisibility dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrugAlpha(androidx.databinding.ObservableFloat Drug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrugQuantity(androidx.databinding.ObservableInt Drug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int quantityButtonsVisibility = 0;
        boolean isDrugInStock = false;
        int drugArrowVisibility = 0;
        android.text.SpannedString drugPriceInfo = null;
        java.lang.String drugManufacturer = null;
        int showPriceVisible = 0;
        android.text.SpannableString drugDrugName = null;
        float drugAlpha = 0f;
        boolean drugShowKnowMore = false;
        int drugImage = 0;
        int showKnowMoreVisibility = 0;
        int drugManufacturerVisibility = 0;
        com.priridex.fabric.module.order.newhome.DrugSearchItemViewModel drug = this.mDrug;
        androidx.databinding.ObservableInt drugQuantity = null;
        int drugQuantity0 = 0;
        int drugQuantityPositive = 0;
        androidx.databinding.ObservableFloat drugAlpha1 = null;
        androidx.databinding.ObservableInt drugArrowVisibility2 = null;
        int drugQuantityValue = 0;
        boolean drugQuantity0Value = false;
        boolean drugQuantityPositiveValue = false;

        // 0x1f covers bits 0 to 4, which are all the input flags; the higher bits are set only on
        // the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the drug was replaced or everything was invalidated. With a null drug the
            // defaults apply: manufacturer and quantity buttons GONE, price GONE, know-more text
            // VISIBLE, and image 0.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (drug != null) {
                        // read drug.drugImage
                        drugImage = drug.drugImage;
                        // read drug.manufacturer
                        drugManufacturer = drug.manufacturer;
                        // read drug.priceInfo
                        drugPriceInfo = drug.priceInfo;
                        // read drug.isDrugAvailable
                        isDrugInStock = drug.isDrugAvailable;
                        // read drug.showKnowMore
                        drugShowKnowMore = drug.showKnowMore;
                        // read drug.drugName
                        drugDrugName = drug.drugName;
                    }
                // Records in the local copy which branch the availability test took (bit 16 or bit
                // 15, per the flag mapping at the end).
                if((dirtyFlags & 0x18L) != 0) {
                    if(isDrugInStock) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(drugShowKnowMore) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(drugManufacturer != null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read drug.showKnowMore ? View.GONE : View.VISIBLE
                showKnowMoreVisibility = ((drugShowKnowMore) ? (android.view.View.GONE) : android.view.View.VISIBLE);
                // read drug.showKnowMore ? View.VISIBLE : View.GONE
                showPriceVisible = ((drugShowKnowMore) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                // read drug.isDrugAvailable ? View.VISIBLE : View.GONE
                quantityButtonsVisibility = ((isDrugInStock) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                // read drug.manufacturer != null ? View.VISIBLE : View.GONE
                drugManufacturerVisibility = ((drugManufacturer != null) ? (android.view.View.VISIBLE) : android.view.View.GONE);
            }
            // Re-registers slot 0 on the current arrowVisibility observable, or clears it when
            // that is null, so later changes reach onChangeDrugArrowVisibility; a null observable
            // leaves the value 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (drug != null) {
                        // read drug.arrowVisibility
                        drugArrowVisibility2 = drug.arrowVisibility;
                    }
                    updateRegistration(0, drugArrowVisibility2);
                    if (drugArrowVisibility2 != null) {
                        // read drug.arrowVisibility.get()
                        drugArrowVisibility = drugArrowVisibility2.get();
                    }
            }
            // When alpha or its observable is null, drugAlpha stays 0f and the affected views are
            // drawn fully transparent.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (drug != null) {
                        // read drug.alpha
                        drugAlpha1 = drug.alpha;
                    }
                    updateRegistration(1, drugAlpha1);
                    if (drugAlpha1 != null) {
                        // read drug.alpha.get()
                        drugAlpha = drugAlpha1.get();
                    }
            }
            // For example, quantity 0 gives addButton VISIBLE and quantityView GONE, and quantity
            // 3 gives addButton INVISIBLE and quantityView VISIBLE. A negative value such as -2
            // fails both tests, so addButton is INVISIBLE and quantityView is GONE.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (drug != null) {
                        // read drug.quantity
                        drugQuantity = drug.quantity;
                    }
                    updateRegistration(2, drugQuantity);
                    if (drugQuantity != null) {
                        // read drug.quantity.get()
                        drugQuantityValue = drugQuantity.get();
                    }
                // read drug.quantity.get() == 0
                drugQuantity0Value = (drugQuantityValue == 0);
                // read drug.quantity.get() > 0
                drugQuantityPositiveValue = (drugQuantityValue > 0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(drugQuantity0Value) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(drugQuantityPositiveValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read drug.quantity.get() == 0 ? View.VISIBLE : View.INVISIBLE
                drugQuantity0 = ((drugQuantity0Value) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read drug.quantity.get() > 0 ? View.VISIBLE : View.GONE
                drugQuantityPositive = ((drugQuantityPositiveValue) ? (android.view.View.VISIBLE) : android.view.View.GONE);
            }
        }
        // Applied whenever the quantity, the drug or the full invalidation bit is set;
        // drugQuantityValue is 0 when no quantity observable is available.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.addButton.setVisibility(drugQuantity0);
            this.quantityView.setVisibility(drugQuantityPositive);
            com.priridex.fabric.module.order.ui.QuantityView.setQuantity(this.quantityView, drugQuantityValue);
        }
        // Listeners are attached only on a full invalidation, because the three listener objects
        // never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            // addButton goes to source 3 (onAddToCartClicked), the card container to 1
            // (onCardClick), and the select-alternative button to 2 (onKnowMoreClicked).
            this.addButton.setOnClickListener(this.cardClickListener2);
            this.cardContainer.setOnClickListener(this.cardClickListener);
            this.buttonSelectAlternative.setOnClickListener(this.showMoreClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the alpha is not
            // applied.
            if(getBuildSdkInt() >= 11) {
                this.image1.setAlpha(drugAlpha);
                this.manufacturerText.setAlpha(drugAlpha);
                this.priceText.setAlpha(drugAlpha);
                this.knowMoreText.setAlpha(drugAlpha);
                this.textview1.setAlpha(drugAlpha);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // priceInfo feeds both priceText and knowMoreText, whose visibilities are opposite, so
            // only one shows; buttonSelectAlternative follows priceText.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.image1, drugImage);
            // Passes the current model, which may be null, as the target for quantity changes made
            // in the widget.
            com.priridex.fabric.module.order.ui.QuantityView.setQuantityChangeListener(this.quantityView, drug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerText, drugManufacturer);
            this.manufacturerText.setVisibility(drugManufacturerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, drugPriceInfo);
            this.priceText.setVisibility(showPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knowMoreText, drugPriceInfo);
            this.knowMoreText.setVisibility(showKnowMoreVisibility);
            this.buttonSelectAlternative.setVisibility(showPriceVisible);
            this.quantityButtonsLayout.setVisibility(quantityButtonsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview1, drugDrugName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Bit 0x19 covers a new arrowVisibility value, a new drug and a full invalidation.
            this.image2.setVisibility(drugArrowVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mDrug at click time rather than at bind time, and does nothing when no
        // drug is set. Case 3 uses it as a BaseDrugItemViewModel.
        switch(sourceId) {
            case 1: {
                com.priridex.fabric.module.order.newhome.DrugSearchItemViewModel drug = this.mDrug;
                // drug != null
                boolean drugJavaLangObjectNull = false;
                drugJavaLangObjectNull = (drug) != (null);
                if (drugJavaLangObjectNull) {
                    drug.onCardClick();
                }
                break;
            }
            case 3: {
                com.priridex.fabric.module.order.newhome.BaseDrugItemViewModel drug = this.mDrug;
                // drug != null
                boolean drugJavaLangObjectNull = false;
                drugJavaLangObjectNull = (drug) != (null);
                if (drugJavaLangObjectNull) {
                    drug.onAddToCartClicked();
                }
                break;
            }
            case 2: {
                com.priridex.fabric.module.order.newhome.DrugSearchItemViewModel drug = this.mDrug;
                // drug != null
                boolean drugJavaLangObjectNull = false;
                drugJavaLangObjectNull = (drug) != (null);
                if (drugJavaLangObjectNull) {
                    drug.onKnowMoreClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug.arrowVisibility
        flag 1 (0x2L): drug.alpha
        flag 2 (0x4L): drug.quantity
        flag 3 (0x8L): drug
        flag 4 (0x10L): null
        flag 5 (0x20L): drug.showKnowMore ? View.GONE : View.VISIBLE
        flag 6 (0x40L): drug.showKnowMore ? View.GONE : View.VISIBLE
        flag 7 (0x80L): drug.showKnowMore ? View.VISIBLE : View.GONE
        flag 8 (0x100L): drug.showKnowMore ? View.VISIBLE : View.GONE
        flag 9 (0x200L): drug.manufacturer != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): drug.manufacturer != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): drug.quantity.get() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): drug.quantity.get() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): drug.quantity.get() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): drug.quantity.get() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): drug.isDrugAvailable ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): drug.isDrugAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
