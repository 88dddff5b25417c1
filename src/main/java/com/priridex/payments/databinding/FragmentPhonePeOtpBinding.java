/*
 * Declares the data-binding contract for the PhonePe OTP request screen: typed references to its
 * send button, message texts and included progress-bar layout, plus a bindable view model that
 * subclasses must apply. Every inflate and bind entry point routes to ViewDataBinding with the
 * fragment_phone_pe_otp layout, which creates the concrete binding. Overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;
import com.priridex.payments.R;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;

public abstract class FragmentPhonePeOtpBinding extends ViewDataBinding {
@Nullable
public final PhonePeViewModel getViewModel() {
    return viewModel;
}

/**
 * The concrete class stores the model, marks it dirty and schedules a rebind; getViewModel returns
 * the last value stored.
 */
public abstract void setViewModel(@Nullable PhonePeViewModel viewModel);
@Bindable
public PhonePeViewModel viewModel;
@NonNull
public final Button buttonSendOtp;
/**
 * A binding for the included layout, not a view; its own views are reached through it.
 */
@NonNull
public final LayoutProgressBarBinding progressBar;
@NonNull
public final TextView textViewMessage;
@NonNull
public final TextView textViewSubText;
public FragmentPhonePeOtpBinding(Object _bindingComponent, View _root, Button buttonSendOtp,
      LayoutProgressBarBinding progressBar, TextView textViewMessage, TextView textViewSubText) {
    // Zero local observed fields, so no observable property is tracked and only the view model
    // variable drives updates.
    super(_bindingComponent, _root, 0);
        this.buttonSendOtp = buttonSendOtp;
        this.progressBar = progressBar;
        this.textViewMessage = textViewMessage;
        this.textViewSubText = textViewSubText;
  }
@NonNull
public static FragmentPhonePeOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentPhonePeOtpBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@Deprecated
@NonNull
public static FragmentPhonePeOtpBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_pe_otp, root, attachToRoot, component);
}
@Deprecated
@NonNull
public static FragmentPhonePeOtpBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_pe_otp, null, false, component);
}
public static FragmentPhonePeOtpBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static FragmentPhonePeOtpBinding bind(@NonNull View view, @Nullable Object component) {
  // Delegates to the data-binding mapper for this layout. The cast holds only when the view's
  // layout maps to this class.
  return (FragmentPhonePeOtpBinding)ViewDataBinding.bind(component, view, R.layout.fragment_phone_pe_otp);
}
}
