/*
 * Holds the views of item_subscription: a CardView root with a logo image and three text views.
 * Both inflate overloads pass the inflated root to bind. bind casts the root and then looks up
 * four child IDs in order, stopping at the first missing one and throwing with its resource name.
 * When all four are found it builds the holder, storing the root card in both rootView and
 * cardView, so these two fields always refer to the same object.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgSubscriptionLogo;

  @NonNull
  public final TextView tvExpiredTag;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView validUptoTextView;

  public ItemSubscriptionBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgSubscriptionLogo, @NonNull TextView tvExpiredTag,
      @NonNull TextView tvSubscriptionName, @NonNull TextView validUptoTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgSubscriptionLogo = imgSubscriptionLogo;
    this.tvExpiredTag = tvExpiredTag;
    this.tvSubscriptionName = tvSubscriptionName;
    this.validUptoTextView = validUptoTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the card itself; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was not found. For
    // example, if the logo and tv_expired_tag exist but tv_subscription_name does not, the error
    // names tv_subscription_name.
    missingId: {
      // The root card view is also exposed as cardView
      CardView cardView = (CardView) rootView;

      id = R.id.img_subscription_logo;
      ImageView imgSubscriptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionLogo == null) {
        break missingId;
      }

      id = R.id.tv_expired_tag;
      TextView tvExpiredTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTag == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.valid_upto_text_view;
      TextView validUptoTextView = ViewBindings.findChildViewById(rootView, id);
      if (validUptoTextView == null) {
        break missingId;
      }

      // The root was already cast to CardView before any child lookup, so a root of another type
      // fails with ClassCastException before any ID is checked; here both arguments are the same
      // object.
      return new ItemSubscriptionBinding((CardView) rootView, cardView, imgSubscriptionLogo,
          tvExpiredTag, tvSubscriptionName, validUptoTextView);
    }
    // Converts the missing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
