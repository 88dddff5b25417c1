/*
 * Holds typed references to the UPI layout: a ConstraintLayout root with a pay button, the Toolbar
 * widget, a RecyclerView, a logo, a Material text field with its outer layout, a title and a
 * progress bar. inflate always inflates detached, adds the root to the parent only on request, and
 * hands it to bind. bind checks eight ids in a fixed sequence and builds the holder only when
 * every one resolves, otherwise it throws naming the first id that failed.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.payments.R;

public final class ActivityUpiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView upiIntentRecyclerView;

  @NonNull
  public final AppCompatImageView upiLogo;

  /**
   * Found by its own id, not through vpaTextInputLayout, so the edit text and its layout each need
   * an id in the layout file.
   */
  @NonNull
  public final TextInputEditText vpaTextInputEditText;

  @NonNull
  public final TextInputLayout vpaTextInputLayout;

  @NonNull
  public final TextView vpaTitleTextView;

  @NonNull
  public final ProgressBar vpaValidProgress;

  public ActivityUpiBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPay,
      @NonNull Toolbar toolbar, @NonNull RecyclerView upiIntentRecyclerView,
      @NonNull AppCompatImageView upiLogo, @NonNull TextInputEditText vpaTextInputEditText,
      @NonNull TextInputLayout vpaTextInputLayout, @NonNull TextView vpaTitleTextView,
      @NonNull ProgressBar vpaValidProgress) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.toolbar = toolbar;
    this.upiIntentRecyclerView = upiIntentRecyclerView;
    this.upiLogo = upiLogo;
    this.vpaTextInputEditText = vpaTextInputEditText;
    this.vpaTextInputLayout = vpaTextInputLayout;
    this.vpaTitleTextView = vpaTitleTextView;
    this.vpaValidProgress = vpaValidProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpiBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; only the first missing id in this
      // sequence is ever reported.
      id = R.id.button_pay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById searches the whole tree below rootView, so these views need not be
      // direct children of the ConstraintLayout.
      id = R.id.upi_intent_recycler_view;
      RecyclerView upiIntentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upiIntentRecyclerView == null) {
        break missingId;
      }

      id = R.id.upi_logo;
      AppCompatImageView upiLogo = ViewBindings.findChildViewById(rootView, id);
      if (upiLogo == null) {
        break missingId;
      }

      // The edit text is checked before its enclosing TextInputLayout; if both ids are absent, the
      // message names vpa_text_input_edit_text.
      id = R.id.vpa_text_input_edit_text;
      TextInputEditText vpaTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (vpaTextInputEditText == null) {
        break missingId;
      }

      id = R.id.vpa_text_input_layout;
      TextInputLayout vpaTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpaTextInputLayout == null) {
        break missingId;
      }

      id = R.id.vpa_title_text_view;
      TextView vpaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vpaTitleTextView == null) {
        break missingId;
      }

      id = R.id.vpa_valid_progress;
      ProgressBar vpaValidProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpaValidProgress == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityUpiBinding((ConstraintLayout) rootView, buttonPay, toolbar,
          upiIntentRecyclerView, upiLogo, vpaTextInputEditText, vpaTextInputLayout, vpaTitleTextView,
          vpaValidProgress);
    }
    // id holds the failed lookup; for example, a missing progress bar gives a message naming
    // vpa_valid_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
