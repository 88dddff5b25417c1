/*
 * Gives typed access to the views of the fragment_verify_otp layout. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each required child in declaration order
 * and returns a complete binding, or throws with the resource name of the first ID it could not
 * find. Two fields need no plain child lookup. loginToolbar is a nested ToolbarBinding built over
 * the included toolbar view, and rootContainer is the root view itself, held under a second name.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.OTPEditTextLayout;

/**
 * Implements ViewBinding so callers can get the top-level view through getRoot without naming the
 * layout.
 */
public final class FragmentVerifyOtpBinding implements ViewBinding {
  /**
   * The layout's top element. bind casts the supplied view to RelativeLayout, so this layout's
   * root must be that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCallMe;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView didNotReceiveCode;

  /**
   * Holds a nested binding rather than a view, so toolbar children are reached as fields of this
   * object.
   */
  @NonNull
  public final ToolbarBinding loginToolbar;

  @NonNull
  public final ScrollView otpScrollView;

  @NonNull
  public final OTPEditTextLayout otpText;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView requestText;

  /**
   * Refers to the very same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final CoordinatorLayout snackbarErrorMsg;

  /**
   * Declared as the project's Button type. Its lookup therefore expects a view of that class under
   * use_password_tv, whatever the name suggests.
   */
  @NonNull
  public final Button usePasswordTv;

  @NonNull
  public final TextView verifyText;

  /**
   * Assigns every argument without copying. bind calls it only once every lookup has produced a
   * view.
   */
  public FragmentVerifyOtpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCallMe,
      @NonNull LinearLayout btnLayout, @NonNull TextView didNotReceiveCode,
      @NonNull ToolbarBinding loginToolbar, @NonNull ScrollView otpScrollView,
      @NonNull OTPEditTextLayout otpText, @NonNull MaterialProgressBar progressBar,
      @NonNull TextView requestText, @NonNull RelativeLayout rootContainer,
      @NonNull CoordinatorLayout snackbarErrorMsg, @NonNull Button usePasswordTv,
      @NonNull TextView verifyText) {
    this.rootView = rootView;
    this.btnCallMe = btnCallMe;
    this.btnLayout = btnLayout;
    this.didNotReceiveCode = didNotReceiveCode;
    this.loginToolbar = loginToolbar;
    this.otpScrollView = otpScrollView;
    this.otpText = otpText;
    this.progressBar = progressBar;
    this.requestText = requestText;
    this.rootContainer = rootContainer;
    this.snackbarErrorMsg = snackbarErrorMsg;
    this.usePasswordTv = usePasswordTv;
    this.verifyText = verifyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, since attachToRoot is false. The explicit
    // addView below attaches the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // Each failing lookup breaks out of this labeled block with id naming the culprit. The return
    // inside the block means the code after it runs only when some view is missing.
    missingId: {
      id = R.id.btn_call_me;
      TextView btnCallMe = ViewBindings.findChildViewById(rootView, id);
      if (btnCallMe == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.did_not_receive_code;
      TextView didNotReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (didNotReceiveCode == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding as soon as it is found, before the
      // remaining lookups run.
      ToolbarBinding binding_loginToolbar = ToolbarBinding.bind(loginToolbar);

      id = R.id.otp_scroll_view;
      ScrollView otpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (otpScrollView == null) {
        break missingId;
      }

      id = R.id.otp_text;
      OTPEditTextLayout otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.request_text;
      TextView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      // The root is not searched for. It is cast directly, for example a layout whose top element
      // became a FrameLayout would fail here with a ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.snackbar_error_msg;
      CoordinatorLayout snackbarErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (snackbarErrorMsg == null) {
        break missingId;
      }

      id = R.id.use_password_tv;
      Button usePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (usePasswordTv == null) {
        break missingId;
      }

      id = R.id.verify_text;
      TextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      return new FragmentVerifyOtpBinding((RelativeLayout) rootView, btnCallMe, btnLayout,
          didNotReceiveCode, binding_loginToolbar, otpScrollView, otpText, progressBar, requestText,
          rootContainer, snackbarErrorMsg, usePasswordTv, verifyText);
    }
    // Converts the failing integer ID into its qualified resource name so the error names the
    // view, for example otp_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of these IDs in the layout makes bind throw immediately, instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
