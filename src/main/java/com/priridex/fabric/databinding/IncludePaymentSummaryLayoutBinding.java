/*
 * Gives typed access to the views of the include_payment_summary_layout resource. inflate inflates
 * the layout detached, adds it to the parent only when asked, and passes the root to bind. bind
 * resolves 26 child IDs in a fixed order and treats the root itself as paymentSummaryFallbackUi.
 * It constructs the binding only after every lookup succeeds, and reports the first missing ID by
 * resource name in a NullPointerException. Every field is final and set once by the constructor.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;

/**
 * Field types mix framework and app widget classes with the same simple name. actualAmount and
 * percentOffTv are android.widget.TextView, while the other text fields use the app's own
 * TextView, so callers must use the type declared on each field.
 */
public final class IncludePaymentSummaryLayoutBinding implements ViewBinding {
  /**
   * The root, cast to RelativeLayout in bind. paymentSummaryFallbackUi refers to this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actualAmount;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView consultationAmount;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView consultationAmountTitle;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView consultationFeeTv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView convenienceFeeDesc;

  /**
   * Typed as LinearLayoutCompat. The lookup in bind casts to this type, so the layout must use
   * that class or a subclass at detailed_payment_summary.
   */
  @NonNull
  public final LinearLayoutCompat detailedPaymentSummary;

  @NonNull
  public final RelativeLayout discountLl;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView discountTextTv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView discountTv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView doctorFeeDesc;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView grandTotalTv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView gstAmountTv;

  @NonNull
  public final RelativeLayout gstLl;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView gstTitleTv;

  @NonNull
  public final RelativeLayout healthcashLl;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView healthcashTextTv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView healthcashTv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView internetChargesTv;

  @NonNull
  public final RelativeLayout internetHandlingLl;

  /**
   * Declared as ConstraintLayout. A different class at payment_short_summary fails in bind with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout paymentShortSummary;

  /**
   * Not a separate child: bind assigns the root view here, so any change made through this field
   * is a change to rootView.
   */
  @NonNull
  public final RelativeLayout paymentSummaryFallbackUi;

  @NonNull
  public final TextView percentOffTv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView subTotalDesc;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView subTotalTv;

  /**
   * Uses the app's Button class rather than android.widget.Button, and that is the type the lookup
   * in bind casts to.
   */
  @NonNull
  public final Button toggleAmount;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView totalFeeDesc;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView totalFeeTv;

