/*
 * Abstract binding for one benefits description item. It exposes the benefit image, a start
 * guideline and the text view, plus a bindable BenefitsDescriptionView model. The static inflate
 * overloads resolve R.layout.bps_v4_benefits_description_item through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout, using
 * DataBindingUtil's default component when none is given. The model is then supplied through
 * setBenefitsDescriptionView, which the subclass implements.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.BenefitsDescriptionView;

public abstract class BpsV4BenefitsDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBenefit;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtBenefits;

  /**
   * Null until set. The subclass reads it in executeBindings, where a null model leaves both the
   * icon and the text null.
   */
  @Bindable
  public BenefitsDescriptionView mBenefitsDescriptionView;

  public BpsV4BenefitsDescriptionItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgBenefit, Guideline startGuideline,
      TextView txtBenefits) {
    // No local fields are observed, so changing the model's contents does not update the views; a
    // model must be set again.
    super(_bindingComponent, _root, 0);
    this.imgBenefit = imgBenefit;
    this.startGuideline = startGuideline;
    this.txtBenefits = txtBenefits;
  }

  /**
   * The subclass stores the model and schedules a rebind instead of writing the views at once.
   */
  public abstract void setBenefitsDescriptionView(@Nullable BenefitsDescriptionView benefitsDescriptionView);

  @Nullable
  public final BenefitsDescriptionView getBenefitsDescriptionView() {
    // Plain read of the field; it runs no binding and may return null.
    return mBenefitsDescriptionView;
  }

  @NonNull
  public static BpsV4BenefitsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4BenefitsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpsV4BenefitsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here; they differ only in parent, attach flag and
    // component.
    return ViewDataBinding.<BpsV4BenefitsDescriptionItemBinding>inflateInternal(inflater, R.layout.bps_v4_benefits_description_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BpsV4BenefitsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // parent.
    return ViewDataBinding.<BpsV4BenefitsDescriptionItemBinding>inflateInternal(inflater, R.layout.bps_v4_benefits_description_item, null, false, component);
  }

  public static BpsV4BenefitsDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4BenefitsDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bps_v4_benefits_description_item layout.
    return (BpsV4BenefitsDescriptionItemBinding)bind(component, view, R.layout.bps_v4_benefits_description_item);
  }
}
