/*
 * Wraps an inflated card item layout whose root must be a CardView and exposes its three child
 * views as final fields. inflate builds the view tree detached, adds it to the parent only on
 * request, and hands it to bind, which looks up each required child by id and builds the binding
 * only if all are found. Callers normally go through inflate or bind rather than the constructor,
 * since only bind checks the ids.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemDoctorCardListingContextFeedbackViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView ctaRead;

  @NonNull
  public final ImageView imageViewContextIcon;

  @NonNull
  public final TextView textViewContextFeedbackText;

  public ItemDoctorCardListingContextFeedbackViewBinding(@NonNull CardView rootView,
      @NonNull TextView ctaRead, @NonNull ImageView imageViewContextIcon,
      @NonNull TextView textViewContextFeedbackText) {
    this.rootView = rootView;
    this.ctaRead = ctaRead;
    this.imageViewContextIcon = imageViewContextIcon;
    this.textViewContextFeedbackText = textViewContextFeedbackText;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCardListingContextFeedbackViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCardListingContextFeedbackViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned root is
    // always the inflated layout itself, not the parent; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_doctor_card_listing_context_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCardListingContextFeedbackViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first child that was not found.
    missingId: {
      id = R.id.cta_read;
      TextView ctaRead = ViewBindings.findChildViewById(rootView, id);
      if (ctaRead == null) {
        break missingId;
      }

      id = R.id.image_view_context_icon;
      ImageView imageViewContextIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContextIcon == null) {
        break missingId;
      }

      id = R.id.text_view_context_feedback_text;
      TextView textViewContextFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (textViewContextFeedbackText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new ItemDoctorCardListingContextFeedbackViewBinding((CardView) rootView, ctaRead,
          imageViewContextIcon, textViewContextFeedbackText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
