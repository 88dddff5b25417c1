/*
 * Declares the typed binding for the subscription plan row layout. It holds the two text views
 * found in that layout and the bindable plan view model. Its static factories either inflate the
 * layout or attach to a view that is already inflated. Each factory ends in one of two library
 * calls, inflateInternal or ViewDataBinding.bind, which pick the concrete subclass registered for
 * the layout; callers then supply a plan through setPlan.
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

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.SubscriptionPlanItemViewModel;
import com.priridex.order.R;

public abstract class ItemSubscriptionPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentDueText;

  @NonNull
  public final TextView priceText;

  /**
   * Current plan, read by the subclass each time bindings run; it stays null until setPlan is
   * called.
   */
  @Bindable
  public SubscriptionPlanItemViewModel mPlan;

  public ItemSubscriptionPlanBinding(Object _bindingComponent, View _root,
      TextView paymentDueText, TextView priceText) {
    // Zero local observable fields: nothing inside the plan is watched, so the views refresh only
    // when setPlan is called again.
    super(_bindingComponent, _root, 0);
    this.paymentDueText = paymentDueText;
    this.priceText = priceText;
  }

  public abstract void setPlan(@Nullable SubscriptionPlanItemViewModel plan);

  @Nullable
  public final SubscriptionPlanItemViewModel getPlan() {
    return mPlan;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the shorter overloads all end up here or in the
    // one below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_plan, null, false, component);
  }

  public static ItemSubscriptionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionPlanBinding) ViewDataBinding.bind(component, view, R.layout.item_subscription_plan);
  }
}
