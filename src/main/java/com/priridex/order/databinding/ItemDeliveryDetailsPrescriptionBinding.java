/*
 * Holds direct references to the nine views of the prescription delivery-details item layout. Both
 * inflate overloads inflate R.layout.item_delivery_details_prescription and pass its root to bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding or
 * throws with the resource name of the first missing id. The root must be a ConstraintLayout,
 * because bind casts it.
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

public final class ItemDeliveryDetailsPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView etaTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View invisibleSeparator;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as given, with no null check; bind is the path that ensures every
   * reference was found.
   */
  public ItemDeliveryDetailsPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView addressLabel, @NonNull TextView editButton,
      @NonNull TextView eta, @NonNull TextView etaTitle, @NonNull ImageView image,
      @NonNull View invisibleSeparator, @NonNull View separator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.editButton = editButton;
    this.eta = eta;
    this.etaTitle = etaTitle;
    this.image = image;
    this.invisibleSeparator = invisibleSeparator;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // For a binding built by bind, this is the inflated layout root, not the parent it may have
    // been added to.
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDetailsPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDetailsPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false and adds the view afterwards, because inflate with true
    // returns the parent, which bind cannot use as the layout root.
    View root = inflater.inflate(R.layout.item_delivery_details_prescription, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDetailsPrescriptionBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent the exception reports the
      // first one in this sequence.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.eta_title;
      TextView etaTitle = ViewBindings.findChildViewById(rootView, id);
      if (etaTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invisible_separator;
      // findChildViewById is typed as View here, so any kind of view with this id passes the
      // check.
      View invisibleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSeparator == null) {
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

      // The ConstraintLayout cast throws ClassCastException if bind is given a root of another
      // type, even when every child was found.
      return new ItemDeliveryDetailsPrescriptionBinding((ConstraintLayout) rootView, address,
          addressLabel, editButton, eta, etaTitle, image, invisibleSeparator, separator, titleText);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
