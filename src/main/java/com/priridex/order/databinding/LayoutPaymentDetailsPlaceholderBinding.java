/*
 * Declares the data-binding surface for the payment-details placeholder layout: a bindable
 * PaymentDetailsViewModel field, an abstract setter that the implementation class supplies, and
 * static factories. The non-deprecated inflate and bind overloads pass the default binding
 * component to the deprecated ones. Those in turn inflate or bind the
 * layout_payment_details_placeholder resource through ViewDataBinding.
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

import com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel;
import com.priridex.order.R;

public abstract class LayoutPaymentDetailsPlaceholderBinding extends ViewDataBinding {
  @Bindable
  public PaymentDetailsViewModel mPaymentDetailsViewModel;

  public LayoutPaymentDetailsPlaceholderBinding(View _root, Object _bindingComponent) {
    // The 1 reserves one observable slot. It matches local field id 0, which the implementation
    // registers for the view model's showPlaceHolder flag.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setPaymentDetailsViewModel(@Nullable PaymentDetailsViewModel paymentDetailsViewModel);

  @Nullable
  public final PaymentDetailsViewModel getPaymentDetailsViewModel() {
    // Returns null until a view model has been set.
    return mPaymentDetailsViewModel;
  }

  @NonNull
  public static LayoutPaymentDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPaymentDetailsPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout resource producing this binding type.
    return (LayoutPaymentDetailsPlaceholderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_details_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPaymentDetailsPlaceholderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_details_placeholder, null, false, component);
  }

  @Deprecated
  public static LayoutPaymentDetailsPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (LayoutPaymentDetailsPlaceholderBinding) ViewDataBinding.bind(component, view, R.layout.layout_payment_details_placeholder);
  }
}
