/*
 * Binds a row for other payment options: an icon ImageView, a title text view, an offer text view,
 * a divider and a Barrier, all under a LinearLayout root. bind looks up five children by id in
 * order and throws on the first that is absent; the sixth field, otherOptionLayout, is not looked
 * up but is the root itself. inflate only creates the row, optionally attaches it, and hands it to
 * bind.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class ListItemPaymentOtherOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final View dividerPaymentOptions;

  @NonNull
  public final ImageView imgPaymentOption;

  /**
   * Same object as rootView: bind passes the cast root for both, so either field reaches the row
   * container.
   */
  @NonNull
  public final LinearLayout otherOptionLayout;

  /**
   * The short name TextView in this file is the fabric widgets class, so this field and tvOffer
   * have different types.
   */
  @NonNull
  public final TextView otherOptionsTextView;

  /**
   * Written with its full class name because the short name TextView here means the fabric widget.
   */
  @NonNull
  public final android.widget.TextView tvOffer;

  public ListItemPaymentOtherOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierIcon, @NonNull View dividerPaymentOptions,
      @NonNull ImageView imgPaymentOption, @NonNull LinearLayout otherOptionLayout,
      @NonNull TextView otherOptionsTextView, @NonNull android.widget.TextView tvOffer) {
    this.rootView = rootView;
    this.barrierIcon = barrierIcon;
    this.dividerPaymentOptions = dividerPaymentOptions;
    this.imgPaymentOption = imgPaymentOption;
    this.otherOptionLayout = otherOptionLayout;
    this.otherOptionsTextView = otherOptionsTextView;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentOtherOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentOtherOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the row is added below only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_payment_other_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentOtherOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in the order barrier_icon, divider_payment_options, img_payment_option,
      // other_options_text_view, tv_offer; if img_payment_option is absent, id is left at that id
      // and the last two are never searched.
      id = R.id.barrier_icon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      id = R.id.divider_payment_options;
      View dividerPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (dividerPaymentOptions == null) {
        break missingId;
      }

      id = R.id.img_payment_option;
      ImageView imgPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentOption == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched among its children, so no missing-id
      // check applies to it.
      LinearLayout otherOptionLayout = (LinearLayout) rootView;

      id = R.id.other_options_text_view;
      TextView otherOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionsTextView == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      android.widget.TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and again through otherOptionLayout.
      return new ListItemPaymentOtherOptionsBinding((LinearLayout) rootView, barrierIcon,
          dividerPaymentOptions, imgPaymentOption, otherOptionLayout, otherOptionsTextView, tvOffer);
    }
    // getResourceName gives a readable package:id/entry name for the id that failed, used in the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
