/*
 * Holds the views of the in-transition overlay: the root RelativeLayout, which also serves as
 * blockUiView, and two text views. bind finds the two text views by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class LayoutPaymentInTransitionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout blockUiView;

  @NonNull
  public final TextView doNotRefreshTextView;

  @NonNull
  public final TextView holdPaymentProcessedTextView;

  public LayoutPaymentInTransitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blockUiView, @NonNull TextView doNotRefreshTextView,
      @NonNull TextView holdPaymentProcessedTextView) {
    this.rootView = rootView;
    this.blockUiView = blockUiView;
    this.doNotRefreshTextView = doNotRefreshTextView;
    this.holdPaymentProcessedTextView = holdPaymentProcessedTextView;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentInTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentInTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the overlay root is returned and not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_payment_in_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentInTransitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with a cast, so it needs no lookup and cannot be missing. id is first
      // set at the next step, before any break can happen.
      RelativeLayout blockUiView = (RelativeLayout) rootView;

      id = R.id.do_not_refresh_text_view;
      TextView doNotRefreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (doNotRefreshTextView == null) {
        break missingId;
      }

      id = R.id.hold_payment_processed_text_view;
      TextView holdPaymentProcessedTextView = ViewBindings.findChildViewById(rootView, id);
      if (holdPaymentProcessedTextView == null) {
        break missingId;
      }

      return new LayoutPaymentInTransitionBinding((RelativeLayout) rootView, blockUiView,
          doNotRefreshTextView, holdPaymentProcessedTextView);
    }
    // id holds whichever of the two text view ids failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
