/*
 * Holds direct references to the views of the review prescription layout, with no data binding: an
 * instruction edit field and its label, a recycler view, a separator and a title. inflate creates
 * the layout and passes its root to bind. bind looks up each required child by id and builds the
 * holder, or throws an exception naming the first id it could not find.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemReviewPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText instructionEditText;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final RecyclerView reviewPrescriptionRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  /**
   * Each view is stored as given. The check that none is missing happens in bind.
   */
  public ItemReviewPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText instructionEditText, @NonNull TextView instructionTextView,
      @NonNull RecyclerView reviewPrescriptionRecyclerView, @NonNull View separator,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.instructionEditText = instructionEditText;
    this.instructionTextView = instructionTextView;
    this.reviewPrescriptionRecyclerView = reviewPrescriptionRecyclerView;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters.
    // Attaching happens afterwards with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so the code after the block reports exactly that view. The lookups run in a fixed
    // order, so if several views are missing, only the first in that order is named.
    missingId: {
      id = R.id.instruction_edit_text;
      EditText instructionEditText = ViewBindings.findChildViewById(rootView, id);
      if (instructionEditText == null) {
        break missingId;
      }

      id = R.id.instruction_text_view;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.review_prescription_recycler_view;
      RecyclerView reviewPrescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewPrescriptionRecyclerView == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemReviewPrescriptionBinding((ConstraintLayout) rootView, instructionEditText,
          instructionTextView, reviewPrescriptionRecyclerView, separator, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
