/*
 * Gives typed access to the activity_ola_money layout: its root plus the pay button, logo, offer
 * text and toolbar. inflate builds the tree and hands it to bind, which resolves each child by id
 * and throws if any is absent, so bind only returns a binding whose fields were all found.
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

public final class ActivityOlaMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final AppCompatImageView olaMoneyLogo;

  @NonNull
  public final TextView olaMoneyOfferTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public, but no view is checked here, so callers building it directly must pass every view
   * non-null.
   */
  public ActivityOlaMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPay,
      @NonNull AppCompatImageView olaMoneyLogo, @NonNull TextView olaMoneyOfferTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.olaMoneyLogo = olaMoneyLogo;
    this.olaMoneyOfferTv = olaMoneyOfferTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOlaMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOlaMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ola_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOlaMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and the first missing one breaks out with id still
    // holding its id. If the button and logo exist but the offer text does not, the error names
    // ola_money_offer_tv.
    missingId: {
      id = R.id.button_pay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.ola_money_logo;
      AppCompatImageView olaMoneyLogo = ViewBindings.findChildViewById(rootView, id);
      if (olaMoneyLogo == null) {
        break missingId;
      }

      id = R.id.ola_money_offer_tv;
      TextView olaMoneyOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (olaMoneyOfferTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new ActivityOlaMoneyBinding((ConstraintLayout) rootView, buttonPay, olaMoneyLogo,
          olaMoneyOfferTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
