/*
 * Declares final references to an image, a text view and a ConstraintLayout guideline of the
 * insurance benefits layout, plus static inflate and bind factories. Every inflate path reaches
 * inflateInternal with R.layout.layout_insurance_benefits, and every bind path reaches
 * ViewDataBinding.bind. The library's mapper then returns the concrete subclass. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutInsuranceBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBenefits;

  /**
   * A Guideline draws nothing. Changing its position through its layout params moves the views
   * constrained to it.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtBenefits;

  public LayoutInsuranceBenefitsBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgBenefits, Guideline startGuideline,
      TextView txtBenefits) {
    // The 0 means this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.imgBenefits = imgBenefits;
    this.startGuideline = startGuideline;
    this.txtBenefits = txtBenefits;
  }

  @NonNull
  public static LayoutInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so the root's XML layout params are ignored.
    return LayoutInsuranceBenefitsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent, and the returned binding refers to
    // the inflated layout, not to parent.
    return LayoutInsuranceBenefitsBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutInsuranceBenefitsBinding>inflateInternal(inflater, R.layout.layout_insurance_benefits, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInsuranceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInsuranceBenefitsBinding>inflateInternal(inflater, R.layout.layout_insurance_benefits, null, false, component);
  }

  public static LayoutInsuranceBenefitsBinding bind(@NonNull View view) {
    // Wraps an existing view, which should be the root of a layout_insurance_benefits hierarchy.
    return LayoutInsuranceBenefitsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInsuranceBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper resolving this layout id to a LayoutInsuranceBenefitsBinding.
    return (LayoutInsuranceBenefitsBinding) ViewDataBinding.<LayoutInsuranceBenefitsBinding>bind(component, view, R.layout.layout_insurance_benefits);
  }
}
