/*
 * Gives typed access to the views of the fragment_recomm_reviews layout: a RecyclerPlusView list,
 * an internalEmpty text view and the FrameLayout root. inflate inflates the layout and passes the
 * root to bind. bind looks up the two child ids and throws a NullPointerException naming the first
 * one that is absent. The root is stored both as rootView and as recommListContainer.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentRecommReviewsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerPlusView allFeedbackRecyclerView;

  @NonNull
  public final TextView internalEmpty;

  /**
   * This refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout recommListContainer;

  public FragmentRecommReviewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerPlusView allFeedbackRecyclerView, @NonNull TextView internalEmpty,
      @NonNull FrameLayout recommListContainer) {
    this.rootView = rootView;
    this.allFeedbackRecyclerView = allFeedbackRecyclerView;
    this.internalEmpty = internalEmpty;
    this.recommListContainer = recommListContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so root stays the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_recomm_reviews, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommReviewsBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the error path, and id then holds the id whose lookup returned null.
    missingId: {
      id = R.id.all_feedback_recycler_view;
      RecyclerPlusView allFeedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allFeedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.internalEmpty;
      TextView internalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (internalEmpty == null) {
        break missingId;
      }

      // The container is the root itself. The cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      FrameLayout recommListContainer = (FrameLayout) rootView;

      return new FragmentRecommReviewsBinding((FrameLayout) rootView, allFeedbackRecyclerView,
          internalEmpty, recommListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
