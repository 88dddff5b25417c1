/*
 * Declares the data-binding type for the item_cart_extra layout, exposing its add-more button and
 * one bindable cart-extras view model. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete binding and casts it to this type; the abstract
 * setter records a new model for the subclass to act on.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.cart.CartExtrasItemViewModel;
import com.priridex.order.R;

public abstract class ItemCartExtraBinding extends ViewDataBinding {
  @NonNull
  public final Button addMoreButton;

  /**
   * Read back by getViewModel; null until a model is set.
   */
  @Bindable
  public CartExtrasItemViewModel mViewModel;

  public ItemCartExtraBinding(Object bindingComponent, View root, Button addMoreButton) {
    // The 0 means no observable fields are tracked for this binding.
    super(bindingComponent, root, 0);
    this.addMoreButton = addMoreButton;
  }

  /**
   * Implementations store the model; clicks handled afterwards use whichever model is current
   * then.
   */
  public abstract void setViewModel(@Nullable CartExtrasItemViewModel viewModel);

  @Nullable
  public final CartExtrasItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCartExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cart_extra and returns its binding; root and attachToRoot act
    // as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_extra, null, false, component);
  }

  public static ItemCartExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from item_cart_extra, since the binding would be of
    // another type.
    return (ItemCartExtraBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_extra);
  }
}
