/*
 * Gives typed access to the eleven views of the bps_v4_plan_details_item layout: four guidelines,
 * an image, four text labels and two plain views. No bindable variable is declared, so callers set
 * content on the fields themselves. inflate creates the view tree from the layout, and bind wraps
 * a view already created from it. Overloads without a component pass DataBindingUtil's default,
 * and all of them end in ViewDataBinding.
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

public abstract class BpsV4PlanDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgPopular;

  @NonNull
  public final AppCompatTextView labelPlanAmount;

  @NonNull
  public final AppCompatTextView labelPlanCutAmount;

  @NonNull
  public final AppCompatTextView labelPlanSaving;

  @NonNull
  public final AppCompatTextView labelPlanType;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View topViewReference;

  @NonNull
  public final View viewBackground;

  /**
   * Each parameter lands in the field of the same name. The subclass must pass the views in this
   * order, because several parameters share a type and a swap would compile and run with the wrong
   * view.
   */
  public BpsV4PlanDetailsItemBinding(Object bindingComponent, View root,
      Guideline bottomGuideline, Guideline endGuideline, AppCompatImageView imgPopular,
      AppCompatTextView labelPlanAmount, AppCompatTextView labelPlanCutAmount,
      AppCompatTextView labelPlanSaving, AppCompatTextView labelPlanType, Guideline startGuideline,
      Guideline topGuideline, View topViewReference, View viewBackground) {
    // 0 observable fields, so no change listeners are registered.
    super(bindingComponent, root, 0);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.imgPopular = imgPopular;
    this.labelPlanAmount = labelPlanAmount;
    this.labelPlanCutAmount = labelPlanCutAmount;
    this.labelPlanSaving = labelPlanSaving;
    this.labelPlanType = labelPlanType;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.topViewReference = topViewReference;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static BpsV4PlanDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4PlanDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4PlanDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BpsV4PlanDetailsItemBinding>inflateInternal(inflater, R.layout.bps_v4_plan_details_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BpsV4PlanDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the view comes back detached, and the caller adds it to a
    // parent.
    return ViewDataBinding.<BpsV4PlanDetailsItemBinding>inflateInternal(inflater, R.layout.bps_v4_plan_details_item, null, false, component);
  }

  public static BpsV4PlanDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4PlanDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view created from bps_v4_plan_details_item.
    return (BpsV4PlanDetailsItemBinding)bind(component, view, R.layout.bps_v4_plan_details_item);
  }
}
