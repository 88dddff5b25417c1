/*
 * Holds direct references to the views of the item_prescription_guide layout: a ConstraintLayout
 * root with a RecyclerView and a title TextView. inflate builds the layout and passes the root to
 * bind, which finds each child by ID and throws naming the first one that is missing. Nothing is
 * bound to data here; callers use the public fields directly.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemPrescriptionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView guideRecyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references as given; checking happens in bind.
   */
  public ItemPrescriptionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView guideRecyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.guideRecyclerView = guideRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, and attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_prescription_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionGuideBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error names the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the error code below; success returns from
    // inside it.
    missingId: {
      id = R.id.guide_recycler_view;
      RecyclerView guideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guideRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new ItemPrescriptionGuideBinding((ConstraintLayout) rootView, guideRecyclerView,
          titleText);
    }
    // Example: a layout without guide_recycler_view stops at the first lookup, so the message
    // names that ID and title_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
