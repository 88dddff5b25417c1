/*
 * View binding for the bill-split image card. bind finds two text views and two included layouts
 * by id, and wraps each included layout in its own binding through that class's bind. If any
 * lookup returns null, control leaves the labeled block with id naming that view, and a
 * NullPointerException carrying its resource name is thrown. inflate builds the tree and delegates
 * to bind.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemOrderTrackImageBillSplitCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its root is the included image card layout.
   */
  @NonNull
  public final ItemOrderTrackImageCardBinding imageCardLayout;

  @NonNull
  public final TextView numOfMedicines;

  /**
   * Also a nested binding, built from the included payment details layout.
   */
  @NonNull
  public final TrackOrderPaymentDetailsLayoutBinding paymentDetails;

  @NonNull
  public final TextView viewMedicinesBtn;

  public ItemOrderTrackImageBillSplitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemOrderTrackImageCardBinding imageCardLayout, @NonNull TextView numOfMedicines,
      @NonNull TrackOrderPaymentDetailsLayoutBinding paymentDetails,
      @NonNull TextView viewMedicinesBtn) {
    this.rootView = rootView;
    this.imageCardLayout = imageCardLayout;
    this.numOfMedicines = numOfMedicines;
    this.paymentDetails = paymentDetails;
    this.viewMedicinesBtn = viewMedicinesBtn;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackImageBillSplitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackImageBillSplitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the view, and a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_order_track_image_bill_split_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackImageBillSplitCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so breaking out leaves id set to the first missing
    // view.
    missingId: {
      id = R.id.image_card_layout;
      View imageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCardLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so this nested binding is created
      // even if a later lookup fails and the method throws.
      ItemOrderTrackImageCardBinding binding_imageCardLayout = ItemOrderTrackImageCardBinding.bind(imageCardLayout);

      id = R.id.num_of_medicines;
      TextView numOfMedicines = ViewBindings.findChildViewById(rootView, id);
      if (numOfMedicines == null) {
        break missingId;
      }

      id = R.id.payment_details;
      View paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }
      // Wrapped right after its null check, before the button lookup, in the same way as the image
      // card.
      TrackOrderPaymentDetailsLayoutBinding binding_paymentDetails = TrackOrderPaymentDetailsLayoutBinding.bind(paymentDetails);

      id = R.id.view_medicines_btn;
      TextView viewMedicinesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicinesBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemOrderTrackImageBillSplitCardBinding((ConstraintLayout) rootView,
          binding_imageCardLayout, numOfMedicines, binding_paymentDetails, viewMedicinesBtn);
    }
    // The full resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
