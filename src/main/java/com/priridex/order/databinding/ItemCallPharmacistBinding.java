/*
 * Inflates or wraps the item_call_pharmacist layout and keeps typed references to its
 * ConstraintLayout root and seven children: a description, a footer group with its image and text,
 * a main image, a separator and a title. Both inflate overloads end in bind, which checks every
 * child in a fixed order and throws on the first missing one, so a built binding always has all
 * eight references set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemCallPharmacistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references
   * together, here presumably the footer views.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  public ItemCallPharmacistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Group footerGroup, @NonNull ImageView footerImage,
      @NonNull TextView footerText, @NonNull ImageView image, @NonNull View separator,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.footerGroup = footerGroup;
    this.footerImage = footerImage;
    this.footerText = footerText;
    this.image = image;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; adding to
    // parent is done separately when asked.
    View root = inflater.inflate(R.layout.item_call_pharmacist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallPharmacistBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as description, footer_group, footer_image, footer_text, image,
    // separator, title_text; id holds whichever was tried last, so if the first four exist and
    // image does not, the exception names image and the later ids are never tried.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer_group;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.footer_image;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCallPharmacistBinding((ConstraintLayout) rootView, description, footerGroup,
          footerImage, footerText, image, separator, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
