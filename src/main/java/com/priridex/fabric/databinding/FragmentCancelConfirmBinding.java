/*
 * Gives typed access to the five required views of the cancel-confirmation layout: a confirm
 * button, a confirmation container, a progress bar, a verification-code input and a message text.
 * The inflate overloads create the tree from R.layout.fragment_cancel_confirm and pass it to bind.
 * bind resolves each child by ID in a fixed order and either builds the holder or throws, naming
 * the first view it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentCancelConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final TextInputEditText verificationCode;

  @NonNull
  public final TextView verificationMessage;

  /**
   * The constructor only assigns fields, so non-null references are guaranteed only when
   * construction goes through bind.
   */
  public FragmentCancelConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonConfirm, @NonNull LinearLayout confirmationLayout,
      @NonNull MaterialProgressBar progress, @NonNull TextInputEditText verificationCode,
      @NonNull TextView verificationMessage) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.confirmationLayout = confirmationLayout;
    this.progress = progress;
    this.verificationCode = verificationCode;
    this.verificationMessage = verificationMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but attaching is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // id is assigned before each lookup, so it identifies the first missing view. For example, if
    // progress is absent, button_confirm and confirmation_layout were found and id holds
    // R.id.progress when the block exits.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.confirmation_layout;
      LinearLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextInputEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_message;
      TextView verificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (verificationMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type fails with
      // ClassCastException.
      return new FragmentCancelConfirmBinding((FrameLayout) rootView, buttonConfirm,
          confirmationLayout, progress, verificationCode, verificationMessage);
    }
    // The resource name appears in package:type/entry form, for example ending in id/progress for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
