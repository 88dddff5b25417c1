/*
 * Binds the review reason layout: a ConstraintLayout root holding an app bar, a toolbar and a
 * fragment container. Both inflate overloads go through bind, which finds the three children by id
 * in a fixed order and throws on the first absent one.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.priridex.order.R;

public final class ActivityReviewReasonBinding implements ViewBinding {
  /**
   * The layout's top element. getRoot returns this field, not the field named rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Despite its name, this is the FragmentContainerView child with id root_view, not the root of
   * the binding.
   */
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityReviewReasonBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView rootView,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReviewReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The branch below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Lookup order is app_bar_layout, root_view, toolbar. If root_view and toolbar are both
    // absent, the message names root_view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local from shadowing the rootView parameter, which the
      // later lookup and the cast below still need.
      FragmentContainerView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityReviewReasonBinding((ConstraintLayout) rootView, appBarLayout,
          rootView_, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
