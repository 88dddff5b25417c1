/*
 * Holds typed references to the views of the medicines bottom sheet layout: a close button, a
 * medicines list, title and amount texts, a refund group and two plain divider views. inflate
 * builds the view tree unattached, optionally adds it to the parent, then hands it to bind. bind
 * checks the ten children in a fixed order and returns a binding only when all are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class FragmentMedicinesBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView medicinesRecyclerView;

  @NonNull
  public final View midDivider;

  @NonNull
  public final Group refundGroup;

  @NonNull
  public final TextView refundableAmount;

  @NonNull
  public final TextView refundableAmountTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTitle;

  @NonNull
  public final View view;

  public FragmentMedicinesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView medicinesRecyclerView,
      @NonNull View midDivider, @NonNull Group refundGroup, @NonNull TextView refundableAmount,
      @NonNull TextView refundableAmountTitle, @NonNull TextView title,
      @NonNull TextView totalAmount, @NonNull TextView totalAmountTitle, @NonNull View view) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.medicinesRecyclerView = medicinesRecyclerView;
    this.midDivider = midDivider;
    this.refundGroup = refundGroup;
    this.refundableAmount = refundableAmount;
    this.refundableAmountTitle = refundableAmountTitle;
    this.title = title;
    this.totalAmount = totalAmount;
    this.totalAmountTitle = totalAmountTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicinesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicinesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets its layout parameters apply without
    // attaching twice when addView runs below.
    View root = inflater.inflate(R.layout.fragment_medicines_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicinesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      // findChildViewById is generic, so the type is taken from the assignment; a view of the
      // wrong type under this id fails with ClassCastException here rather than returning null.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.medicines_recycler_view;
      RecyclerView medicinesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medicinesRecyclerView == null) {
        break missingId;
      }

      id = R.id.mid_divider;
      // The divider and the last view are kept as plain View, so any view type under these ids is
      // accepted.
      View midDivider = ViewBindings.findChildViewById(rootView, id);
      if (midDivider == null) {
        break missingId;
      }

      id = R.id.refund_group;
      // A ConstraintLayout Group is a view in the tree, so it is found and required like every
      // other child.
      Group refundGroup = ViewBindings.findChildViewById(rootView, id);
      if (refundGroup == null) {
        break missingId;
      }

      id = R.id.refundable_amount;
      TextView refundableAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundableAmount == null) {
        break missingId;
      }

      id = R.id.refundable_amount_title;
      TextView refundableAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundableAmountTitle == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_amount_title;
      TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentMedicinesBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          medicinesRecyclerView, midDivider, refundGroup, refundableAmount, refundableAmountTitle,
          title, totalAmount, totalAmountTitle, view);
    }
    // Reached only through a break; id still holds the failing lookup, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
