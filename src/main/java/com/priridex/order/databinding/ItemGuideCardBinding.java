/*
 * Wraps the item_guide_card layout: a ConstraintLayout root holding a chevron image, a separator
 * view and a title text. Both ways of building it, inflating or binding an existing view, end in
 * bind. bind resolves the three children by id in a fixed order and throws if any of them is
 * missing.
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

@SuppressWarnings("unchecked")
public final class ItemGuideCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  public ItemGuideCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull View separator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens on the next line;
    // when the flag is true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_guide_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chevron, separator, title, and the first one missing is the id
    // reported, so later children are not checked.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is kept as a plain View, so it needs no cast.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a ConstraintLayout.
      return new ItemGuideCardBinding((ConstraintLayout) rootView, chevron, separator, titleText);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
