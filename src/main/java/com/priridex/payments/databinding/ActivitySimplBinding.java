/*
 * Holds typed references to the Simpl layout: a ConstraintLayout root with a pay button, a logo
 * image, offer text and the project's Toolbar widget. inflate always inflates detached, adds the
 * root to the parent only on request, and passes it to bind. bind looks up the four children one
 * by one and stops at the first missing one, so the thrown message names just that id.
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

public final class ActivitySimplBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final AppCompatImageView simplLogo;

  @NonNull
  public final TextView simplOfferTv;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySimplBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPay,
      @NonNull AppCompatImageView simplLogo, @NonNull TextView simplOfferTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.simplLogo = simplLogo;
    this.simplOfferTv = simplOfferTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the layout root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_simpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Order is button, logo, offer text, toolbar; with two ids missing, only the earlier one in
      // this order is reported.
      id = R.id.button_pay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.simpl_logo;
      AppCompatImageView simplLogo = ViewBindings.findChildViewById(rootView, id);
      if (simplLogo == null) {
        break missingId;
      }

      id = R.id.simpl_offer_tv;
      TextView simplOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (simplOfferTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if all four views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySimplBinding((ConstraintLayout) rootView, buttonPay, simplLogo,
          simplOfferTv, toolbar);
    }
    // id is left at the lookup that failed; for example, a missing offer text gives a message
    // ending in simpl_offer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
