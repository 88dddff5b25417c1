/*
 * Abstract binding for a drug row in a shipment list. It holds the row's views and the one
 * bindable ShipmentDrugItemViewModel, and offers static factories that either inflate the
 * item_drug_shipment layout or attach to a view already inflated from it. Subclasses supply
 * setShipmentDrug and the work of copying model values into the views; ItemDrugShipmentBindingImpl
 * does this with dirty bits. Callers get an instance from inflate or bind and then set the model.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.delivery.ShipmentDrugItemViewModel;
import com.priridex.fabric.module.order.ui.OrderLabelTextView;
import com.priridex.order.R;

public abstract class ItemDrugShipmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout drugItemLayout;

  @NonNull
  public final ImageView drugIv;

  @NonNull
  public final TextView drugManufacturer;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugPackInfo;

  @NonNull
  public final TextView drugPriceInfo;

  @NonNull
  public final ImageView drugState;

  @NonNull
  public final OrderLabelTextView unavailableLabel;

  /**
   * Set through setShipmentDrug, which also marks it dirty and requests a rebind. Assigning this
   * public field directly schedules no rebind, so the views keep showing the old model.
   */
  @Bindable
  public ShipmentDrugItemViewModel mShipmentDrug;

  public ItemDrugShipmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout drugItemLayout, ImageView drugIv, TextView drugManufacturer,
      TextView drugName, TextView drugPackInfo, TextView drugPriceInfo, ImageView drugState,
      OrderLabelTextView unavailableLabel) {
    // The 5 is the number of observable fields the binding tracks. The subclass registers exactly
    // ids 0 through 4: unavailable label, availability, quantity pack info, alpha and deletion
    // flag. This count and those ids must change together.
    super(_bindingComponent, _root, 5);
    this.drugItemLayout = drugItemLayout;
    this.drugIv = drugIv;
    this.drugManufacturer = drugManufacturer;
    this.drugName = drugName;
    this.drugPackInfo = drugPackInfo;
    this.drugPriceInfo = drugPriceInfo;
    this.drugState = drugState;
    this.unavailableLabel = unavailableLabel;
  }

  public abstract void setShipmentDrug(@Nullable ShipmentDrugItemViewModel shipmentDrug);

  @Nullable
  public final ShipmentDrugItemViewModel getShipmentDrug() {
    return mShipmentDrug;
  }

  @NonNull
  public static ItemDrugShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. With no parent, the root view's layout_ attributes have
    // no container to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrugShipmentBinding>inflateInternal(inflater, R.layout.item_drug_shipment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDrugShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrugShipmentBinding>inflateInternal(inflater, R.layout.item_drug_shipment, null, false, component);
  }

  public static ItemDrugShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_drug_shipment layout. The cast narrows the base-class
    // result to this type.
    return (ItemDrugShipmentBinding)bind(component, view, R.layout.item_drug_shipment);
  }
}
