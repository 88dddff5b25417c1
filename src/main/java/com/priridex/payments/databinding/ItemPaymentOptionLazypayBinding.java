/*
 * Exposes the views of a payment-option row, along with two bindable inputs: a PaymentOption and a
 * LazyPayViewModel. The setters for both inputs are abstract, so a subclass decides how a new
 * value marks the layout dirty and schedules a rebind, while the getters just return the last
 * stored field. Every static inflate and bind overload resolves to a ViewDataBinding call with the
 * item_payment_option_lazypay layout and casts the result, using DataBindingUtil's default
 * component when none is given.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.R;
import com.priridex.payments.lazypay.viewmodel.LazyPayViewModel;
import com.priridex.payments.model.PaymentOption;

public abstract class ItemPaymentOptionLazypayBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkbox;

  /**
   * An included layout, exposed as its own binding rather than as a plain View.
   */
  @NonNull
  public final DividerPaymentOptionsBinding divider;

  @NonNull
  public final TextView linkingDescription;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView offer;

  @NonNull
  public final ConstraintLayout otherOptionLayout;

  @NonNull
  public final EditText otp;

  @NonNull
  public final Button pay;

  /**
   * A Group switches the visibility of all its referenced views together.
   */
  @NonNull
  public final Group payViews;

  @NonNull
  public final Button resendOtp;

  @NonNull
  public final TextView resendOtpDescription;

  @NonNull
  public final ConstraintLayout savedCardLayout;

  @NonNull
  public final Button sendOtp;

  @NonNull
  public final Group sendOtpViews;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier tncBarrier;

  @NonNull
  public final TextView verificationDescription;

  @NonNull
  public final Button verify;

  @NonNull
  public final Group verifyOtpViews;

  @Bindable
  public PaymentOption mPaymentOption;

  @Bindable
  public LazyPayViewModel mViewModel;

  public ItemPaymentOptionLazypayBinding(Object _bindingComponent, View _root,
      CheckBox checkbox, DividerPaymentOptionsBinding divider,
      TextView linkingDescription, TextView note, TextView offer, ConstraintLayout otherOptionLayout,
      EditText otp, Button pay, Group payViews, Button resendOtp, TextView resendOtpDescription,
      ConstraintLayout savedCardLayout, Button sendOtp, Group sendOtpViews,
      TextView termsAndConditions, TextView title, Barrier tncBarrier,
      TextView verificationDescription, Button verify, Group verifyOtpViews) {
    // Zero observed local fields means later changes inside the payment option or view model do
    // not refresh the row by themselves; a setter must be called again.
    super(_bindingComponent, _root, 0);
    this.checkbox = checkbox;
    this.divider = divider;
    this.linkingDescription = linkingDescription;
    this.note = note;
    this.offer = offer;
    this.otherOptionLayout = otherOptionLayout;
    this.otp = otp;
    this.pay = pay;
    this.payViews = payViews;
    this.resendOtp = resendOtp;
    this.resendOtpDescription = resendOtpDescription;
    this.savedCardLayout = savedCardLayout;
    this.sendOtp = sendOtp;
    this.sendOtpViews = sendOtpViews;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
    this.tncBarrier = tncBarrier;
    this.verificationDescription = verificationDescription;
    this.verify = verify;
    this.verifyOtpViews = verifyOtpViews;
  }

  /**
   * ItemPaymentOptionLazypayBindingImpl stores the value, marks its dirty bit and requests a
   * rebind.
   */
  public abstract void setPaymentOption(@Nullable PaymentOption paymentOption);

  @Nullable
  public final PaymentOption getPaymentOption() {
    return mPaymentOption;
  }

  public abstract void setViewModel(@Nullable LazyPayViewModel viewModel);

  @Nullable
  public final LazyPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentOptionLazypayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; attachToRoot true adds the
    // inflated row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentOptionLazypayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionLazypayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPaymentOptionLazypayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_option_lazypay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionLazypayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied.
    return (ItemPaymentOptionLazypayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_option_lazypay, null, false, component);
  }

  public static ItemPaymentOptionLazypayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOptionLazypayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout rather than inflating a new one.
    return (ItemPaymentOptionLazypayBinding)bind(component, view, R.layout.item_payment_option_lazypay);
  }
}
