/*
 * Binds the item_order_track_medicine_card layout: two nested bindings, for ctas_layout and
 * medicines_layout, plus a message TextView. inflate builds the view tree, and bind finds the
 * three children in that order. bind returns a binding only if every child is present; otherwise
 * it throws a NullPointerException that names the first missing id.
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

public final class ItemOrderTrackMedicineCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OrderTrackCtasLayoutBinding ctasLayout;

  @NonNull
  public final TrackOrderMedicinesBinding medicinesLayout;

  /**
   * A plain TextView, unlike the other two children, which are wrapped in their own bindings.
   */
  @NonNull
  public final TextView message;

  public ItemOrderTrackMedicineCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderTrackCtasLayoutBinding ctasLayout,
      @NonNull TrackOrderMedicinesBinding medicinesLayout, @NonNull TextView message) {
    this.rootView = rootView;
    this.ctasLayout = ctasLayout;
    this.medicinesLayout = medicinesLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackMedicineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackMedicineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attaching is done below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_order_track_medicine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackMedicineCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it at the failing view. With message
    // absent, both nested bindings are already built when the exception names R.id.message.
    missingId: {
      id = R.id.ctas_layout;
      View ctasLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctasLayout == null) {
        break missingId;
      }
      OrderTrackCtasLayoutBinding binding_ctasLayout = OrderTrackCtasLayoutBinding.bind(ctasLayout);

      id = R.id.medicines_layout;
      View medicinesLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicinesLayout == null) {
        break missingId;
      }
      TrackOrderMedicinesBinding binding_medicinesLayout = TrackOrderMedicinesBinding.bind(medicinesLayout);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new ItemOrderTrackMedicineCardBinding((ConstraintLayout) rootView, binding_ctasLayout,
          binding_medicinesLayout, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
