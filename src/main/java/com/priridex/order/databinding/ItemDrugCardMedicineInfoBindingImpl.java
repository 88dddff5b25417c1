/*
 * Keeps a drug card's views in step with a MedicineInfoDrugViewModel. Setting the drug, calling
 * invalidateAll, or a change in one of the drug's six observable fields sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bit mask is hit. Each pass registers the drug's observables under local ids 0 to 5,
 * so their change events come back through onFieldChange with the same ids. Plain fields such as
 * packInfo, priceInfo and quantityScheme are read only when the whole drug is dirty. A tap on the
 * add button goes through addToCartCallback to the drug's onAddToCartClicked.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.newhome.BaseDrugItemViewModel;
import com.priridex.fabric.module.order.ui.QuantityView;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

/**
 * Binds the single variable drug and is itself the target of its click callback, so the
 * OnClickListener built with id 1 calls back into _internalCallbackOnClick.
 */
public final class ItemDrugCardMedicineInfoBindingImpl extends ItemDrugCardMedicineInfoBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The QuantityView gets its visibility, quantity, scheme and change listener during
     * executeBindings and is held in this class rather than passed to the parent constructor.
     */
    @NonNull
    public final com.priridex.fabric.module.order.ui.QuantityView quantityView;
    // listeners
    @Nullable
    public final OnClickListener addToCartCallback;

    /**
     * Collects the layout's views into an array of five slots and hands it to the private
     * constructor; slot 0 is the root ConstraintLayout and slot 4 the QuantityView.
     */
    public ItemDrugCardMedicineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemDrugCardMedicineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the TextViews from slots 3, 1 and 2 in the order its
        // parameters expect, and the casts throw ClassCastException if a slot holds another view
        // type.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag removes the layout tag that was used to find it during mapping.
        this.addButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityView = (com.priridex.fabric.module.order.ui.QuantityView) bindings[4];
        this.quantityView.setTag(null);
        this.packInfoTextView.setTag(null);
        this.priceInfoTextView.setTag(null);
        // Storing the binding under the library's dataBinding id lets it be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        addToCartCallback = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call so that the first pass, which has flag 0x80
        // set, attaches it to the add button.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x80, and every mask tested in executeBindings
     * includes 0x80, so the next pass re-reads every value and re-applies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting, including bits set by observable changes since
     * the last executeBindings.
     */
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
     * Only BR.drug is accepted, and any other id returns false so the caller knows the value was
     * not taken; a value of the wrong type for BR.drug throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.drug == variableId) {
            setDrug((com.priridex.fabric.module.order.medicineinfo.MedicineInfoDrugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x40, which every mask in executeBindings includes, so a new or null drug
     * recomputes all views and re-registers every observable against that drug.
     */
    public void setDrug(@Nullable com.priridex.fabric.module.order.medicineinfo.MedicineInfoDrugViewModel Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear of the new drug before the rebind is scheduled.
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that observable in executeBindings;
     * an unknown id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrugPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDrugPriceInfoTextAppearance((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDrugPackInfoTextAppearance((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDrugAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeDrugQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDrugAddButtonAppearance((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all), which is what ObservableInt.set reports, marks padding
     * dirty, and returning true lets the base class schedule a rebind. Any other field id is
     * ignored. The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeDrugPadding(androidx.databinding.ObservableInt Drugpadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrugPriceInfoTextAppearance(androidx.databinding.ObservableInt Drugpricetextappearance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrugPackInfoTextAppearance(androidx.databinding.ObservableInt Drugpacktextappearance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrugAlpha(androidx.databinding.ObservableFloat Drugalpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrugQuantity(androidx.databinding.ObservableInt Drugquantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrugAddButtonAppearance(androidx.databinding.ObservableInt DrugAddButtonAppearance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes values for each dirty group, then it sets the views.
     * Example: a quantity change sets only 0x10, so 0x10 & 0xd0 is nonzero and the quantity group
     * runs, while 0x10 & 0xc1 is zero and the padding is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drugPackInfoTextAppearance = 0;
        int drugPriceInfoTextAppearance = 0;
        int drugPadding = 0;
        int drugPackInfoViewVisibility = 0;
        int drugAddButtonVisibility = 0;
        int drugShowQuantityViewVisibility = 0;
        int drugAddButtonAppearance = 0;
        java.lang.String drugPackInfo = null;
        // mDrug is read once, so the whole pass works on one drug even if setDrug runs meanwhile;
        // when it is null every value keeps its default here (0, 0f or null).
        com.priridex.fabric.module.order.medicineinfo.MedicineInfoDrugViewModel drug = mDrug;
        float drugAlpha = 0f;
        android.text.SpannedString drugPriceInfo = null;
        int drugQuantityGet = 0;
        int drugQuantityScheme = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableInt drugPaddingObservable = null;
                    if (drug != null) {
                        // read drug.padding
                        drugPaddingObservable = drug.padding;
                    }
                    // Re-registers slot 0 against the current padding observable and drops the
                    // listener on a previous drug's observable; with a null drug the slot is left
                    // with no listener.
                    updateRegistration(0, drugPaddingObservable);
                    if (drugPaddingObservable != null) {
                        drugPadding = drugPaddingObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableInt drugPriceInfoTextAppearanceObservable = null;
                    if (drug != null) {
                        // read drug.priceInfoTextAppearance
                        drugPriceInfoTextAppearanceObservable = drug.priceInfoTextAppearance;
                    }
                    updateRegistration(1, drugPriceInfoTextAppearanceObservable);
                    if (drugPriceInfoTextAppearanceObservable != null) {
                        drugPriceInfoTextAppearance = drugPriceInfoTextAppearanceObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableInt drugPackInfoTextAppearanceObservable = null;
                    if (drug != null) {
                        // read drug.packInfoTextAppearance
                        drugPackInfoTextAppearanceObservable = drug.packInfoTextAppearance;
                    }
                    updateRegistration(2, drugPackInfoTextAppearanceObservable);
                    if (drugPackInfoTextAppearanceObservable != null) {
                        drugPackInfoTextAppearance = drugPackInfoTextAppearanceObservable.get();
                    }
            }
            // These plain fields have no listener, so a later change to them on the same drug
            // shows only after setDrug or invalidateAll sets bit 0x40 or 0x80. Example: a null
            // packInfo makes the pack info text GONE, while any non-null string, even an empty
            // one, makes it VISIBLE.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (drug != null) {
                        // read drug.quantityScheme
                        drugQuantityScheme = drug.quantityScheme;
                        // read drug.priceInfo
                        drugPriceInfo = drug.priceInfo;
                        // read drug.packInfo
                        drugPackInfo = drug.packInfo;
                    }


                    // read !(drug.packInfo == null)
                    boolean drugPackInfoJavaLangObjectNull = false;
                    // read drug.packInfo == null
                    boolean drugPackInfoJavaLangObjectNull1 = (drugPackInfo) == (null);
                    // read !(drug.packInfo == null)
                    drugPackInfoJavaLangObjectNull = !drugPackInfoJavaLangObjectNull1;
                if((dirtyFlags & 0xc0L) != 0) {
                    if(drugPackInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read drug.packInfo == null ? View.GONE : View.VISIBLE
                    drugPackInfoViewVisibility = ((drugPackInfoJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With no drug the alpha stays 0f, which leaves both text views fully transparent.
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableFloat drugAlphaObservable = null;
                    if (drug != null) {
                        // read drug.alpha
                        drugAlphaObservable = drug.alpha;
                    }
                    updateRegistration(3, drugAlphaObservable);
                    if (drugAlphaObservable != null) {
                        drugAlpha = drugAlphaObservable.get();
                    }
            }
            // Example: quantity 0 shows the add button and hides the quantity view (GONE).
            // Quantity 3 makes the add button INVISIBLE, so it keeps its space, and shows the
            // quantity view. A negative quantity such as -1 hides both.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableInt drugQuantity = null;
                    if (drug != null) {
                        // read drug.quantity
                        drugQuantity = drug.quantity;
                    }
                    updateRegistration(4, drugQuantity);
                    if (drugQuantity != null) {
                        // read drug.quantity.get()
                        drugQuantityGet = drugQuantity.get();
                    }


                    // read drug.quantity.get() == 0
                    boolean drugQuantityGetInt0 = (drugQuantityGet) == (0);
                    // read drug.quantity.get() > 0
                    boolean drugQuantityGetInt01 = (drugQuantityGet) > (0);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(drugQuantityGetInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(drugQuantityGetInt01) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read drug.quantity.get() == 0 ? View.VISIBLE : View.INVISIBLE
                    drugAddButtonVisibility = ((drugQuantityGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (drug.quantity.get() > 0) ? View.VISIBLE : View.GONE
                    drugShowQuantityViewVisibility = (((drugQuantityGetInt01)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no drug or no observable, the style id passed to setTextAppearance stays 0.
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableInt drugAddButtonAppearanceObservable = null;
                    if (drug != null) {
                        // read drug.addButtonAppearance
                        drugAddButtonAppearanceObservable = drug.addButtonAppearance;
                    }
                    updateRegistration(5, drugAddButtonAppearanceObservable);


                    if (drugAddButtonAppearanceObservable != null) {
                        // read drug.addButtonAppearance.get()
                        drugAddButtonAppearance = drugAddButtonAppearanceObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation attaches the listener; setDrug does not need to reattach it
            // because the callback reads mDrug at click time.
            this.addButton.setOnClickListener(addToCartCallback);
        }
        // The quantity is pushed to QuantityView together with both visibilities, so the stepper
        // and the add button switch in the same pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.addButton.setVisibility(drugAddButtonVisibility);
            this.quantityView.setVisibility(drugShowQuantityViewVisibility);
            QuantityView.setQuantity(this.quantityView, drugQuantityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.addButton.setTextAppearance(drugAddButtonAppearance);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The same padding value goes to both the top and the bottom helper; horizontal
            // padding is not touched here.
            com.priridex.fabric.core.databinding.ViewBindingAttribute.bindPaddingBottom(this.rootLayout, drugPadding);
            com.priridex.fabric.core.databinding.ViewBindingAttribute.bindPaddingTop(this.rootLayout, drugPadding);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The drug itself is handed to QuantityView as its change listener, and null is handed
            // on when no drug is set.
            QuantityView.setQuantityChangeListener(this.quantityView, drug);
            QuantityView.setScheme(this.quantityView, drugQuantityScheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packInfoTextView, drugPackInfo);
            this.packInfoTextView.setVisibility(drugPackInfoViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInfoTextView, drugPriceInfo);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Alpha is skipped when the build SDK is below 11, and both texts share one alpha
            // value so the price and pack info fade together.
            if(getBuildSdkInt() >= 11) {
                this.packInfoTextView.setAlpha(drugAlpha);
                this.priceInfoTextView.setAlpha(drugAlpha);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.packInfoTextView.setTextAppearance(drugPackInfoTextAppearance);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.priceInfoTextView.setTextAppearance(drugPriceInfoTextAppearance);
        }
    }
    /**
     * Click entry point for addToCartCallback; it reads mDrug at click time, so it acts on
     * whichever drug is set when the tap happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // drug != null
        boolean drugJavaLangObjectNull = false;
        // drug
        BaseDrugItemViewModel drug = mDrug;



        drugJavaLangObjectNull = (drug) != (null);
        // A tap while no drug is set does nothing.
        if (drugJavaLangObjectNull) {
            drug.onAddToCartClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug.padding
        flag 1 (0x2L): drug.priceInfoTextAppearance
        flag 2 (0x4L): drug.packInfoTextAppearance
        flag 3 (0x8L): drug.alpha
        flag 4 (0x10L): drug.quantity
        flag 5 (0x20L): drug.addButtonAppearance
        flag 6 (0x40L): drug
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): drug.packInfo == null
        flag 9 (0x200L): drug.packInfo != null
        flag 10 (0x400L): drug.quantity.get() <= 0
        flag 11 (0x800L): drug.quantity.get() > 0
        flag 12 (0x1000L): drug.quantity.get() != 0
        flag 13 (0x2000L): drug.quantity.get() == 0
    flag mapping end*/
}
