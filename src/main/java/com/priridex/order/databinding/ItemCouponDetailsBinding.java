/*
 * Holds direct references to the ten views of the coupon-details item layout so callers can reach
 * them without searching the tree again. Both inflate overloads inflate
 * R.layout.item_coupon_details and pass its root to bind. bind looks up each required child by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The layout root must be a ConstraintLayout, because bind casts it to one.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemCouponDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView couponApply;

  @NonNull
  public final Barrier couponCtaBarrier;

  @NonNull
  public final ImageView couponRemove;

  @NonNull
  public final TextView couponSubtext;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView iconCoupon;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout tip;

  @NonNull
  public final Button tncButton;

  /**
   * Stores the given views exactly as passed, with no lookup or null check; bind is the path that
   * ensures every reference was actually found.
   */
  public ItemCouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponApply, @NonNull Barrier couponCtaBarrier,
      @NonNull ImageView couponRemove, @NonNull TextView couponSubtext,
      @NonNull TextView couponTitle, @NonNull ImageView iconCoupon, @NonNull TextView textView6,
      @NonNull ConstraintLayout tip, @NonNull Button tncButton) {
    this.rootView = rootView;
    this.couponApply = couponApply;
    this.couponCtaBarrier = couponCtaBarrier;
    this.couponRemove = couponRemove;
    this.couponSubtext = couponSubtext;
    this.couponTitle = couponTitle;
    this.iconCoupon = iconCoupon;
    this.textView6 = textView6;
    this.tip = tip;
    this.tncButton = tncButton;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // For a binding built by bind, this is the inflated layout root itself, not the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ItemCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and then adds the view by hand, because inflate
    // with true returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_coupon_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception names the
      // first one in this sequence.
      id = R.id.coupon_apply;
      TextView couponApply = ViewBindings.findChildViewById(rootView, id);
      if (couponApply == null) {
        break missingId;
      }

      id = R.id.coupon_cta_barrier;
      Barrier couponCtaBarrier = ViewBindings.findChildViewById(rootView, id);
      if (couponCtaBarrier == null) {
        break missingId;
      }

      id = R.id.coupon_remove;
      ImageView couponRemove = ViewBindings.findChildViewById(rootView, id);
      if (couponRemove == null) {
        break missingId;
      }

      id = R.id.coupon_subtext;
      TextView couponSubtext = ViewBindings.findChildViewById(rootView, id);
      if (couponSubtext == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.icon_coupon;
      ImageView iconCoupon = ViewBindings.findChildViewById(rootView, id);
      if (iconCoupon == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tip;
      ConstraintLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tncButton;
      Button tncButton = ViewBindings.findChildViewById(rootView, id);
      if (tncButton == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind receives a root of another
      // type, even when every child was found.
      return new ItemCouponDetailsBinding((ConstraintLayout) rootView, couponApply,
          couponCtaBarrier, couponRemove, couponSubtext, couponTitle, iconCoupon, textView6, tip,
          tncButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
