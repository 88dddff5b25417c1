/*
 * Declares the typed handle to the insurance upsell card layout, with one final field per view
 * that has an id, including three nested LayoutInsuranceBenefitsBinding fields for the repeated
 * benefits rows. Static inflate and bind overloads all funnel into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.layout_insurance_upsell_card. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 * LayoutInsuranceUpsellCardBindingImpl supplies the field values from the mapped view tree and
 * tracks changes of the three nested bindings.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutInsuranceUpsellCardBinding extends ViewDataBinding {
    @NonNull
    public final Barrier benefitsBarrier;
    @NonNull
    public final CheckBox buttonAdd;
    @NonNull
    public final AppCompatTextView buttonEditPersonalDetails;
    @NonNull
    public final CheckBox checkBoxDeclaration;
    @NonNull
    public final Guideline guidelineTitle;
    @NonNull
    public final AppCompatImageView imageTop;
    /**
     * Three fields share the LayoutInsuranceBenefitsBinding type, one per included copy of the
     * same benefits layout; each is a whole binding with its own views rather than a single view.
     */
    @NonNull
    public final LayoutInsuranceBenefitsBinding layoutComprehensiveCover;
    @NonNull
    public final LayoutInsuranceBenefitsBinding layoutInstantIssuance;
    @NonNull
    public final LayoutInsuranceBenefitsBinding layoutNoMedicalRequired;
    @NonNull
    public final TextView textDeclaration;
    @NonNull
    public final TextView textError;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final TextView txtBenefits;
    @NonNull
    public final TextView txtPremiumDesc;
    /**
     * This is a ConstraintLayout Group, so changing its visibility applies to every view it
     * references at once rather than to one view.
     */
    @NonNull
    public final Group userDetailsNDeclaration;
    public LayoutInsuranceUpsellCardBinding(Object _bindingComponent, View _root, Barrier benefitsBarrier,
            CheckBox buttonAdd, AppCompatTextView buttonEditPersonalDetails, CheckBox checkBoxDeclaration,
            Guideline guidelineTitle, AppCompatImageView imageTop, LayoutInsuranceBenefitsBinding layoutComprehensiveCover,
            LayoutInsuranceBenefitsBinding layoutInstantIssuance,
            LayoutInsuranceBenefitsBinding layoutNoMedicalRequired, TextView textDeclaration, TextView textError,
            TextView textName, TextView textTitle, Barrier topBarrier, TextView txtBenefits, TextView txtPremiumDesc,
            Group userDetailsNDeclaration) {
        // The 3 passed up is the number of local observable fields this binding tracks; the
        // subclass uses field ids 0, 1 and 2 for the three benefits bindings in onFieldChange.
        super(_bindingComponent, _root, 3);
        this.benefitsBarrier = benefitsBarrier;
        this.buttonAdd = buttonAdd;
        this.buttonEditPersonalDetails = buttonEditPersonalDetails;
        this.checkBoxDeclaration = checkBoxDeclaration;
        this.guidelineTitle = guidelineTitle;
        this.imageTop = imageTop;
        this.layoutComprehensiveCover = layoutComprehensiveCover;
        this.layoutInstantIssuance = layoutInstantIssuance;
        this.layoutNoMedicalRequired = layoutNoMedicalRequired;
        this.textDeclaration = textDeclaration;
        this.textError = textError;
        this.textName = textName;
        this.textTitle = textTitle;
        this.topBarrier = topBarrier;
        this.txtBenefits = txtBenefits;
        this.txtPremiumDesc = txtPremiumDesc;
        this.userDetailsNDeclaration = userDetailsNDeclaration;
    }

    @NonNull
    public static LayoutInsuranceUpsellCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default DataBindingComponent so callers do not have to pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInsuranceUpsellCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the card layout and casts the result to this type; when attachToRoot is false,
        // root only provides layout params and the views are not added to it.
        return (LayoutInsuranceUpsellCardBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_insurance_upsell_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutInsuranceUpsellCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets a container's
        // layout params only once the caller adds it to a ViewGroup.
        return (LayoutInsuranceUpsellCardBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_insurance_upsell_card, null, false, component);
    }

    @NonNull
    public static LayoutInsuranceUpsellCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutInsuranceUpsellCardBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new tree,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInsuranceUpsellCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutInsuranceUpsellCardBinding) ViewDataBinding
                .bind(component, view, R.layout.layout_insurance_upsell_card);
    }
}
