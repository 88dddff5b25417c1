/*
 * Holds typed references to the views of the fragment_all_reviews layout under a ConstraintLayout
 * root. Besides a progress bar and a list, it holds a nested binding for an included error layout.
 * Both inflate methods inflate without attaching, attach by hand if asked, and then pass the tree
 * to bind. bind finds each required id in turn and throws a NullPointerException naming the first
 * one that is absent. The error layout's view is wrapped in its own LayoutReviewErrorBinding as
 * soon as it is found, before the remaining lookups run.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class FragmentAllReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutReviewErrorBinding layoutReviewError;

  @NonNull
  public final MaterialProgressBar progressBarAllReviews;

  @NonNull
  public final RecyclerView recyclerViewAllReviews;

  public FragmentAllReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutReviewErrorBinding layoutReviewError,
      @NonNull MaterialProgressBar progressBarAllReviews,
      @NonNull RecyclerView recyclerViewAllReviews) {
    this.rootView = rootView;
    this.layoutReviewError = layoutReviewError;
    this.progressBarAllReviews = progressBarAllReviews;
    this.recyclerViewAllReviews = recyclerViewAllReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true also requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_all_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_review_error;
      View layoutReviewError = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewError == null) {
        break missingId;
      }
      // The included layout is bound right after its view is found, so anything
      // LayoutReviewErrorBinding.bind throws surfaces before the progress bar and list are looked
      // up.
      LayoutReviewErrorBinding binding_layoutReviewError = LayoutReviewErrorBinding.bind(layoutReviewError);

      id = R.id.progress_bar_all_reviews;
      MaterialProgressBar progressBarAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAllReviews == null) {
        break missingId;
      }

      id = R.id.recycler_view_all_reviews;
      RecyclerView recyclerViewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllReviews == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAllReviewsBinding((ConstraintLayout) rootView, binding_layoutReviewError,
          progressBarAllReviews, recyclerViewAllReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
