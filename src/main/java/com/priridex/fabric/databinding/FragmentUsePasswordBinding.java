/*
 * Gives typed access to the views of the fragment_use_password layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every required child in a fixed
 * order, then either returns a fully populated binding or throws, naming the first ID it could not
 * find. The toolbar entry is a nested ToolbarBinding built from the view found under its ID, so
 * its own children are reached through that object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.priridex.fabric.ui.EditText;

/**
 * Implementing ViewBinding lets generic fragment code reach the top view through getRoot without
 * knowing which layout this is.
 */
public final class FragmentUsePasswordBinding implements ViewBinding {
  /**
   * The layout's top element, which bind casts to RelativeLayout, so a layout whose root is any
   * other class fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ScrollView passwordScrollView;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView show;

  @NonNull
  public final CoordinatorLayout snackbar;

  @NonNull
  public final TextView switchOtpText;

  /**
   * A child binding over the included toolbar's subtree, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarUsePassword;

  @NonNull
  public final TextView usePasswordTv;

  /**
   * Stores the references unchanged and is normally reached only through bind, which has already
   * confirmed each lookup returned a view.
   */
  public FragmentUsePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowBack, @NonNull Button buttonConfirm,
      @NonNull ScrollView passwordScrollView, @NonNull EditText passwordText,
      @NonNull MaterialProgressBar progressBar, @NonNull TextView show,
      @NonNull CoordinatorLayout snackbar, @NonNull TextView switchOtpText,
      @NonNull ToolbarBinding toolbarUsePassword, @NonNull TextView usePasswordTv) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.buttonConfirm = buttonConfirm;
    this.passwordScrollView = passwordScrollView;
    this.passwordText = passwordText;
    this.progressBar = progressBar;
    this.show = show;
    this.snackbar = snackbar;
    this.switchOtpText = switchOtpText;
    this.toolbarUsePassword = toolbarUsePassword;
    this.usePasswordTv = usePasswordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree: with no parent, the root gets no container layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // it, and leaves attaching to the explicit addView below. When attachToParent is true, parent
    // must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_use_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by resource name.
    int id;
    // The first lookup that returns null breaks out of this labeled block, skipping construction
    // while id still holds the ID that failed. When every lookup succeeds, the return inside the
    // block exits before the throw.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.password_scroll_view;
      ScrollView passwordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (passwordScrollView == null) {
        break missingId;
      }

      id = R.id.password_text;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.snackbar;
      CoordinatorLayout snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.switch_otp_text;
      TextView switchOtpText = ViewBindings.findChildViewById(rootView, id);
      if (switchOtpText == null) {
        break missingId;
      }

      id = R.id.toolbar_use_password;
      View toolbarUsePassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUsePassword == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, so the toolbar field exposes the toolbar's
      // children rather than a bare View.
      ToolbarBinding binding_toolbarUsePassword = ToolbarBinding.bind(toolbarUsePassword);

      id = R.id.use_password_tv;
      TextView usePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (usePasswordTv == null) {
        break missingId;
      }

      return new FragmentUsePasswordBinding((RelativeLayout) rootView, arrowBack, buttonConfirm,
          passwordScrollView, passwordText, progressBar, show, snackbar, switchOtpText,
          binding_toolbarUsePassword, usePasswordTv);
    }
    // Turns the numeric ID into its full resource name in package:id/entry form, so a missing show
    // view is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited to drop or rename any of these IDs fails here at bind time, not later at the
    // first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
