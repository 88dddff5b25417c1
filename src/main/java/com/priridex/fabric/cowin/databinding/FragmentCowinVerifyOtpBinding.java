/*
 * View binding for the fragment_cowin_verify_otp layout. It holds typed references to thirteen
 * required children, including a custom OTP input layout, a widget-library timer text and a nested
 * ToolbarBinding for the included toolbar. inflate builds the tree and passes its root to bind.
 * bind resolves each child by ID in field order and constructs the binding only if none is
 * missing. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.priridex.fabric.cowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.NewOTPEditTextLayout;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.cowin.R;

public final class FragmentCowinVerifyOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
   * The app's own TextView widget is written fully qualified because android.widget.TextView
   * already uses the short name in this file.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView timer;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentCowinVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeNotReceived, @NonNull Button continueCta, @NonNull TextView errorText,
      @NonNull TextView fragmentTitle, @NonNull TextView getOtpOnCall,
      @NonNull TextView loginPassword, @NonNull TextView otpCallShortly,
      @NonNull NewOTPEditTextLayout otpText, @NonNull MaterialProgressBar progressBar,
      @NonNull TextView resendOtp, @NonNull CoordinatorLayout snackbarErrorMsg,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView timer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.codeNotReceived = codeNotReceived;
    this.continueCta = continueCta;
    this.errorText = errorText;
    this.fragmentTitle = fragmentTitle;
    this.getOtpOnCall = getOtpOnCall;
    this.loginPassword = loginPassword;
    this.otpCallShortly = otpCallShortly;
    this.otpText = otpText;
    this.progressBar = progressBar;
    this.resendOtp = resendOtp;
    this.snackbarErrorMsg = snackbarErrorMsg;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCowinVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCowinVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, and the root stays the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_cowin_verify_otp, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException. The
    // one-argument overload never takes this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCowinVerifyOtpBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the ID of the failed lookup is still available to the
    // error path after the block.
    int id;
    // Each null result breaks out of this block, skipping the return and falling through to the
    // throw. Only the first missing view is reported, because lookups stop there.
    missingId: {
      id = R.id.code_not_received;
      // findChildViewById searches the root's children and returns null if the ID is not found.
      // The result is cast to the declared type, so a view of another class under that ID throws
      // ClassCastException.
      TextView codeNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (codeNotReceived == null) {
        break missingId;
      }

      id = R.id.continue_cta;
      Button continueCta = ViewBindings.findChildViewById(rootView, id);
      if (continueCta == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.get_otp_on_call;
      TextView getOtpOnCall = ViewBindings.findChildViewById(rootView, id);
      if (getOtpOnCall == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextView loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.otp_call_shortly;
      TextView otpCallShortly = ViewBindings.findChildViewById(rootView, id);
      if (otpCallShortly == null) {
        break missingId;
      }

      id = R.id.otp_text;
      // The custom NewOTPEditTextLayout is resolved like any other view, so the same ID and type
      // rules apply.
      NewOTPEditTextLayout otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.snackbar_error_msg;
      // The CoordinatorLayout is required like every other child; a layout without it cannot be
      // bound.
      CoordinatorLayout snackbarErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (snackbarErrorMsg == null) {
        break missingId;
      }

      id = R.id.timer;
      com.priridex.fabric.core.ui.widgets.TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped by ToolbarBinding, which binds the included toolbar
      // layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Errors thrown by ToolbarBinding.bind escape directly rather than through the missing-ID
      // message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after every child lookup has succeeded.
      return new FragmentCowinVerifyOtpBinding((ConstraintLayout) rootView, codeNotReceived,
          continueCta, errorText, fragmentTitle, getOtpOnCall, loginPassword, otpCallShortly,
          otpText, progressBar, resendOtp, snackbarErrorMsg, timer, binding_toolbar);
    }
    // Example: if every view up to resend_otp exists but snackbar_error_msg is absent, id holds
    // R.id.snackbar_error_msg. The message then carries its full resource name, of the form
    // package:id/snackbar_error_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
