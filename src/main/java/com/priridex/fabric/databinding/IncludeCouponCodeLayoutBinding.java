/*
 * Gives typed access to the views of the include_coupon_code_layout resource. The one-argument
 * inflate forwards to the three-argument inflate, which inflates the layout detached, adds it to
 * the parent only on request, and passes the root to bind. bind finds each required child by ID in
 * a fixed order and builds the binding only when every one is present. The first absent ID ends
 * the search and is reported in a NullPointerException. The constructor only stores the
 * references, so the final fields keep pointing at the same views for the binding's lifetime.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class IncludeCouponCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addCouponCard;

  @NonNull
  public final RelativeLayout addCouponCardLayout;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final ImageView couponStatusIv;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView couponStatusTv;

  @NonNull
  public final Button removeCouponBtn;

  @NonNull
  public final Button viewOffersBtn;

  /**
   * No argument is null-checked here, so a direct caller skips the missing-view checks that bind
   * performs.
   */
  public IncludeCouponCodeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addCouponCard, @NonNull RelativeLayout addCouponCardLayout,
      @NonNull TextView couponCodeText, @NonNull ImageView couponStatusIv,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView couponStatusTv,
      @NonNull Button removeCouponBtn, @NonNull Button viewOffersBtn) {
    this.rootView = rootView;
    this.addCouponCard = addCouponCard;
    this.addCouponCardLayout = addCouponCardLayout;
    this.couponCodeText = couponCodeText;
    this.couponStatusIv = couponStatusIv;
    this.couponStatusTv = couponStatusTv;
    this.removeCouponBtn = removeCouponBtn;
    this.viewOffersBtn = viewOffersBtn;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCouponCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCouponCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params come from it.
    // Attaching is always false here, so the separate addView step below decides whether the root
    // is attached.
    View root = inflater.inflate(R.layout.include_coupon_code_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCouponCodeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed. For example, if
    // coupon_status_iv is absent, the first three lookups pass, id holds R.id.coupon_status_iv,
    // and the exception names that resource.
    missingId: {
      id = R.id.add_coupon_card;
      RelativeLayout addCouponCard = ViewBindings.findChildViewById(rootView, id);
      if (addCouponCard == null) {
        break missingId;
      }

      id = R.id.add_coupon_card_layout;
      RelativeLayout addCouponCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCouponCardLayout == null) {
        break missingId;
      }

      id = R.id.coupon_code_text;
      TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.coupon_status_iv;
      ImageView couponStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusIv == null) {
        break missingId;
      }

      id = R.id.coupon_status_tv;
      com.priridex.fabric.core.ui.widgets.TextView couponStatusTv =
          ViewBindings.findChildViewById(rootView, id);
      if (couponStatusTv == null) {
        break missingId;
      }

      id = R.id.remove_coupon_btn;
      Button removeCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponBtn == null) {
        break missingId;
      }

      id = R.id.view_offers_btn;
      Button viewOffersBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewOffersBtn == null) {
        break missingId;
      }

      return new IncludeCouponCodeLayoutBinding((FrameLayout) rootView, addCouponCard,
          addCouponCardLayout, couponCodeText, couponStatusIv, couponStatusTv, removeCouponBtn,
          viewOffersBtn);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
