/*
 * Declares the data-binding type for the item_bottomsheet_payment layout, holding one bindable
 * view model that supplies a payment detail row. The inflate and bind factories hand the layout id
 * to ViewDataBinding, which builds the concrete binding for that layout and casts it to this type;
 * the abstract setter is where a subclass records the new model and schedules a rebind.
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

import com.priridex.fabric.module.order.delivery.BottomSheetPaymentDetailItemViewModel;
import com.priridex.order.R;

public abstract class ItemBottomsheetPaymentBinding extends ViewDataBinding {
  /**
   * Read back by getBottomsheetPayment; may be null until a model is set.
   */
  @Bindable
  public BottomSheetPaymentDetailItemViewModel mBottomsheetPayment;

  public ItemBottomsheetPaymentBinding(View root, Object bindingComponent) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so field-change callbacks
    // never arrive for this binding.
    super(bindingComponent, root, 0);
  }

  /**
   * Implementations store the model and schedule a rebind; the views show its data only after
   * bindings run.
   */
  public abstract void setBottomsheetPayment(
      @Nullable BottomSheetPaymentDetailItemViewModel bottomsheetPayment);

  @Nullable
  public final BottomSheetPaymentDetailItemViewModel getBottomsheetPayment() {
    return mBottomsheetPayment;
  }

  @NonNull
  public static ItemBottomsheetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomsheetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottomsheet_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomsheetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomsheetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottomsheet_payment, null, false, component);
  }

  public static ItemBottomsheetPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from item_bottomsheet_payment, since the returned binding
    // would not be of this type.
    return (ItemBottomsheetPaymentBinding) ViewDataBinding.bind(component, view, R.layout.item_bottomsheet_payment);
  }
}
