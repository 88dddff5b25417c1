/*
 * Gives typed access to the views of the bps_v4_plan_description_item layout: four guidelines, an
 * image view and a text view. It has no bindable variable, so callers fill the image and the label
 * through the fields. Instances come from inflate, which creates the view tree, or from bind,
 * which wraps a view already created from that layout. Overloads without a component pass
 * DataBindingUtil's default.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class BpsV4PlanDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgUpsellBenefits;

  @NonNull
  public final AppCompatTextView labelBenefit;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Each parameter lands in the field of the same name. The subclass must pass each view in its
   * matching position, because a swap between the four Guideline parameters would compile and run
   * unnoticed.
   */
  public BpsV4PlanDescriptionItemBinding(Object bindingComponent, View root,
      Guideline bottomGuideline, Guideline endGuideline,
      AppCompatImageView imgUpsellBenefits, AppCompatTextView labelBenefit,
      Guideline startGuideline, Guideline topGuideline) {
    // 0 observable fields, so this binding listens for no changes.
    super(bindingComponent, root, 0);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.imgUpsellBenefits = imgUpsellBenefits;
    this.labelBenefit = labelBenefit;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static BpsV4PlanDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4PlanDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4PlanDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BpsV4PlanDescriptionItemBinding>inflateInternal(inflater, R.layout.bps_v4_plan_description_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BpsV4PlanDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the returned view is not attached, and the caller adds it
    // to a parent.
    return ViewDataBinding.<BpsV4PlanDescriptionItemBinding>inflateInternal(inflater, R.layout.bps_v4_plan_description_item, null, false, component);
  }

  public static BpsV4PlanDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4PlanDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view created from bps_v4_plan_description_item.
    return (BpsV4PlanDescriptionItemBinding)bind(component, view, R.layout.bps_v4_plan_description_item);
  }
}
