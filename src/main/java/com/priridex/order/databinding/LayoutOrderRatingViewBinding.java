/*
 * Holds the views of the rating row layout: a ConstraintLayout root with a divider, a star image,
 * a rating text and a title. inflate always goes through bind, which finds the four children by
 * id. The binding is built only when all four are present; otherwise bind throws, naming the
 * resource of the first missing one.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class LayoutOrderRatingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ratingStar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView title;

  public LayoutOrderRatingViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ratingStar, @NonNull TextView ratingText, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.ratingStar = ratingStar;
    this.ratingText = ratingText;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderRatingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves the block on null. For example, if rating_star is missing, id still holds
    // that id when the block exits, so the message reports it and rating_text and title are never
    // searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rating_star;
      ImageView ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutOrderRatingViewBinding((ConstraintLayout) rootView, divider, ratingStar,
          ratingText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
