/*
 * Gives typed access to the eight required children of a ConstraintLayout-rooted fee layout: text
 * views for fees, discounts and payment information, plus a constraint Group. inflate builds the
 * layout detached, optionally attaches it, and passes it to bind. bind looks up each child by id
 * in declaration order and either returns the full holder or throws, naming the first id it could
 * not resolve.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class LayoutProfileFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView consultationFeeDiscount;

  @NonNull
  public final TextView doctorFeeStrike;

  @NonNull
  public final TextView doctorFees;

  @NonNull
  public final TextView paymentInfoTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewPayment;

  /**
   * A constraint Group; its visibility controls every view it references in the ConstraintLayout.
   */
  @NonNull
  public final Group viewGroupFee;

  public LayoutProfileFeeBinding(@NonNull ConstraintLayout root,
      @NonNull TextView consultationFeeDiscount, @NonNull TextView doctorFeeStrike,
      @NonNull TextView doctorFees, @NonNull TextView paymentInfoTv, @NonNull TextView textView,
      @NonNull TextView textViewDiscount, @NonNull TextView textViewPayment,
      @NonNull Group viewGroupFee) {
    this.root = root;
    this.consultationFeeDiscount = consultationFeeDiscount;
    this.doctorFeeStrike = doctorFeeStrike;
    this.doctorFees = doctorFees;
    this.paymentInfoTv = paymentInfoTv;
    this.textView = textView;
    this.textViewDiscount = textViewDiscount;
    this.textViewPayment = textViewPayment;
    this.viewGroupFee = viewGroupFee;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutProfileFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_profile_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileFeeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw below can name exactly which child was
    // absent.
    int id;
    // A failed lookup breaks out of this labelled block. The first absent child ends the search,
    // and later children are not checked.
    missingId: {
      id = R.id.consultation_fee_discount;
      TextView consultationFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (consultationFeeDiscount == null) {
        break missingId;
      }

      id = R.id.doctor_fee_strike;
      TextView doctorFeeStrike = ViewBindings.findChildViewById(rootView, id);
      if (doctorFeeStrike == null) {
        break missingId;
      }

      id = R.id.doctor_fees;
      // Example: if doctor_fees and payment_info_tv are both absent, the break happens here and
      // the message names doctor_fees.
      TextView doctorFees = ViewBindings.findChildViewById(rootView, id);
      if (doctorFees == null) {
        break missingId;
      }

      id = R.id.payment_info_tv;
      TextView paymentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_discount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.text_view_payment;
      TextView textViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayment == null) {
        break missingId;
      }

      id = R.id.view_group_fee;
      // Generic lookup: the Group cast happens at this assignment, so a view of another class with
      // this id throws ClassCastException.
      Group viewGroupFee = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFee == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after all eight lookups succeed.
      return new LayoutProfileFeeBinding((ConstraintLayout) rootView, consultationFeeDiscount,
          doctorFeeStrike, doctorFees, paymentInfoTv, textView, textViewDiscount, textViewPayment,
          viewGroupFee);
    }
    // getResourceName turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
