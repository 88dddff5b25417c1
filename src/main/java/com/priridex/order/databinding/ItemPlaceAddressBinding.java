/*
 * Declares the binding type for the item_place_address layout: it holds the bound
 * AddressItemViewModel and offers static inflate and bind entry points that resolve to that
 * layout. The concrete subclass supplies setAddressViewModel and writes the model into the views.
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

import com.priridex.fabric.module.order.location.places.AddressItemViewModel;
import com.priridex.order.R;

public abstract class ItemPlaceAddressBinding extends ViewDataBinding {
  @Bindable
  public AddressItemViewModel mAddressViewModel;

  public ItemPlaceAddressBinding(View _root, Object _bindingComponent) {
    // Passes 0 as the count of observable fields, consistent with an onFieldChange that tracks
    // nothing.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setAddressViewModel(@Nullable AddressItemViewModel addressViewModel);

  @Nullable
  public final AddressItemViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  @NonNull
  public static ItemPlaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads supply the default component and delegate to the deprecated
    // overloads, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_place_address and returns its binding, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemPlaceAddressBinding>inflateInternal(inflater, R.layout.item_place_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceAddressBinding>inflateInternal(inflater, R.layout.item_place_address, null, false, component);
  }

  public static ItemPlaceAddressBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_place_address.
    return (ItemPlaceAddressBinding)bind(component, view, R.layout.item_place_address);
  }
}
