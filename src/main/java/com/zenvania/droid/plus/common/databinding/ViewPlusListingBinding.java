/*
 * Holds typed references to the children of the view_plus_listing layout: a LinearLayout holding a
 * fee section, a subscribed section and a marketing TextView. Both inflate paths end in bind. bind
 * looks up each child by id and fails with the id's resource name when one is absent. The two
 * sections are wrapped in their own binding types, so callers reach their inner views through
 * those objects.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusListingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutPlusListingFeeBinding layoutPlusListingFee;

  @NonNull
  public final LayoutPlusListingSubscribedBinding layoutPlusListingSubscribed;

  @NonNull
  public final TextView textViewPlusListingMarketing;

  /**
   * Stores the given references without checking them; bind is the path that ensures each one was
   * actually found.
   */
  public ViewPlusListingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPlusListingFeeBinding layoutPlusListingFee,
      @NonNull LayoutPlusListingSubscribedBinding layoutPlusListingSubscribed,
      @NonNull TextView textViewPlusListingMarketing) {
    this.rootView = rootView;
    this.layoutPlusListingFee = layoutPlusListingFee;
    this.layoutPlusListingSubscribed = layoutPlusListingSubscribed;
    this.textViewPlusListingMarketing = textViewPlusListingMarketing;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while passing the parent still lets its layout parameters apply; the root is added by hand
    // below only when asked.
    View root = inflater.inflate(R.layout.view_plus_listing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusListingBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still names the view that was not
      // found; for example, if the fee section exists but the subscribed one does not, the message
      // names layout_plus_listing_subscribed.
      id = R.id.layout_plus_listing_fee;
      View layoutPlusListingFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusListingFee == null) {
        break missingId;
      }
      // The found fee view is handed to its own binding before the next id is looked up.
      LayoutPlusListingFeeBinding bindingLayoutPlusListingFee = LayoutPlusListingFeeBinding.bind(layoutPlusListingFee);

      id = R.id.layout_plus_listing_subscribed;
      View layoutPlusListingSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusListingSubscribed == null) {
        break missingId;
      }
      LayoutPlusListingSubscribedBinding bindingLayoutPlusListingSubscribed = LayoutPlusListingSubscribedBinding.bind(layoutPlusListingSubscribed);

      id = R.id.text_view_plus_listing_marketing;
      TextView textViewPlusListingMarketing = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlusListingMarketing == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ViewPlusListingBinding((LinearLayout) rootView, bindingLayoutPlusListingFee,
          bindingLayoutPlusListingSubscribed, textViewPlusListingMarketing);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
