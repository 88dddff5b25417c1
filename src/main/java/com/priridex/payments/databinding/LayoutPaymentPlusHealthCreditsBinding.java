/*
 * Holds the views of a credits panel laid out in a ConstraintLayout: four guidelines, heading,
 * title, subtitle and description texts, an image, a checkbox and a pay button. bind looks up all
 * eleven children by id in the order written. It stops at the first one missing and throws a
 * NullPointerException naming it. Guidelines are looked up like any other view, so removing one
 * from the layout also makes bind fail.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.payments.R;

public final class LayoutPaymentPlusHealthCreditsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are invisible anchors that other views are constrained to. They are kept here like
   * any other view with an id.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnPayPlusWallet;

  /**
   * The checkbox whose state the panel shows; nothing in this class reads or sets its value.
   */
  @NonNull
  public final CheckBox ckhWalletCredits;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgPlusHealthCredits;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  public LayoutPaymentPlusHealthCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button btnPayPlusWallet,
      @NonNull CheckBox ckhWalletCredits, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView imgPlusHealthCredits, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtHeading, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnPayPlusWallet = btnPayPlusWallet;
    this.ckhWalletCredits = ckhWalletCredits;
    this.endGuideline = endGuideline;
    this.imgPlusHealthCredits = imgPlusHealthCredits;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.txtDesc = txtDesc;
    this.txtHeading = txtHeading;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentPlusHealthCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentPlusHealthCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the ConstraintLayout root is returned. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_payment_plus_health_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPlusHealthCreditsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that could not be found.
    int id;
    // A break anywhere in this labeled block jumps past the return to the exception below.
    missingId: {
      // findChildViewById returns null when no view beneath the root has this id, and that null
      // leads to the break.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_pay_plus_wallet;
      Button btnPayPlusWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnPayPlusWallet == null) {
        break missingId;
      }

      id = R.id.ckh_wallet_credits;
      CheckBox ckhWalletCredits = ViewBindings.findChildViewById(rootView, id);
      if (ckhWalletCredits == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.img_plus_health_credits;
      AppCompatImageView imgPlusHealthCredits = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusHealthCredits == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with a different root type fails here with
      // a ClassCastException and not with the missing-id exception.
      return new LayoutPaymentPlusHealthCreditsBinding((ConstraintLayout) rootView, bottomGuideline,
          btnPayPlusWallet, ckhWalletCredits, endGuideline, imgPlusHealthCredits, startGuideline,
          topGuideline, txtDesc, txtHeading, txtSubTitle, txtTitle);
    }
    // getResourceName maps the failing numeric id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
