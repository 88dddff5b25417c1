/*
 * Base binding for the inactive-step layout. It keeps the four views shared with its subclass and
 * the bindable StepItemViewModel, and it provides static factories that inflate
 * layout_step_inactive or bind an existing view of it. The non-deprecated overloads pass
 * DataBindingUtil's default component. Inflation always ends in ViewDataBinding.inflateInternal,
 * and binding ends in ViewDataBinding.bind. Storing a model and updating the views are left to the
 * subclass.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.StepItemViewModel;
import com.priridex.order.R;

public abstract class LayoutStepInactiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView subDescriptionText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public StepItemViewModel mStepItemViewModel;

  /**
   * Callers must pass the views in this parameter order: button, description, sub-description,
   * title. The assignments below are made by name, so field order does not matter.
   */
  public LayoutStepInactiveBinding(View _root, Button firstButton, TextView descriptionText,
      TextView subDescriptionText, TextView titleText, Object _bindingComponent) {
    // The 0 means no local observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.firstButton = firstButton;
    this.subDescriptionText = subDescriptionText;
    this.titleText = titleText;
  }

  public abstract void setStepItemViewModel(@Nullable StepItemViewModel stepItemViewModel);

  /**
   * Returns whatever the subclass setter last stored, or null before any model is set.
   */
  @Nullable
  public final StepItemViewModel getStepItemViewModel() {
    return mStepItemViewModel;
  }

  @NonNull
  public static LayoutStepInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with a null root and false, so the returned root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStepInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutStepInactiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_step_inactive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutStepInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutStepInactiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_step_inactive, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a layout_step_inactive layout, because the library's result is
   * cast to this type.
   */
  public static LayoutStepInactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStepInactiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutStepInactiveBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_step_inactive);
  }
}
