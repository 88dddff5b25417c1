/*
 * Declares the data-binding type for the shipment-details layout: an included delivery-options
 * binding, the shipment recycler view and a bindable ShipmentInfoViewModel. Each inflate and bind
 * overload resolves a binding component, defaulting to DataBindingUtil's, and delegates to
 * ViewDataBinding for R.layout.fragment_shipment_details, casting the result to this type.
 * setViewModel is left to the concrete binding, which records the change and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.order.delivery.ShipmentInfoViewModel;
import com.priridex.order.R;

public abstract class FragmentShipmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BottomsheetDeliveryOptionsBinding bottomsheet;

  @NonNull
  public final RecyclerView shipmentItemsRv;

  /**
   * Public and writable, but only setViewModel also marks the binding dirty and requests a rebind,
   * so assigning it directly leaves the views unchanged.
   */
  @Bindable
  public ShipmentInfoViewModel mViewModel;

  public FragmentShipmentDetailsBinding(Object _bindingComponent, View _root,
      BottomsheetDeliveryOptionsBinding bottomsheet, RecyclerView shipmentItemsRv) {
    // The 3 is the number of local observable slots this binding can watch; onFieldChange in the
    // concrete class handles ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.bottomsheet = bottomsheet;
    this.shipmentItemsRv = shipmentItemsRv;
  }

  public abstract void setViewModel(@Nullable ShipmentInfoViewModel viewModel);

  @Nullable
  public final ShipmentInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so
    // they behave like the deprecated ones called with the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object optimizationBindingComponent) {
    // No parent and no attaching, like the one-argument inflate that calls it.
    return (FragmentShipmentDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shipment_details, null, false, optimizationBindingComponent);
  }

  @NonNull
  public static FragmentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object optimizationBindingComponent) {
    return (FragmentShipmentDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shipment_details, root, attachToRoot, optimizationBindingComponent);
  }

  public static FragmentShipmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentDetailsBinding bind(@NonNull View view,
      @Nullable Object optimizationBindingComponent) {
    // ViewDataBinding.bind is given this layout id, and the cast assumes the binding it returns
    // belongs to this layout.
    return (FragmentShipmentDetailsBinding)ViewDataBinding.bind(optimizationBindingComponent, view, R.layout.fragment_shipment_details);
  }
}
