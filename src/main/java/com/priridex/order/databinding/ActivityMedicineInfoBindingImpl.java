/*
 * Implements the medicine-info screen's data binding: it watches seven observable fields of
 * MedicineInfoViewModel plus two included bindings, records each change as a bit in mDirtyFlags,
 * and later applies only the changed values to the views. Setting the model or invalidating marks
 * bits and calls requestRebind, which schedules executeBindings. executeBindings snapshots and
 * clears the bits, reads the model, moves listeners onto whatever observables the model now holds,
 * and writes only to views whose bits were set. The included error and drug-card bindings are
 * invalidated, given the lifecycle owner and executed together with this one, and clicks on the
 * multi-drug view reach the model through _internalCallbackOnClick.
 */
package com.priridex.order.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoDrugViewModel;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoViewModel;
import com.priridex.fabric.module.order.ui.CartLayout;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

import java.util.ArrayList;

/**
 * Implementing OnClickListener.Listener lets the OnClickListener callback forward clicks back to
 * this binding by source id.
 */
public final class ActivityMedicineInfoBindingImpl extends ActivityMedicineInfoBinding implements OnClickListener.Listener {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Views that have ids but no expressions, mapped to their slots: progress layout 7, toolbar 10
     * and web view 11.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // Bits 0x1-0x100 mark observed fields, 0x200 the model, 0x400 a full rebind.
    public long mDirtyFlags;
    /**
     * Created once in the constructor with source id 1; since it never changes, executeBindings
     * attaches it only on a full rebind.
     */
    @Nullable
    public final OnClickListener mboundView1;

    static {
        // 12 is the total slot count, indices 0 to 11, matching the count passed to mapBindings;
        // the include for layout_order_error sits inside view slot 0 and fills slot 8, the one for
        // item_drug_card_medicine_info sits inside slot 3 and fills slot 9.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(12);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"layout_order_error"}, new int[]{8}, new int[]{R.layout.layout_order_error});
        includedLayouts.setIncludes(3, new String[]{"item_drug_card_medicine_info"}, new int[]{9}, new int[]{R.layout.item_drug_card_medicine_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_layout, 7);
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.web_view, 11);
    }

