/*
 * View binding for the activity_amazon_pay layout. inflate creates the view tree, and bind looks
 * up the six required child views by id and wraps them, together with the root, so callers reach
 * each view through a field. The lookup stops and throws at the first missing view, so a binding
 * is built only when every view is present. The root must also be a ConstraintLayout for the final
 * cast to succeed.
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

public final class ActivityAmazonPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView amazonPayLogo;

  @NonNull
  public final TextView amazonPayOfferTv;

  @NonNull
  public final TextView amazonPayTapToPay;

  @NonNull
  public final TextView amazonPayWalletBalanceTv;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAmazonPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView amazonPayLogo, @NonNull TextView amazonPayOfferTv,
      @NonNull TextView amazonPayTapToPay, @NonNull TextView amazonPayWalletBalanceTv,
      @NonNull Button buttonPay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amazonPayLogo = amazonPayLogo;
    this.amazonPayOfferTv = amazonPayOfferTv;
    this.amazonPayTapToPay = amazonPayTapToPay;
    this.amazonPayWalletBalanceTv = amazonPayWalletBalanceTv;
    this.buttonPay = buttonPay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmazonPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied by a
    // container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmazonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and uses parent only for layout params, then adds
    // the root itself if asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_amazon_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmazonPayBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a lookup returns null and breaks out, id names
    // the view that was missing. For example, if button_pay is absent, the message reports
    // button_pay's resource name and the toolbar lookup never runs.
    missingId: {
      id = R.id.amazon_pay_logo;
      AppCompatImageView amazonPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (amazonPayLogo == null) {
        break missingId;
      }

      id = R.id.amazon_pay_offer_tv;
      TextView amazonPayOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (amazonPayOfferTv == null) {
        break missingId;
      }

      id = R.id.amazon_pay_tap_to_pay;
      TextView amazonPayTapToPay = ViewBindings.findChildViewById(rootView, id);
      if (amazonPayTapToPay == null) {
        break missingId;
      }

      id = R.id.amazon_pay_wallet_balance_tv;
      TextView amazonPayWalletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (amazonPayWalletBalanceTv == null) {
        break missingId;
      }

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

      return new ActivityAmazonPayBinding((ConstraintLayout) rootView, amazonPayLogo,
          amazonPayOfferTv, amazonPayTapToPay, amazonPayWalletBalanceTv, buttonPay, toolbar);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
