/*
 * Defines the data-binding shape for the PhonePe OTP entry screen: the OTP input field, the
 * message text, a resend button and the included progress bar. It also holds a bindable view
 * model, and applying that model is left to the subclass. Every inflate and bind overload ends in
 * ViewDataBinding with the fragment_phone_pe_verification layout. Overloads without an explicit
 * component use DataBindingUtil's default one.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;
import com.priridex.payments.R;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;

public abstract class FragmentPhonePeVerificationBinding extends ViewDataBinding {
@Nullable
public final PhonePeViewModel getViewModel() {
    return viewModel;
}

/**
 * Subclasses must store the model, flag it and request a rebind so the message text follows it.
 */
public abstract void setViewModel(@Nullable PhonePeViewModel viewModel);
@Bindable
public PhonePeViewModel viewModel;
@NonNull
public final EditText editTextOtp;
@NonNull
public final LayoutProgressBarBinding progressBar;
@NonNull
public final TextView textViewMessage;
/**
 * Typed as a Button, matching the cast applied in the concrete constructor.
 */
@NonNull
public final Button textViewResendCode;
public FragmentPhonePeVerificationBinding(Object _bindingComponent, View _root, EditText editTextOtp,
      LayoutProgressBarBinding progressBar, TextView textViewMessage, Button textViewResendCode) {
    // No local observed fields are declared, so only explicit variable changes mark this binding
    // dirty.
    super(_bindingComponent, _root, 0);
        this.editTextOtp = editTextOtp;
        this.progressBar = progressBar;
        this.textViewMessage = textViewMessage;
        this.textViewResendCode = textViewResendCode;
  }
@NonNull
public static FragmentPhonePeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
public static FragmentPhonePeVerificationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@Deprecated
@NonNull
public static FragmentPhonePeVerificationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // With attachToRoot false, root only lends layout parameters and is not attached to.
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_pe_verification, root, attachToRoot, component);
}
@Deprecated
@NonNull
public static FragmentPhonePeVerificationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_pe_verification, null, false, component);
}
public static FragmentPhonePeVerificationBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static FragmentPhonePeVerificationBinding bind(@NonNull View view, @Nullable Object component) {
  // The cast holds only when the view was inflated from this layout.
  return (FragmentPhonePeVerificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_phone_pe_verification);
}
}