    public ActivityMedicineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-entry array by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ActivityMedicineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progress_layout is a plain view slot, so it is wrapped with
        // LayoutOrderProgressBinding.bind here rather than read from an include slot; slots 0 and
        // 3 are only used below to clear their tags.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (TextView) bindings[5], (CartLayout) bindings[1], (LayoutOrderErrorBinding) bindings[8], (ItemDrugCardMedicineInfoBinding) bindings[9], (LinearLayout) bindings[4], bindings[7] != null ? LayoutOrderProgressBinding.bind((View) bindings[7]) : null, (TextView) bindings[6], (Toolbar) bindings[10], (AdvancedWebView) bindings[11]);
        // All bits start set, then invalidateAll at the end of the constructor replaces them with
        // 0x400.
        this.mDirtyFlags = -1;
        // Resets the view tags that mapBindings used to locate these views.
        this.addToCartView.setTag(null);
        this.buyTextView.setTag(null);
        this.cartLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.errorLayout;
        // Registering each included binding as contained makes a rebind request from the child go
        // to this binding, whose executeBindings then runs the child through executeBindingsOn.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.itemDrugCard;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.multiDrugView.setTag(null);
        this.selectedDrugCountTextView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mboundView1 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to set every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x400 alone is enough, because every mask tested in executeBindings
            // includes that bit.
            this.mDirtyFlags = 1024;
        }
        // Children are invalidated too, so their own views refresh in the same pass.
        this.errorLayout.invalidateAll();
        this.itemDrugCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then each included binding; pending work in
            // any child counts as pending here.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.itemDrugCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.itemDrugCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; ids 1 and 8
        // are the included bindings, the rest are model observables, and unknown ids return false
        // so no rebind follows.
        int i = localFieldId;
        switch (i) {
            case 0:
                return onChangeModelSelectedQuantity((ObservableInt) object, fieldId);
            case 1:
                return onChangeErrorLayout((LayoutOrderErrorBinding) object, fieldId);
            case 2:
                return onChangeModelIsButtonVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeModelMultiDrugHeader((ObservableField) object, fieldId);
            case 4:
                return onChangeModelIsCartTextVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeModelCartQuantity((ObservableInt) object, fieldId);
            case 6:
                return onChangeModelIsMultiDrugButtonVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeModelIsSingleDrugVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeItemDrugCard((ItemDrugCardMedicineInfoBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelSelectedQuantity(ObservableInt modelSelectedQuantity, int fieldId) {
        // Only BR._all, the id an Observable field reports when its whole value changes, marks bit
        // 0x1; any other property id is ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * An included binding is watched like an observable; only a whole-object change marks bit 0x2.
     */
    private boolean onChangeErrorLayout(LayoutOrderErrorBinding ErrorLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelIsButtonVisible(ObservableBoolean modelIsButtonVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeModelMultiDrugHeader(ObservableField<String> modelMultiDrugHeader, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeModelIsCartTextVisible(ObservableBoolean modelIsCartTextVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeModelCartQuantity(ObservableInt modelCartQuantity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeModelIsMultiDrugButtonVisible(ObservableBoolean modelIsMultiDrugButtonVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeModelIsSingleDrugVisible(ObservableBoolean modelIsSingleDrugVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Same rule as the error layout, marking bit 0x100 for the drug card.
     */
    private boolean onChangeItemDrugCard(ItemDrugCardMedicineInfoBinding ItemDrugCard, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void setModel(@Nullable MedicineInfoViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings except the click-listener one, so a
            // new model recomputes all values and moves every registration to the new model's
            // observables.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable other than model, telling the caller this layout does not
        // declare it.
        if (BR.model != variableId) {
            return false;
        }
        setModel((MedicineInfoViewModel) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving while views are being updated set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once; every value below comes from this reference.
        MedicineInfoViewModel model = this.mModel;
        String selectedCountText;
        int selectedCountVisibility;
        String buyMedicineStr;
        boolean cartTextVisible;
        int cartQuantityValue;
        int multiDrugVisibility;
        MedicineInfoDrugViewModel firstDrug;
        int singleDrugVisibility;
        int addToCartVisibility;
        // 0x6fd covers the model observables, the model and the full-rebind bit but not 0x2 or
        // 0x100, so a change reported only by an included binding skips this block and only the
        // executeBindingsOn calls at the end do work.
        if ((0x6fdL & dirtyFlags) != 0L) {
            // 0x601 means selectedQuantity changed, a new model was set or everything is invalid;
            // each mask below follows the same pattern with its own field bit.
            long selectedQuantityFlags = dirtyFlags & 0x601L;
            if (selectedQuantityFlags != 0L) {
                ObservableInt selectedQuantity;
                if (model != null) {
                    selectedQuantity = model.selectedQuantity;
                } else {
                    selectedQuantity = null;
                }
                // updateRegistration moves the slot-0 listener to the current observable, or drops
                // it when null, so a replaced model stops driving this view.
                updateRegistration(0, selectedQuantity);
                int selectedCount;
                if (selectedQuantity != null) {
                    selectedCount = selectedQuantity.get();
                } else {
                    selectedCount = 0;
                }
                // Example: selectedCount 0 gives visibility 8 (View.GONE), hiding the count text;
                // selectedCount 3 formats the plural with 3 and gives visibility 0 (View.VISIBLE).
                boolean noneSelected = selectedCount == 0;
                Resources resources = this.selectedDrugCountTextView.getResources();
                int pluralsId = R.plurals.items_added_to_your_cart;
                resources.getQuantityString(pluralsId, selectedCount, Integer.valueOf(selectedCount));
                // The count is both the plural selector and the format argument.
                selectedCountText = this.selectedDrugCountTextView.getResources()
                        .getQuantityString(pluralsId, selectedCount, Integer.valueOf(selectedCount));
                if (selectedQuantityFlags != 0L) {
                    dirtyFlags |= noneSelected ? 262144L : 131072L;
                }
                selectedCountVisibility = noneSelected ? 8 : 0;
            } else {
                selectedCountVisibility = 0;
                selectedCountText = null;
            }
            long buttonVisibleFlags = dirtyFlags & 0x604L;
            if (buttonVisibleFlags != 0L) {
                ObservableBoolean isButtonVisible;
                if (model != null) {
                    isButtonVisible = model.isButtonVisible;
                } else {
                    isButtonVisible = null;
                }
                updateRegistration(2, isButtonVisible);
                boolean buttonVisible;
                if (isButtonVisible != null) {
                    buttonVisible = isButtonVisible.get();
                } else {
                    buttonVisible = false;
                }
                if (buttonVisibleFlags != 0L) {
                    dirtyFlags |= buttonVisible ? 65536L : 32768L;
                }
                // The add-to-cart view is GONE (8) unless isButtonVisible is true; a null model or
                // field counts as false.
                if (!buttonVisible) {
                    addToCartVisibility = 8;
                } else {
                    addToCartVisibility = 0;
                }
            } else {
                addToCartVisibility = 0;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<String> multiDrugHeader;
                if (model != null) {
                    multiDrugHeader = model.multiDrugHeader;
                } else {
                    multiDrugHeader = null;
                }
                updateRegistration(3, multiDrugHeader);
                // With no model or no header value, null is passed as the format argument of
                // buy_medicine_med_info.
                String header = multiDrugHeader != null ? multiDrugHeader.get() : null;
                buyMedicineStr = this.buyTextView.getResources().getString(R.string.buy_medicine_med_info, header);
            } else {
                buyMedicineStr = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableBoolean isCartTextVisible;
                if (model != null) {
                    isCartTextVisible = model.isCartTextVisible;
                } else {
                    isCartTextVisible = null;
                }
                updateRegistration(4, isCartTextVisible);
                // A missing model or field leaves the cart text hidden, and the quantity branch
                // below likewise falls back to 0.
                if (isCartTextVisible != null) {
                    cartTextVisible = isCartTextVisible.get();
                } else {
                    cartTextVisible = false;
                }
            } else {
                cartTextVisible = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableInt cartQuantity;
                if (model != null) {
                    cartQuantity = model.cartQuantity;
                } else {
                    cartQuantity = null;
                }
                updateRegistration(5, cartQuantity);
                if (cartQuantity != null) {
                    cartQuantityValue = cartQuantity.get();
                } else {
                    cartQuantityValue = 0;
                }
            } else {
                cartQuantityValue = 0;
            }
            long multiDrugButtonFlags = dirtyFlags & 0x640L;
            if (multiDrugButtonFlags != 0L) {
                ObservableBoolean isMultiDrugButtonVisible;
                if (model != null) {
                    isMultiDrugButtonVisible = model.isMultiDrugButtonVisible;
                } else {
                    isMultiDrugButtonVisible = null;
                }
                updateRegistration(6, isMultiDrugButtonVisible);
                boolean multiDrugButtonVisible;
                if (isMultiDrugButtonVisible != null) {
                    multiDrugButtonVisible = isMultiDrugButtonVisible.get();
                } else {
                    multiDrugButtonVisible = false;
                }
                if (multiDrugButtonFlags != 0L) {
                    dirtyFlags |= multiDrugButtonVisible ? 16384L : 8192L;
                }
                // The multi-drug view is GONE (8) unless isMultiDrugButtonVisible is true.
                if (!multiDrugButtonVisible) {
                    multiDrugVisibility = 8;
                } else {
                    multiDrugVisibility = 0;
                }
            } else {
                multiDrugVisibility = 0;
            }
            // The drug list is a plain ArrayList with no change notifications, so the first drug
            // is re-read only when the model is set or everything is invalid; the list must then
            // hold at least one entry, as get(0) on an empty list throws
            // IndexOutOfBoundsException.
            if ((dirtyFlags & 0x600L) != 0L) {
                ArrayList<MedicineInfoDrugViewModel> medicineInfoDrugViewModels;
                if (model != null) {
                    medicineInfoDrugViewModels = model.medicineInfoDrugViewModels;
                } else {
                    medicineInfoDrugViewModels = null;
                }
                if (medicineInfoDrugViewModels != null) {
                    firstDrug = medicineInfoDrugViewModels.get(0);
                } else {
                    firstDrug = null;
                }
            } else {
                firstDrug = null;
            }
            long singleDrugFlags = dirtyFlags & 0x680L;
            if (singleDrugFlags != 0L) {
                ObservableBoolean isSingleDrugVisible;
                if (model != null) {
                    isSingleDrugVisible = model.isSingleDrugVisible;
                } else {
                    isSingleDrugVisible = null;
                }
                updateRegistration(7, isSingleDrugVisible);
                boolean singleDrugVisible;
                if (isSingleDrugVisible != null) {
                    singleDrugVisible = isSingleDrugVisible.get();
                } else {
                    singleDrugVisible = false;
                }
                if (singleDrugFlags != 0L) {
                    dirtyFlags |= singleDrugVisible ? 4096L : 2048L;
                }
                // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE) for the included drug
                // card's root.
                singleDrugVisibility = singleDrugVisible ? 0 : 8;
            } else {
                singleDrugVisibility = 0;
            }
        } else {
            // Defaults for a pass with no model-related bits; every guarded write below is skipped
            // in that case, since each of their masks lies within 0x6fd.
            singleDrugVisibility = 0;
            selectedCountVisibility = 0;
            selectedCountText = null;
            buyMedicineStr = null;
            cartTextVisible = false;
            addToCartVisibility = 0;
            cartQuantityValue = 0;
            multiDrugVisibility = 0;
            firstDrug = null;
        }
        // Each view is written only when its mask matches, so a change to one observable touches
        // only the views that depend on it.
        if ((dirtyFlags & 0x604L) != 0L) {
            this.addToCartView.setVisibility(addToCartVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.buyTextView, buyMedicineStr);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            this.cartLayout.setTextVisible(cartTextVisible);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            this.cartLayout.setQuantity(cartQuantityValue);
        }
        if ((0x680L & dirtyFlags) != 0L) {
            // Visibility goes on the included card's root, while its content comes from setDrug
            // below.
            this.itemDrugCard.getRoot().setVisibility(singleDrugVisibility);
        }
        if ((0x600L & dirtyFlags) != 0L) {
            this.itemDrugCard.setDrug(firstDrug);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            // The listener never changes, so it is attached only on a full rebind.
            this.multiDrugView.setOnClickListener(this.mboundView1);
        }
        if ((0x640L & dirtyFlags) != 0L) {
            this.multiDrugView.setVisibility(multiDrugVisibility);
        }
        // Text and visibility both come from the selected count, so they share the 0x601 mask.
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.selectedDrugCountTextView, selectedCountText);
            this.selectedDrugCountTextView.setVisibility(selectedCountVisibility);
        }
        // Lets each included binding apply its own pending changes in this same pass, including
        // those flagged only by bits 0x2 and 0x100.
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.itemDrugCard);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, so clicks go to whichever model is current and
        // are ignored when none is set; sourceId is not checked because only listener 1 exists.
        MedicineInfoViewModel MedicineInfoViewModel = this.mModel;
        boolean z = true;
        if (!(MedicineInfoViewModel != null)) {
            z = false;
        }
        if (z) {
            MedicineInfoViewModel.onMultiDrugClicked();
        }
    }
}
