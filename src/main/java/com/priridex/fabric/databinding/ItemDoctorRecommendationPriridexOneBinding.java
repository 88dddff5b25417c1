/*
 * Holds the views of a recommendation item layout: a ConstraintLayout root and two
 * MaterialTextView children. inflate creates the tree detached, optionally adds it to the parent,
 * and delegates to bind. bind resolves both children by id and returns a binding only when each is
 * present; otherwise it throws with the resource name of the missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.priridex.fabric.R;

/**
 * Binds item_doctor_recommendation_priridex_one, whose root must be a ConstraintLayout with the two
 * text views below.
 */
public final class ItemDoctorRecommendationPriridexOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView recommendationText;

  @NonNull
  public final MaterialTextView score;

  public ItemDoctorRecommendationPriridexOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView recommendationText, @NonNull MaterialTextView score) {
    this.rootView = rootView;
    this.recommendationText = recommendationText;
    this.score = score;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorRecommendationPriridexOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorRecommendationPriridexOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false keeps the tree detached
    // until the optional addView below.
    View root = inflater.inflate(R.layout.item_doctor_recommendation_priridex_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorRecommendationPriridexOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup the break skips the return with id still holding that lookup's id; for
    // example, a layout lacking score passes the first check, breaks at the second, and the
    // message names R.id.score.
    missingId: {
      id = R.id.recommendation_text;
      MaterialTextView recommendationText = ViewBindings.findChildViewById(rootView, id);
      if (recommendationText == null) {
        break missingId;
      }

      id = R.id.score;
      MaterialTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // Casting to ConstraintLayout enforces the root type documented on the class.
      return new ItemDoctorRecommendationPriridexOneBinding((ConstraintLayout) rootView,
          recommendationText, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
