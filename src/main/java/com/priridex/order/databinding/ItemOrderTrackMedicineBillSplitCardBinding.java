/*
 * Binds the item_order_track_medicine_bill_split_card layout, which has three required children:
 * ctas_layout, medicines_layout and payment_details_layout, each wrapped in a nested binding. The
 * inflate overloads build the layout and pass its root to bind. bind looks the children up in that
 * order and builds each nested binding as soon as its view is found. It returns an instance only
 * when all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemOrderTrackMedicineBillSplitCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * These fields are nested bindings rather than raw views, so callers reach the inner widgets
   * through these objects.
   */
  @NonNull
  public final OrderTrackCtasLayoutBinding ctasLayout;

  @NonNull
  public final TrackOrderMedicinesBinding medicinesLayout;

  @NonNull
  public final TrackOrderPaymentDetailsLayoutBinding paymentDetailsLayout;

  public ItemOrderTrackMedicineBillSplitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderTrackCtasLayoutBinding ctasLayout,
      @NonNull TrackOrderMedicinesBinding medicinesLayout,
      @NonNull TrackOrderPaymentDetailsLayoutBinding paymentDetailsLayout) {
    this.rootView = rootView;
    this.ctasLayout = ctasLayout;
    this.medicinesLayout = medicinesLayout;
    this.paymentDetailsLayout = paymentDetailsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackMedicineBillSplitCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackMedicineBillSplitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_track_medicine_bill_split_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackMedicineBillSplitCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after an early break it names the view that was not
    // found. For example, if medicines_layout is absent, ctas_layout has already been found and
    // bound, id is R.id.medicines_layout, and the message reports that id.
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

      id = R.id.payment_details_layout;
      View paymentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayout == null) {
        break missingId;
      }
      TrackOrderPaymentDetailsLayoutBinding binding_paymentDetailsLayout = TrackOrderPaymentDetailsLayoutBinding.bind(paymentDetailsLayout);

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though all three children were found.
      return new ItemOrderTrackMedicineBillSplitCardBinding((ConstraintLayout) rootView,
          binding_ctasLayout, binding_medicinesLayout, binding_paymentDetailsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
