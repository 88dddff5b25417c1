/*
 * Declares the data-binding contract for the PhonePe wallet payment screen. It exposes a pay
 * button, a balance container, balance and payment-amount texts with their messages, a low-balance
 * text and the included progress bar, together with a bindable view model applied by a subclass.
 * All inflate and bind overloads resolve through ViewDataBinding with the fragment_phone_pe_wallet
 * layout. DataBindingUtil's default component is used when none is passed.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;
import com.priridex.payments.R;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;

public abstract class FragmentPhonePeWalletBinding extends ViewDataBinding {
@Nullable
public final PhonePeViewModel getViewModel() {
    return viewModel;
}

/**
 * The concrete class must keep the viewModel field in step, so that getViewModel returns what was
 * last set.
 */
public abstract void setViewModel(@Nullable PhonePeViewModel viewModel);
@Bindable
public PhonePeViewModel viewModel;
@NonNull
public final Button buttonPay;
@NonNull
public final FrameLayout layoutBalance;
/**
 * Included layout binding; its inner views are reached through this object.
 */
@NonNull
public final LayoutProgressBarBinding progressBar;
@NonNull
public final TextView textViewBalance;
@NonNull
public final TextView textViewBalanceMessage;
@NonNull
public final TextView textViewLessBalance;
@NonNull
public final TextView textViewPaymentAmount;
@NonNull
public final TextView textViewPaymentAmountMessage;
public FragmentPhonePeWalletBinding(Object _bindingComponent, View _root, Button buttonPay,
      FrameLayout layoutBalance, LayoutProgressBarBinding progressBar, TextView textViewBalance,
      TextView textViewBalanceMessage, TextView textViewLessBalance, TextView textViewPaymentAmount,
      TextView textViewPaymentAmountMessage) {
    // Unlike the OTP bindings, this reserves three local observed-field slots in the base class
    // for watching observable values.
    super(_bindingComponent, _root, 3);
        this.buttonPay = buttonPay;
        this.layoutBalance = layoutBalance;
        this.progressBar = progressBar;
        this.textViewBalance = textViewBalance;
        this.textViewBalanceMessage = textViewBalanceMessage;
        this.textViewLessBalance = textViewLessBalance;
        this.textViewPaymentAmount = textViewPaymentAmount;
        this.textViewPaymentAmountMessage = textViewPaymentAmountMessage;
  }
@NonNull
public static FragmentPhonePeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentPhonePeWalletBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@Deprecated
@NonNull
public static FragmentPhonePeWalletBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // With attachToRoot false, root only provides layout parameters, and the inflated layout root is
  // what gets bound.
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_pe_wallet, root, attachToRoot, component);
}
@Deprecated
@NonNull
public static FragmentPhonePeWalletBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_pe_wallet, null, false, component);
}
public static FragmentPhonePeWalletBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static FragmentPhonePeWalletBinding bind(@NonNull View view, @Nullable Object component) {
  // The cast succeeds only for views whose layout maps to this binding class.
  return (FragmentPhonePeWalletBinding)ViewDataBinding.bind(component, view, R.layout.fragment_phone_pe_wallet);
}
}
