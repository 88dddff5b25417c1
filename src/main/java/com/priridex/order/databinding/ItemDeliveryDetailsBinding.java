/*
 * Abstract data-binding class for the item_delivery_details layout. It exposes seven of the
 * layout's views and one bindable DeliveryDetailsItemViewModel variable, and leaves the setter to
 * a concrete subclass that turns model changes into view updates. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * When no component is given, DataBindingUtil's default component is used, and the result is cast
 * to this type.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.DeliveryDetailsItemViewModel;
import com.priridex.order.R;

public abstract class ItemDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView addressTypeImage;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @Bindable
  public DeliveryDetailsItemViewModel mDeliveryDetailsViewModel;

  public ItemDeliveryDetailsBinding(Object _bindingComponent, View _root,
      TextView addressDetailText, TextView addressText, ImageView addressTypeImage,
      ImageView invoiceImage, TextView invoiceText, TextView mobileText, TextView nameText) {
    // The 6 is the superclass's local field count: the number of observable slots the subclass
    // registers, which are the six view-model fields it watches.
    super(_bindingComponent, _root, 6);
    this.addressDetailText = addressDetailText;
    this.addressText = addressText;
    this.addressTypeImage = addressTypeImage;
    this.invoiceImage = invoiceImage;
    this.invoiceText = invoiceText;
    this.mobileText = mobileText;
    this.nameText = nameText;
  }

  /**
   * The concrete class stores the model, marks the bindings dirty and requests a rebind, so the
   * views update later rather than inside this call.
   */
  public abstract void setDeliveryDetailsViewModel(@Nullable DeliveryDetailsItemViewModel viewModel);

  @Nullable
  public final DeliveryDetailsItemViewModel getDeliveryDetailsViewModel() {
    return mDeliveryDetailsViewModel;
  }

  @NonNull
  public static ItemDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component-taking overload with the default component, so the layout is
    // inflated only in that method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a subclass of this class; any other
    // mapping would throw ClassCastException here.
    return (ItemDeliveryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDeliveryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_details, null, false, component);
  }

  public static ItemDeliveryDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding class to build for the view's
    // tree.
    return (ItemDeliveryDetailsBinding)ViewDataBinding.bind(component, view, R.layout.item_delivery_details);
  }
}
