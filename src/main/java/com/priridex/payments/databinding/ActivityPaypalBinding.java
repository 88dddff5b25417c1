/*
 * Holds typed references to the PayPal layout: a ConstraintLayout root with a pay button, a logo
 * image, offer text and the project's Toolbar widget. inflate always inflates detached, adds the
 * root to the parent only on request, and hands it to bind. bind resolves the four children in a
 * fixed order and stops at the first absent one, so the exception names only that id even when
 * others are also missing.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.payments.R;

public final class ActivityPaypalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final AppCompatImageView paypalLogo;

  @NonNull
  public final TextView paypalOfferTv;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPaypalBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPay,
      @NonNull AppCompatImageView paypalLogo, @NonNull TextView paypalOfferTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.paypalLogo = paypalLogo;
    this.paypalOfferTv = paypalOfferTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflated root as the return value; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run button, logo, offer text, toolbar; changing this order changes which id is
      // reported when several are absent.
      id = R.id.button_pay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.paypal_logo;
      AppCompatImageView paypalLogo = ViewBindings.findChildViewById(rootView, id);
      if (paypalLogo == null) {
        break missingId;
      }

      id = R.id.paypal_offer_tv;
      TextView paypalOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (paypalOfferTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPaypalBinding((ConstraintLayout) rootView, buttonPay, paypalLogo,
          paypalOfferTv, toolbar);
    }
    // id still holds the lookup that failed; for example, a missing logo leaves it as
    // R.id.paypal_logo, so the message names paypal_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
