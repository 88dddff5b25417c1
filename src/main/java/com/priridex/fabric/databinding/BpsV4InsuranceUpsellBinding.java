/*
 * Declares typed view references and an InsuranceUpsellView variable for the
 * bps_v4_insurance_upsell layout, plus static ways to create or attach a binding for it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.bps_v4_insurance_upsell,
 * and both bind overloads end in ViewDataBinding.bind with the same id. When the caller passes no
 * component, DataBindingUtil's default component is filled in. The constructor only stores the
 * views it receives. Finding the views and writing the variable's values into them are left to a
 * subclass such as BpsV4InsuranceUpsellBindingImpl.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.InsuranceUpsellView;

public abstract class BpsV4InsuranceUpsellBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final, so it is set once by the constructor and never reassigned
   * afterwards.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier benefitsBarrier;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline bottomGuideline;

  @NonNull
  public final android.widget.CheckBox buttonAdd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView buttonEditPersonalDetails;

  @NonNull
  public final android.widget.CheckBox checkBoxDeclaration;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerBenefits;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @NonNull
  public final android.widget.TextView textDeclaration;

  @NonNull
  public final android.widget.TextView textDeclarationError;

  @NonNull
  public final android.widget.TextView textDisclaimerText;

  @NonNull
  public final android.widget.TextView textHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textName;

  @NonNull
  public final android.widget.TextView textSubHeader;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier topBarrier;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline topGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Group userDetailsWithDeclaration;

  /**
   * Current model for the layout, and it may be null. In BpsV4InsuranceUpsellBindingImpl it is
   * written by setInsuranceUpsellView, which also marks it dirty and requests a rebind.
   */
  @Bindable
  public InsuranceUpsellView mInsuranceUpsellView;

  public BpsV4InsuranceUpsellBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.Barrier benefitsBarrier,
      androidx.constraintlayout.widget.Guideline bottomGuideline, android.widget.CheckBox buttonAdd,
      androidx.appcompat.widget.AppCompatTextView buttonEditPersonalDetails,
      android.widget.CheckBox checkBoxDeclaration,
      androidx.constraintlayout.widget.Guideline endGuideline,
      androidx.constraintlayout.widget.Guideline guidelineTitle,
      androidx.appcompat.widget.AppCompatImageView imageTop,
      androidx.recyclerview.widget.RecyclerView recyclerBenefits,
      androidx.constraintlayout.widget.Guideline startGuideline, android.widget.TextView textDeclaration,
      android.widget.TextView textDeclarationError, android.widget.TextView textDisclaimerText,
      android.widget.TextView textHeader, androidx.appcompat.widget.AppCompatTextView textName,
      android.widget.TextView textSubHeader, androidx.constraintlayout.widget.Barrier topBarrier,
      androidx.constraintlayout.widget.Guideline topGuideline,
      androidx.constraintlayout.widget.Group userDetailsWithDeclaration) {
    // The trailing 0 is the number of observable local fields this binding watches, so no change
    // callbacks are tracked.
    super(_bindingComponent, _root, 0);
    this.benefitsBarrier = benefitsBarrier;
    this.bottomGuideline = bottomGuideline;
    this.buttonAdd = buttonAdd;
    this.buttonEditPersonalDetails = buttonEditPersonalDetails;
    this.checkBoxDeclaration = checkBoxDeclaration;
    this.endGuideline = endGuideline;
    this.guidelineTitle = guidelineTitle;
    this.imageTop = imageTop;
    this.recyclerBenefits = recyclerBenefits;
    this.startGuideline = startGuideline;
    this.textDeclaration = textDeclaration;
    this.textDeclarationError = textDeclarationError;
    this.textDisclaimerText = textDisclaimerText;
    this.textHeader = textHeader;
    this.textName = textName;
    this.textSubHeader = textSubHeader;
    this.topBarrier = topBarrier;
    this.topGuideline = topGuideline;
    this.userDetailsWithDeclaration = userDetailsWithDeclaration;
  }

  @NonNull
  public static BpsV4InsuranceUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the returned root is not attached
    // to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4InsuranceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflater, so true also adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4InsuranceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this abstract type, so callers reach the view fields and the setter
    // without knowing the concrete class.
    return (BpsV4InsuranceUpsellBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_insurance_upsell, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BpsV4InsuranceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (BpsV4InsuranceUpsellBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_insurance_upsell, null, false, bindingComponent);
  }

  public static BpsV4InsuranceUpsellBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one. The view should come from
    // bps_v4_insurance_upsell, whose layout id is passed along with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4InsuranceUpsellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BpsV4InsuranceUpsellBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.bps_v4_insurance_upsell);
  }

  @Nullable
  public final InsuranceUpsellView getInsuranceUpsellView() {
    // Returns null before any model is set, or after null is set.
    return mInsuranceUpsellView;
  }

  /**
   * The implementation stores the value in mInsuranceUpsellView and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setInsuranceUpsellView(@Nullable InsuranceUpsellView insuranceUpsellView);
}
