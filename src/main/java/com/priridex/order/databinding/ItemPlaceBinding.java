/*
 * Declares the binding type for the item_place layout: it holds the bound PlaceItemViewModel and
 * provides static inflate and bind entry points that resolve to that layout. The concrete subclass
 * implements setItemViewModel.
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

import com.priridex.fabric.module.order.location.places.PlaceItemViewModel;
import com.priridex.order.R;

public abstract class ItemPlaceBinding extends ViewDataBinding {
  @Bindable
  public PlaceItemViewModel mItemViewModel;

  public ItemPlaceBinding(View _root, Object _bindingComponent) {
    // Passes 0 as the count of observable fields, matching an onFieldChange that tracks nothing.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setItemViewModel(@Nullable PlaceItemViewModel itemViewModel);

  @Nullable
  public final PlaceItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The convenience overloads fill in the default component and delegate to the deprecated
    // overloads that inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_place and returns its binding, adding the view to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, null, false, component);
  }

  public static ItemPlaceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_place.
    return (ItemPlaceBinding)bind(component, view, R.layout.item_place);
  }
}