  /**
   * Parameters are positional and many share a type, so the argument order in bind's return must
   * match this list exactly; a swap still compiles but wires fields to the wrong views. No
   * argument is null-checked here, so direct callers skip bind's checks.
   */
  public IncludePaymentSummaryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualAmount,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView consultationAmount,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView consultationAmountTitle,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView consultationFeeTv,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView convenienceFeeDesc,
      @NonNull LinearLayoutCompat detailedPaymentSummary,
      @NonNull RelativeLayout discountLl,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView discountTextTv,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView discountTv,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView doctorFeeDesc,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView grandTotalTv,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView gstAmountTv,
      @NonNull RelativeLayout gstLl,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView gstTitleTv,
      @NonNull RelativeLayout healthcashLl,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView healthcashTextTv,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView healthcashTv,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView internetChargesTv,
      @NonNull RelativeLayout internetHandlingLl, @NonNull ConstraintLayout paymentShortSummary,
      @NonNull RelativeLayout paymentSummaryFallbackUi, @NonNull TextView percentOffTv,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView subTotalDesc,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView subTotalTv,
      @NonNull Button toggleAmount,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView totalFeeDesc,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView totalFeeTv) {
    // Fields are assigned in parameter order. Since all are final, the views cannot be replaced
    // after binding.
    this.rootView = rootView;
    this.actualAmount = actualAmount;
    this.consultationAmount = consultationAmount;
    this.consultationAmountTitle = consultationAmountTitle;
    this.consultationFeeTv = consultationFeeTv;
    this.convenienceFeeDesc = convenienceFeeDesc;
    this.detailedPaymentSummary = detailedPaymentSummary;
    this.discountLl = discountLl;
    this.discountTextTv = discountTextTv;
    this.discountTv = discountTv;
    this.doctorFeeDesc = doctorFeeDesc;
    this.grandTotalTv = grandTotalTv;
    this.gstAmountTv = gstAmountTv;
    this.gstLl = gstLl;
    this.gstTitleTv = gstTitleTv;
    this.healthcashLl = healthcashLl;
    this.healthcashTextTv = healthcashTextTv;
    this.healthcashTv = healthcashTv;
    this.internetChargesTv = internetChargesTv;
    this.internetHandlingLl = internetHandlingLl;
    this.paymentShortSummary = paymentShortSummary;
    this.paymentSummaryFallbackUi = paymentSummaryFallbackUi;
    this.percentOffTv = percentOffTv;
    this.subTotalDesc = subTotalDesc;
    this.subTotalTv = subTotalTv;
    this.toggleAmount = toggleAmount;
    this.totalFeeDesc = totalFeeDesc;
    this.totalFeeTv = totalFeeTv;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    // Returns the same RelativeLayout object as paymentSummaryFallbackUi. The covariant return
    // type spares callers a cast from View.
    return rootView;
  }

  @NonNull
  public static IncludePaymentSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params for the root. Attaching stays
    // false, so that step is decided on the next lines.
    View root = inflater.inflate(R.layout.include_payment_summary_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentSummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
    // returns null if the root is not a ViewGroup. In that case the very first lookup,
    // actual_amount, is reported missing.
    missingId: {
      id = R.id.actual_amount;
      TextView actualAmount = ViewBindings.findChildViewById(rootView, id);
      if (actualAmount == null) {
        break missingId;
      }

      id = R.id.consultation_amount;
      com.priridex.fabric.core.ui.widgets.TextView consultationAmount =
          ViewBindings.findChildViewById(rootView, id);
      if (consultationAmount == null) {
        break missingId;
      }

      id = R.id.consultation_amount_title;
      com.priridex.fabric.core.ui.widgets.TextView consultationAmountTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (consultationAmountTitle == null) {
        break missingId;
      }

      id = R.id.consultation_fee_tv;
      com.priridex.fabric.core.ui.widgets.TextView consultationFeeTv =
          ViewBindings.findChildViewById(rootView, id);
      if (consultationFeeTv == null) {
        break missingId;
      }

      id = R.id.convenience_fee_desc;
      com.priridex.fabric.core.ui.widgets.TextView convenienceFeeDesc =
          ViewBindings.findChildViewById(rootView, id);
      if (convenienceFeeDesc == null) {
        break missingId;
      }

      id = R.id.detailed_payment_summary;
      LinearLayoutCompat detailedPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (detailedPaymentSummary == null) {
        break missingId;
      }

      id = R.id.discount_ll;
      RelativeLayout discountLl = ViewBindings.findChildViewById(rootView, id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.discount_text_tv;
      com.priridex.fabric.core.ui.widgets.TextView discountTextTv =
          ViewBindings.findChildViewById(rootView, id);
      if (discountTextTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      com.priridex.fabric.core.ui.widgets.TextView discountTv =
          ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.doctor_fee_desc;
      com.priridex.fabric.core.ui.widgets.TextView doctorFeeDesc =
          ViewBindings.findChildViewById(rootView, id);
      if (doctorFeeDesc == null) {
        break missingId;
      }

      id = R.id.grand_total_tv;
      com.priridex.fabric.core.ui.widgets.TextView grandTotalTv =
          ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTv == null) {
        break missingId;
      }

      id = R.id.gst_amount_tv;
      com.priridex.fabric.core.ui.widgets.TextView gstAmountTv =
          ViewBindings.findChildViewById(rootView, id);
      if (gstAmountTv == null) {
        break missingId;
      }

      id = R.id.gst_ll;
      RelativeLayout gstLl = ViewBindings.findChildViewById(rootView, id);
      if (gstLl == null) {
        break missingId;
      }

      id = R.id.gst_title_tv;
      com.priridex.fabric.core.ui.widgets.TextView gstTitleTv =
          ViewBindings.findChildViewById(rootView, id);
      if (gstTitleTv == null) {
        break missingId;
      }

      id = R.id.healthcash_ll;
      RelativeLayout healthcashLl = ViewBindings.findChildViewById(rootView, id);
      if (healthcashLl == null) {
        break missingId;
      }

      id = R.id.healthcash_text_tv;
      com.priridex.fabric.core.ui.widgets.TextView healthcashTextTv =
          ViewBindings.findChildViewById(rootView, id);
      if (healthcashTextTv == null) {
        break missingId;
      }

      id = R.id.healthcash_tv;
      com.priridex.fabric.core.ui.widgets.TextView healthcashTv =
          ViewBindings.findChildViewById(rootView, id);
      if (healthcashTv == null) {
        break missingId;
      }

      id = R.id.internet_charges_tv;
      com.priridex.fabric.core.ui.widgets.TextView internetChargesTv =
          ViewBindings.findChildViewById(rootView, id);
      if (internetChargesTv == null) {
        break missingId;
      }

      id = R.id.internet_handling_ll;
      RelativeLayout internetHandlingLl = ViewBindings.findChildViewById(rootView, id);
      if (internetHandlingLl == null) {
        break missingId;
      }

      id = R.id.payment_short_summary;
      // This is the last lookup before the root cast below. Failures up to this point are reported
      // as missing IDs, not as cast errors.
      ConstraintLayout paymentShortSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentShortSummary == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since a child search would never match the root's
      // own ID. This cast runs in the middle of the sequence: a root that is not a RelativeLayout
      // throws ClassCastException after the earlier lookups have passed and before percent_off_tv
      // and later IDs are checked.
      RelativeLayout paymentSummaryFallbackUi = (RelativeLayout) rootView;

      id = R.id.percent_off_tv;
      TextView percentOffTv = ViewBindings.findChildViewById(rootView, id);
      if (percentOffTv == null) {
        break missingId;
      }

      id = R.id.sub_total_desc;
      com.priridex.fabric.core.ui.widgets.TextView subTotalDesc =
          ViewBindings.findChildViewById(rootView, id);
      if (subTotalDesc == null) {
        break missingId;
      }

      id = R.id.sub_total_tv;
      com.priridex.fabric.core.ui.widgets.TextView subTotalTv =
          ViewBindings.findChildViewById(rootView, id);
      if (subTotalTv == null) {
        break missingId;
      }

      id = R.id.toggle_amount;
      Button toggleAmount = ViewBindings.findChildViewById(rootView, id);
      if (toggleAmount == null) {
        break missingId;
      }

      id = R.id.total_fee_desc;
      com.priridex.fabric.core.ui.widgets.TextView totalFeeDesc =
          ViewBindings.findChildViewById(rootView, id);
      if (totalFeeDesc == null) {
        break missingId;
      }

      id = R.id.total_fee_tv;
      com.priridex.fabric.core.ui.widgets.TextView totalFeeTv =
          ViewBindings.findChildViewById(rootView, id);
      if (totalFeeTv == null) {
        break missingId;
      }

      // This second cast cannot fail once the earlier one has passed, and it supplies the same
      // object as paymentSummaryFallbackUi.
      return new IncludePaymentSummaryLayoutBinding((RelativeLayout) rootView, actualAmount,
          consultationAmount, consultationAmountTitle, consultationFeeTv, convenienceFeeDesc,
          detailedPaymentSummary, discountLl, discountTextTv, discountTv, doctorFeeDesc,
          grandTotalTv, gstAmountTv, gstLl, gstTitleTv, healthcashLl, healthcashTextTv,
          healthcashTv, internetChargesTv, internetHandlingLl, paymentShortSummary,
          paymentSummaryFallbackUi, percentOffTv, subTotalDesc, subTotalTv, toggleAmount,
          totalFeeDesc, totalFeeTv);
    }
    // Example: if only total_fee_tv is absent, all 25 earlier lookups succeed, id ends as
    // R.id.total_fee_tv, and the message ends with that entry's name. Only the first missing ID is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
