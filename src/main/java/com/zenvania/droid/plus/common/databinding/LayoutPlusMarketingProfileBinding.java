/*
 * Gives typed access to the six required children of a ConstraintLayout-rooted profile marketing
 * layout. inflate produces the layout detached, optionally attaches it, and calls bind. bind
 * resolves every child by id in a fixed order and throws on the first one absent. The root is cast
 * only after all lookups succeed.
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

public final class LayoutPlusMarketingProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so the divider element may be of any view class.
   */
  @NonNull
  public final View dividerVerticalLeft;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewPayment;

  @NonNull
  public final TextView textViewProfileMarketingBody;

  @NonNull
  public final TextView textViewProfileMarketingHeader;

  /**
   * A constraint Group: changing its visibility inside a ConstraintLayout applies to every view it
   * references.
   */
  @NonNull
  public final Group viewGroupFee;

  public LayoutPlusMarketingProfileBinding(@NonNull ConstraintLayout root,
      @NonNull View dividerVerticalLeft, @NonNull TextView textViewDiscount,
      @NonNull TextView textViewPayment, @NonNull TextView textViewProfileMarketingBody,
      @NonNull TextView textViewProfileMarketingHeader, @NonNull Group viewGroupFee) {
    this.root = root;
    this.dividerVerticalLeft = dividerVerticalLeft;
    this.textViewDiscount = textViewDiscount;
    this.textViewPayment = textViewPayment;
    this.textViewProfileMarketingBody = textViewProfileMarketingBody;
    this.textViewProfileMarketingHeader = textViewProfileMarketingHeader;
    this.viewGroupFee = viewGroupFee;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlusMarketingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusMarketingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_plus_marketing_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusMarketingProfileBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the child that was not
    // found.
    int id;
    // Each null result breaks out of this labelled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.divider_vertical_left;
      View dividerVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalLeft == null) {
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

      id = R.id.text_view_profile_marketing_body;
      TextView textViewProfileMarketingBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileMarketingBody == null) {
        break missingId;
      }

      id = R.id.text_view_profile_marketing_header;
      TextView textViewProfileMarketingHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileMarketingHeader == null) {
        break missingId;
      }

      id = R.id.view_group_fee;
      // findChildViewById is generic, so the Group type comes from this assignment. A view with
      // this id but of another class fails with a ClassCastException rather than the missing-id
      // message.
      Group viewGroupFee = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFee == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a
      // ConstraintLayout therefore surfaces as a cast failure.
      return new LayoutPlusMarketingProfileBinding((ConstraintLayout) rootView, dividerVerticalLeft,
          textViewDiscount, textViewPayment, textViewProfileMarketingBody,
          textViewProfileMarketingHeader, viewGroupFee);
    }
    // Example: if text_view_payment and view_group_fee are both absent, id still holds
    // text_view_payment, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
