/*
 * Abstract data binding for the delivery options bottom sheet: it exposes the cancel and confirm
 * buttons, a card, and a nested binding for the included split-payments layout. It also carries a
 * bindable BottomSheetDeliveryViewModel. The inflate and bind factories follow the usual pattern,
 * filling in the default component and ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.bottomsheet_delivery_options. Changing the model goes through the abstract
 * setBottomsheet. The implementation stores the model, marks it dirty and schedules a rebind.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.delivery.BottomSheetDeliveryViewModel;
import com.priridex.order.R;

public abstract class BottomsheetDeliveryOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CardView cardViewBottomView;

  @NonNull
  public final TextView confirmShipmentRemovalBtn;

  /**
   * Binding of the included layout; views inside it are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final LayoutSplitPaymentsBinding layoutPayments;

  /**
   * Setting this public field directly skips the dirty marking in setBottomsheet, so views would
   * not refresh until something else triggers a rebind.
   */
  @Bindable
  public BottomSheetDeliveryViewModel mBottomsheet;

  public BottomsheetDeliveryOptionsBinding(Object _bindingComponent, View _root,
      TextView cancelBtn, CardView cardViewBottomView,
      TextView confirmShipmentRemovalBtn, LayoutSplitPaymentsBinding layoutPayments) {
    // Two local observable slots: in the implementation slot 0 watches the model's paymentVisible
    // field and slot 1 watches the included binding.
    super(_bindingComponent, _root, 2);
    this.cancelBtn = cancelBtn;
    this.cardViewBottomView = cardViewBottomView;
    this.confirmShipmentRemovalBtn = confirmShipmentRemovalBtn;
    this.layoutPayments = layoutPayments;
  }

  @NonNull
  public static BottomsheetDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root.
    return (BottomsheetDeliveryOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_delivery_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout_ attributes of the root are not applied.
    return (BottomsheetDeliveryOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_delivery_options, null, false, component);
  }

  public static BottomsheetDeliveryOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDeliveryOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the already inflated root of this layout.
    return (BottomsheetDeliveryOptionsBinding) ViewDataBinding.bind(component, view, R.layout.bottomsheet_delivery_options);
  }

  @Nullable
  public final BottomSheetDeliveryViewModel getBottomsheet() {
    return mBottomsheet;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind so executeBindings
   * re-reads it.
   */
  public abstract void setBottomsheet(@Nullable BottomSheetDeliveryViewModel bottomsheet);
}
