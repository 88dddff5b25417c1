/*
 * Declares the typed view holder for the fragment_new_verify_otp layout. It holds final fields for
 * an included toolbar binding, the OTP input layout, text views for title, errors, timer and
 * resend options, a continue button, a snackbar container and a progress bar. The class has no
 * bindable variables. All the static inflate and bind factories route through ViewDataBinding with
 * the layout id and cast the result to this type, and FragmentNewVerifyOtpBindingImpl is the
 * subclass that fills the fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.NewOTPEditTextLayout;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public abstract class FragmentNewVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeNotReceived;

  @NonNull
  public final Button continueCta;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final TextView getOtpOnCall;

  @NonNull
  public final TextView loginPassword;

  @NonNull
  public final ToolbarBinding loginToolbar;

  @NonNull
  public final TextView otpCallShortly;

  @NonNull
  public final NewOTPEditTextLayout otpText;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final CoordinatorLayout snackbarErrorMsg;

  /**
   * This field is the project's own TextView widget class, not android.widget.TextView.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView timer;

  /**
   * Parameters come in the alphabetical order of the field names, and the subclass passes its
   * slots in that same order.
   */
  public FragmentNewVerifyOtpBinding(Object _bindingComponent, View _root,
      TextView codeNotReceived, Button continueCta, TextView errorText, TextView fragmentTitle,
      TextView getOtpOnCall, TextView loginPassword, ToolbarBinding loginToolbar,
      TextView otpCallShortly, NewOTPEditTextLayout otpText, MaterialProgressBar progressBar,
      TextView resendOtp, CoordinatorLayout snackbarErrorMsg,
      com.priridex.fabric.core.ui.widgets.TextView timer) {
    // The count 1 matches the single local field id, 0, that the subclass's onFieldChange handles
    // for the toolbar.
    super(_bindingComponent, _root, 1);
    this.codeNotReceived = codeNotReceived;
    this.continueCta = continueCta;
    this.errorText = errorText;
    this.fragmentTitle = fragmentTitle;
    this.getOtpOnCall = getOtpOnCall;
    this.loginPassword = loginPassword;
    this.loginToolbar = loginToolbar;
    this.otpCallShortly = otpCallShortly;
    this.otpText = otpText;
    this.progressBar = progressBar;
    this.resendOtp = resendOtp;
    this.snackbarErrorMsg = snackbarErrorMsg;
    this.timer = timer;
  }

  @NonNull
  public static FragmentNewVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; same as calling the four-argument overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_verify_otp under the given parent and returns its binding cast to this
    // type.
    return (FragmentNewVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_verify_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return (FragmentNewVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_verify_otp, null, false, component);
  }

  public static FragmentNewVerifyOtpBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_new_verify_otp, since that layout id selects the binding
    // that is built.
    return (FragmentNewVerifyOtpBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_verify_otp);
  }
}
