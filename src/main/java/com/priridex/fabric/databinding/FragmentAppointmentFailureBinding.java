/*
 * Binds the fragment_appointment_failure layout: inflate builds the view tree and hands it to
 * bind, which looks up eight child views by id and wraps them, with the root, in a new instance.
 * Any missing child stops binding with a NullPointerException naming its id, so a returned
 * instance has every field set. There are no models or listeners; the object only holds view
 * references.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentAppointmentFailureBinding implements ViewBinding {
  /**
   * The layout's top view, kept apart from the looked-up children and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboveLayout;

  @NonNull
  public final TextView actionGoBack;

  @NonNull
  public final LinearLayout belowLayout;

  @NonNull
  public final ImageView ivPaymentFailed;

  @NonNull
  public final TextView payFailedText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView transactionIdValue;

  public FragmentAppointmentFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboveLayout, @NonNull TextView actionGoBack,
      @NonNull LinearLayout belowLayout, @NonNull ImageView ivPaymentFailed,
      @NonNull TextView payFailedText, @NonNull TextView refundText,
      @NonNull TextView transactionId, @NonNull TextView transactionIdValue) {
    this.rootView = rootView;
    this.aboveLayout = aboveLayout;
    this.actionGoBack = actionGoBack;
    this.belowLayout = belowLayout;
    this.ivPaymentFailed = ivPaymentFailed;
    this.payFailedText = payFailedText;
    this.refundText = refundText;
    this.transactionId = transactionId;
    this.transactionIdValue = transactionIdValue;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters;
    // attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_appointment_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind so that freshly inflated views get the same id checks as views bound
    // later.
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before the lookup, so after a break id names the view that wasn't found.
    // Checks run in the order below, so if both refund_text and transaction_id are missing, only
    // refund_text is reported.
    missingId: {
      id = R.id.aboveLayout;
      RelativeLayout aboveLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboveLayout == null) {
        break missingId;
      }

      id = R.id.action_go_back;
      TextView actionGoBack = ViewBindings.findChildViewById(rootView, id);
      if (actionGoBack == null) {
        break missingId;
      }

      id = R.id.belowLayout;
      LinearLayout belowLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowLayout == null) {
        break missingId;
      }

      id = R.id.iv_payment_failed;
      ImageView ivPaymentFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentFailed == null) {
        break missingId;
      }

      id = R.id.pay_failed_text;
      TextView payFailedText = ViewBindings.findChildViewById(rootView, id);
      if (payFailedText == null) {
        break missingId;
      }

      id = R.id.refund_text;
      TextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_id_value;
      TextView transactionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdValue == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new FragmentAppointmentFailureBinding((RelativeLayout) rootView, aboveLayout,
          actionGoBack, belowLayout, ivPaymentFailed, payFailedText, refundText, transactionId,
          transactionIdValue);
    }
    // Turns the numeric id into its package:type/name resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
