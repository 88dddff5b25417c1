/*
 * Exposes the views of a payment-option row that has balance, add-money and retry controls, along
 * with two bindable inputs: a PaymentOption and a PaytmViewModel. The setters are abstract and the
 * getters return the stored fields, so how a new value reaches the views is decided by a subclass.
 * Every static inflate and bind overload resolves to a ViewDataBinding call with the
 * item_payment_option_paytm layout and casts the result; the forms without a component use
 * DataBindingUtil's default one.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.R;
import com.priridex.payments.model.PaymentOption;
import com.priridex.payments.paytm.viewmodel.PaytmViewModel;

public abstract class ItemPaymentOptionPaytmBinding extends ViewDataBinding {

  @NonNull
  public final Button addMoney;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final Group balanceViews;

  /**
   * Unlike in ItemPaymentOptionLazypayBinding, checkbox here is an ImageView, so it holds no
   * checked state of its own.
   */
  @NonNull
  public final ImageView checkbox;

  /**
   * An included layout, exposed as its own binding rather than as a plain View.
   */
  @NonNull
  public final DividerPaymentOptionsBinding divider;

  @NonNull
  public final TextView linkingDescription;

  @NonNull
  public final TextView offer;

  @NonNull
  public final ConstraintLayout otherOptionLayout;

  @NonNull
  public final EditText otp;

  @NonNull
  public final Button pay;

  @NonNull
  public final Button resendOtp;

  @NonNull
  public final TextView resendOtpDescription;

  @NonNull
  public final Button retry;

  @NonNull
  public final ConstraintLayout savedCardLayout;

  @NonNull
  public final Button sendOtp;

  @NonNull
  public final Group sendOtpViews;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verificationDescription;

  @NonNull
  public final Button verify;

  @NonNull
  public final Group verifyOtpViews;

  @Bindable
  public PaymentOption mPaymentOption;

  @Bindable
  public PaytmViewModel mViewModel;

  public ItemPaymentOptionPaytmBinding(Object _bindingComponent, View _root,
      Button addMoney, TextView balance, TextView balanceLabel,
      Group balanceViews, ImageView checkbox, DividerPaymentOptionsBinding divider,
      TextView linkingDescription, TextView offer, ConstraintLayout otherOptionLayout, EditText otp,
      Button pay, Button resendOtp, TextView resendOtpDescription, Button retry,
      ConstraintLayout savedCardLayout, Button sendOtp, Group sendOtpViews, TextView title,
      TextView verificationDescription, Button verify, Group verifyOtpViews) {
    // Zero observed local fields is passed to ViewDataBinding, so this binding does not watch
    // changes inside the inputs.
    super(_bindingComponent, _root, 0);
    this.addMoney = addMoney;
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.balanceViews = balanceViews;
    this.checkbox = checkbox;
    this.divider = divider;
    this.linkingDescription = linkingDescription;
    this.offer = offer;
    this.otherOptionLayout = otherOptionLayout;
    this.otp = otp;
    this.pay = pay;
    this.resendOtp = resendOtp;
    this.resendOtpDescription = resendOtpDescription;
    this.retry = retry;
    this.savedCardLayout = savedCardLayout;
    this.sendOtp = sendOtp;
    this.sendOtpViews = sendOtpViews;
    this.title = title;
    this.verificationDescription = verificationDescription;
    this.verify = verify;
    this.verifyOtpViews = verifyOtpViews;
  }

  /**
   * Abstract, so storing a value and what the views do with it depend on the subclass in use.
   */
  public abstract void setPaymentOption(@Nullable PaymentOption paymentOption);

  @Nullable
  public final PaymentOption getPaymentOption() {
    return mPaymentOption;
  }

  public abstract void setViewModel(@Nullable PaytmViewModel viewModel);

  @Nullable
  public final PaytmViewModel getViewModel() {
    // Returns the field as stored, with no rebind or copy.
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentOptionPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; attachToRoot true adds the
    // row to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentOptionPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as if root were null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPaymentOptionPaytmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_option_paytm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPaymentOptionPaytmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_option_paytm, null, false, component);
  }

  public static ItemPaymentOptionPaytmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOptionPaytmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating a new one.
    return (ItemPaymentOptionPaytmBinding)bind(component, view, R.layout.item_payment_option_paytm);
  }
}
