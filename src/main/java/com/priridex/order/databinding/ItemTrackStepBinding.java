/*
 * Declares the typed binding for one step of the tracking timeline. It holds the bound
 * StepItemViewModel and sends each inflate and bind overload to ViewDataBinding with the
 * item_track_step layout id. The subclass supplies the setter and the view updates.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.StepItemViewModel;
import com.priridex.order.R;

public abstract class ItemTrackStepBinding extends ViewDataBinding {

  @Bindable
  public StepItemViewModel mStepItemViewModel;

  public ItemTrackStepBinding(View _root, Object _bindingComponent) {
    // The 2 reserves two observed-field slots. The implementation uses slot 0 for the view model's
    // progress text and slot 1 for its progress, so changes to either repaint without the view
    // model being set again.
    super(_bindingComponent, _root, 2);
  }

  public abstract void setStepItemViewModel(@Nullable StepItemViewModel stepItemViewModel);

  @Nullable
  public final StepItemViewModel getStepItemViewModel() {
    // Null until a view model has been set.
    return mStepItemViewModel;
  }

  @NonNull
  public static ItemTrackStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_track_step, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTrackStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_track_step, null, false, bindingComponent);
  }

  public static ItemTrackStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackStepBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from item_track_step and casts the looked-up binding to this type.
    return (ItemTrackStepBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_track_step);
  }
}
