/*
 * Wraps the item_individual_guide layout so callers reach its two texts, two images and separator
 * through typed fields instead of repeated lookups. Callers either inflate the layout through an
 * inflate overload, and every overload ends in bind, or pass an already inflated root straight to
 * bind. bind resolves each child by id and builds the holder only when all five are found.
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

public final class ItemIndividualGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as given. bind is the path that checks them against the layout first.
   */
  public ItemIndividualGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView fullImage, @NonNull View separator,
      @NonNull ImageView smallImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.fullImage = fullImage;
    this.separator = separator;
    this.smallImage = smallImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndividualGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndividualGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent still supplies layout params to the
    // root, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_individual_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout or the final cast throws ClassCastException. The
   * lookup order only decides the error: if full_image and title_text were both absent, the
   * message names full_image.
   */
  @NonNull
  public static ItemIndividualGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.full_image;
      ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.small_image;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemIndividualGuideBinding((ConstraintLayout) rootView, description, fullImage,
          separator, smallImage, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
