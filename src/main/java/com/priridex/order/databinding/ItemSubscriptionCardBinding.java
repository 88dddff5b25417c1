/*
 * Declares the binding for the item_subscription_card layout. It exposes no view fields and holds
 * only the bound SubscriptionItemViewModel. Inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.item_subscription_card, bind overloads to
 * ViewDataBinding.bind, and component-less overloads use DataBindingUtil.getDefaultComponent().
 * The subclass implements setSubscription, fills the views and handles clicks.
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

import com.priridex.fabric.module.order.newhome.SubscriptionItemViewModel;
import com.priridex.order.R;

public abstract class ItemSubscriptionCardBinding extends ViewDataBinding {


  /**
   * Bound subscription model, null until setSubscription runs; the subclass click handler reads it
   * when a click happens.
   */
  @Bindable
  public SubscriptionItemViewModel mSubscription;

  /**
   * Takes the root view first and the component second, the reverse of the base constructor it
   * calls; zero observable slots are reserved.
   */
  public ItemSubscriptionCardBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setSubscription(@Nullable SubscriptionItemViewModel subscription);

  @Nullable
  public final SubscriptionItemViewModel getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ItemSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemSubscriptionCardBinding>inflateInternal(inflater, R.layout.item_subscription_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ItemSubscriptionCardBinding>inflateInternal(inflater, R.layout.item_subscription_card, null, false, component);
  }

  public static ItemSubscriptionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_subscription_card layout.
    return (ItemSubscriptionCardBinding)bind(component, view, R.layout.item_subscription_card);
  }
}
