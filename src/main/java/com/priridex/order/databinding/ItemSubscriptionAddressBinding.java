/*
 * Declares the binding for the item_subscription_address layout, with three project TextViews, an
 * ImageView and the bound AddressItemViewModel. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_subscription_address, and bind overloads call
 * ViewDataBinding.bind with the same id. Component-less overloads use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setAddress and fills the texts.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.AddressItemViewModel;
import com.priridex.order.R;

public abstract class ItemSubscriptionAddressBinding extends ViewDataBinding {

  /**
   * The text fields use the project's own TextView widget type, not android.widget.TextView.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView userImage;

  /**
   * Bound address model, null until setAddress runs.
   */
  @Bindable
  public AddressItemViewModel mAddress;

  public ItemSubscriptionAddressBinding(Object _bindingComponent, View _root,
      TextView addressText, TextView mobileText, TextView nameText,
      ImageView userImage) {
    // Zero observable slots: no value inside the model is watched, so the views change only when
    // setAddress is called again.
    super(_bindingComponent, _root, 0);
    this.addressText = addressText;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.userImage = userImage;
  }

  public abstract void setAddress(@Nullable AddressItemViewModel address);

  @Nullable
  public final AddressItemViewModel getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemSubscriptionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemSubscriptionAddressBinding>inflateInternal(inflater, R.layout.item_subscription_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionAddressBinding>inflateInternal(inflater, R.layout.item_subscription_address, null, false, component);
  }

  public static ItemSubscriptionAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_subscription_address layout.
    return (ItemSubscriptionAddressBinding)bind(component, view, R.layout.item_subscription_address);
  }
}
