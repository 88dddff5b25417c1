/*
 * Declares the binding for one plan detail line, whose only variable is a string. The static
 * factories inflate that layout or wrap an inflated view, and they return the concrete subclass
 * the library chooses. The plan row binding passes this layout's id to setEntries together with
 * its detail list.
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

import com.priridex.order.R;

public abstract class ItemSubscriptionPlanDetailsBinding extends ViewDataBinding {
  /**
   * The text to show; it stays null until setData runs.
   */
  @Bindable
  public String mData;

  /**
   * Takes the root view before the binding component, the reverse of the other bindings here. It
   * still hands both to the super constructor in the library's order, with no observed fields.
   */
  public ItemSubscriptionPlanDetailsBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public final String getData() {
    return mData;
  }

  @NonNull
  public static ItemSubscriptionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_plan_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_plan_details, null, false, component);
  }

  public static ItemSubscriptionPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionPlanDetailsBinding) ViewDataBinding.bind(component, view, R.layout.item_subscription_plan_details);
  }
}
