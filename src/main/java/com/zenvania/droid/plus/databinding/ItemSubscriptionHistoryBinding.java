/*
 * Holds the seven text views of item_subscription_history under a CardView root. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then pass it to bind.
 * bind resolves the children by ID in a fixed order, from active_tag to view_usage_button. If any
 * is missing it stops there and throws an exception naming that ID; otherwise it wraps the root
 * and all seven views in a new holder whose final fields never change.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;

/**
 * @noinspection ALL
 */
public final class ItemSubscriptionHistoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView activeTag;

  @NonNull
  public final TextView expiredTag;

  @NonNull
  public final TextView subscriptionCost;

  @NonNull
  public final TextView titleStartDate;

  @NonNull
  public final TextView validityDetails;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView viewUsageButton;

  /**
   * Assigns the references without checking them; callers other than bind must pass views that are
   * not null themselves.
   */
  public ItemSubscriptionHistoryBinding(@NonNull CardView rootView, @NonNull TextView activeTag,
      @NonNull TextView expiredTag, @NonNull TextView subscriptionCost,
      @NonNull TextView titleStartDate, @NonNull TextView validityDetails,
      @NonNull TextView validityText, @NonNull TextView viewUsageButton) {
    this.rootView = rootView;
    this.activeTag = activeTag;
    this.expiredTag = expiredTag;
    this.subscriptionCost = subscriptionCost;
    this.titleStartDate = titleStartDate;
    this.validityDetails = validityDetails;
    this.validityText = validityText;
    this.viewUsageButton = viewUsageButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving it to the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the card root itself reaches bind; attaching is done by
    // hand and needs a parent that is not null.
    View root = inflater.inflate(R.layout.item_subscription_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves id on the failing view. If the
    // first four views exist but validity_details does not, the message names validity_details and
    // the last two IDs are never looked up.
    missingId: {
      id = R.id.active_tag;
      TextView activeTag = ViewBindings.findChildViewById(rootView, id);
      if (activeTag == null) {
        break missingId;
      }

      id = R.id.expired_tag;
      TextView expiredTag = ViewBindings.findChildViewById(rootView, id);
      if (expiredTag == null) {
        break missingId;
      }

      id = R.id.subscription_cost;
      TextView subscriptionCost = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCost == null) {
        break missingId;
      }

      id = R.id.title_start_date;
      TextView titleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (titleStartDate == null) {
        break missingId;
      }

      id = R.id.validity_details;
      TextView validityDetails = ViewBindings.findChildViewById(rootView, id);
      if (validityDetails == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.view_usage_button;
      TextView viewUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUsageButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; this is checked only after all
      // seven children are found.
      return new ItemSubscriptionHistoryBinding((CardView) rootView, activeTag, expiredTag,
          subscriptionCost, titleStartDate, validityDetails, validityText, viewUsageButton);
    }
    // Resolves the missing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
