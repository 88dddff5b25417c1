/*
 * Declares the binding for the item_shipment_details layout, holding its view references and the
 * bound ShipmentDetailsViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_shipment_details, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setItemShipmentDetail
 * and copies view model values into the views.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.delivery.ShipmentDetailsViewModel;
import com.priridex.order.R;

public abstract class ItemShipmentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final TextView drugItemCount;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugPriceInfo;

  @NonNull
  public final TextView shipmentDeliveryDate;

  @NonNull
  public final ConstraintLayout shipmentInfo;

  @NonNull
  public final ConstraintLayout shipmentLayout;

  /**
   * Current view model. The subclass setter writes it before scheduling a rebind, so reads during
   * executeBindings see the new value; it is null until a setter runs.
   */
  @Bindable
  public ShipmentDetailsViewModel mItemShipmentDetail;

  public ItemShipmentDetailsBinding(Object _bindingComponent, View _root,
      View divider, TextView drugItemCount, TextView drugName, TextView drugPriceInfo,
      TextView shipmentDeliveryDate, ConstraintLayout shipmentInfo,
      ConstraintLayout shipmentLayout) {
    // The 1 is the number of observable slots the base class reserves; the subclass uses slot 0 to
    // watch the view model's itemCount field.
    super(_bindingComponent, _root, 1);
    this.divider = divider;
    this.drugItemCount = drugItemCount;
    this.drugName = drugName;
    this.drugPriceInfo = drugPriceInfo;
    this.shipmentDeliveryDate = shipmentDeliveryDate;
    this.shipmentInfo = shipmentInfo;
    this.shipmentLayout = shipmentLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setItemShipmentDetail(@Nullable ShipmentDetailsViewModel itemShipmentDetail);

  @Nullable
  public final ShipmentDetailsViewModel getItemShipmentDetail() {
    return mItemShipmentDetail;
  }

  @NonNull
  public static ItemShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemShipmentDetailsBinding>inflateInternal(inflater, R.layout.item_shipment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout params from a parent and is returned
    // unattached.
    return ViewDataBinding.<ItemShipmentDetailsBinding>inflateInternal(inflater, R.layout.item_shipment_details, null, false, component);
  }

  public static ItemShipmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShipmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_shipment_details layout.
    return (ItemShipmentDetailsBinding)bind(component, view, R.layout.item_shipment_details);
  }
}
