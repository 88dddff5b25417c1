/*
 * Inflates the compact feedback item layout and keeps typed references to its root and the child
 * views that callers fill in. Callers either use inflate, which builds the view tree and hands it
 * to bind, or call bind on a view tree that is already inflated. bind looks up each child by id
 * and either returns a fully populated binding or throws. All fields are final and set once, so a
 * binding always points at the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemFeedbackCompactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRecommendation;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it and rootView are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout layoutFeedbackCompact;

  @NonNull
  public final TextView textViewReply;

  @NonNull
  public final TextView textViewReview;

  @NonNull
  public final TextView textViewReviewFor;

  @NonNull
  public final TextView textViewUserAndTime;

  public ItemFeedbackCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRecommendation,
      @NonNull ConstraintLayout layoutFeedbackCompact, @NonNull TextView textViewReply,
      @NonNull TextView textViewReview, @NonNull TextView textViewReviewFor,
      @NonNull TextView textViewUserAndTime) {
    this.rootView = rootView;
    this.imageViewRecommendation = imageViewRecommendation;
    this.layoutFeedbackCompact = layoutFeedbackCompact;
    this.textViewReply = textViewReply;
    this.textViewReview = textViewReview;
    this.textViewReviewFor = textViewReviewFor;
    this.textViewUserAndTime = textViewUserAndTime;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackCompactBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the view that was not found. Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.image_view_recommendation;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // here with ClassCastException rather than returning null.
      ImageView imageViewRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecommendation == null) {
        break missingId;
      }

      ConstraintLayout layoutFeedbackCompact = (ConstraintLayout) rootView;

      id = R.id.text_view_reply;
      TextView textViewReply = ViewBindings.findChildViewById(rootView, id);
      if (textViewReply == null) {
        break missingId;
      }

      id = R.id.text_view_review;
      TextView textViewReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewReview == null) {
        break missingId;
      }

      id = R.id.text_view_review_for;
      TextView textViewReviewFor = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewFor == null) {
        break missingId;
      }

      id = R.id.text_view_user_and_time;
      TextView textViewUserAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserAndTime == null) {
        break missingId;
      }

      return new ItemFeedbackCompactBinding((ConstraintLayout) rootView, imageViewRecommendation,
          layoutFeedbackCompact, textViewReply, textViewReview, textViewReviewFor,
          textViewUserAndTime);
    }
    // getResourceName gives the full package, type and entry name, so the message says which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
