/*
 * Binds item_appointment_group, a ConstraintLayout that holds an image view, two header texts and
 * a nested RecyclerView. Both inflate methods hand the new tree to bind. bind looks up
 * image_view_slot_period, item_apmnt_txt_header_primary, item_apmnt_txt_header_secondary and
 * recycler_view_slot_period in that order, and throws on the first one missing. Unlike several
 * sibling bindings, no field here aliases the root.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/** @noinspection ALL*/
public final class ItemAppointmentGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSlotPeriod;

  @NonNull
  public final TextView itemApmntTxtHeaderPrimary;

  @NonNull
  public final TextView itemApmntTxtHeaderSecondary;

  /**
   * A RecyclerView nested in the item. bind only finds it, so its adapter and layout manager are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewSlotPeriod;

  /**
   * Stores the views as given. bind is the path that ensures none is null.
   */
  public ItemAppointmentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSlotPeriod, @NonNull TextView itemApmntTxtHeaderPrimary,
      @NonNull TextView itemApmntTxtHeaderSecondary,
      @NonNull RecyclerView recyclerViewSlotPeriod) {
    this.rootView = rootView;
    this.imageViewSlotPeriod = imageViewSlotPeriod;
    this.itemApmntTxtHeaderPrimary = itemApmntTxtHeaderPrimary;
    this.itemApmntTxtHeaderSecondary = itemApmntTxtHeaderSecondary;
    this.recyclerViewSlotPeriod = recyclerViewSlotPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The view is attached below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_appointment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id still holding that lookup. For example, if both header
    // texts are present but recycler_view_slot_period is not, the error names
    // recycler_view_slot_period.
    missingId: {
      id = R.id.image_view_slot_period;
      ImageView imageViewSlotPeriod = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotPeriod == null) {
        break missingId;
      }

      id = R.id.item_apmnt_txt_header_primary;
      TextView itemApmntTxtHeaderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (itemApmntTxtHeaderPrimary == null) {
        break missingId;
      }

      id = R.id.item_apmnt_txt_header_secondary;
      TextView itemApmntTxtHeaderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (itemApmntTxtHeaderSecondary == null) {
        break missingId;
      }

      id = R.id.recycler_view_slot_period;
      RecyclerView recyclerViewSlotPeriod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlotPeriod == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type surfaces as ClassCastException here.
      return new ItemAppointmentGroupBinding((ConstraintLayout) rootView, imageViewSlotPeriod,
          itemApmntTxtHeaderPrimary, itemApmntTxtHeaderSecondary, recyclerViewSlotPeriod);
    }
    // getResourceName converts the numeric id to its full package:id/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
