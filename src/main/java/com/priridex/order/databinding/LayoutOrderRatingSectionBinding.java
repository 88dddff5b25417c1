/*
 * Wraps the inflated rating-section layout, a LinearLayout root holding a rating bar and a plain
 * view, which are looked up once by id and exposed as final fields. inflate builds the tree and
 * hands it to bind, which throws if either child is missing.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;
import com.willy.ratingbar.BaseRatingBar;

public final class LayoutOrderRatingSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final View view;

  public LayoutOrderRatingSectionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar ratingBar, @NonNull View view) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.view = view;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderRatingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderRatingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters. The view is
    // then added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_rating_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderRatingSectionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in order and id keeps the last one tried, so the exception names the first
    // missing view and later ones are never searched.
    missingId: {
      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new LayoutOrderRatingSectionBinding((LinearLayout) rootView, ratingBar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
