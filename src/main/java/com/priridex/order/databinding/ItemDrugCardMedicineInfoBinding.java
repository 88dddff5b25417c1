/*
 * Declares the binding for the medicine-info drug card: it holds that layout's three text views
 * and the bound MedicineInfoDrugViewModel, and leaves setDrug to a subclass. Its static inflate
 * and bind factories all end at the item_drug_card_medicine_info layout, and the overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.medicineinfo.MedicineInfoDrugViewModel;

public abstract class ItemDrugCardMedicineInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;

    @NonNull
    public final TextView packInfoTextView;

    @NonNull
    public final TextView priceInfoTextView;

    @Bindable
    public MedicineInfoDrugViewModel mDrug;

    public ItemDrugCardMedicineInfoBinding(Object _bindingComponent, View _root
        , TextView addButton
        , TextView packInfoTextView
        , TextView priceInfoTextView
        ) {
        // The count passed to the superclass sizes its table of observed-field slots, so a
        // subclass can register at most that many observables.
        super(_bindingComponent, _root, 6);
        this.addButton = addButton;
        this.packInfoTextView = packInfoTextView;
        this.priceInfoTextView = priceInfoTextView;
    }

    /**
     * A subclass decides how a new view model is stored and how the views are rebound.
     */
    public abstract void setDrug(@Nullable MedicineInfoDrugViewModel Drug);

    @Nullable
    public final MedicineInfoDrugViewModel getDrug() {
        return mDrug;
    }

    @NonNull
    public static ItemDrugCardMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDrugCardMedicineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters, and the
     * inflated view is returned detached.
     */
    @NonNull
    @Deprecated
    public static ItemDrugCardMedicineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return (ItemDrugCardMedicineInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.priridex.order.R.layout.item_drug_card_medicine_info, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDrugCardMedicineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // A null parent means no parent layout parameters are applied to the inflated root.
        return (ItemDrugCardMedicineInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.priridex.order.R.layout.item_drug_card_medicine_info, null, false, dataBindingComponent);
    }

    public static ItemDrugCardMedicineInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDrugCardMedicineInfoBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must have been inflated from this layout, otherwise the cast or the lookup of
        // the binding fails.
        return (ItemDrugCardMedicineInfoBinding)androidx.databinding.ViewDataBinding.bind(dataBindingComponent, view, com.priridex.order.R.layout.item_drug_card_medicine_info);
    }
}
