/*
 * Wraps the fragment_reviews layout so callers reach its root ConstraintLayout and five child
 * views through final fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and passes it to bind, or a caller can call bind directly on a tree it already holds.
 * bind resolves every child before constructing the object and throws if any lookup fails, so an
 * instance it returns has all six fields set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.ViewPagerCustom;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final TabLayout feedbackSlidingTab;

  @NonNull
  public final Toolbar fragmentSlidingToolbar;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ViewPagerCustom pagerFeedback;

  /**
   * Stores the references without checking them; bind is the path that guarantees each one was
   * actually found under the root.
   */
  public FragmentReviewsBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnBookAppointment, @NonNull TabLayout feedbackSlidingTab,
      @NonNull Toolbar fragmentSlidingToolbar, @NonNull LinearLayout mainContainer,
      @NonNull ViewPagerCustom pagerFeedback) {
    this.root = root;
    this.btnBookAppointment = btnBookAppointment;
    this.feedbackSlidingTab = feedbackSlidingTab;
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
    this.mainContainer = mainContainer;
    this.pagerFeedback = pagerFeedback;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to build layout params; attaching
    // happens separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each search, so a break leaves id holding the first view that came
    // back null: a tree lacking feedback_sliding_tab stops at the second lookup, and the toolbar,
    // container and pager are never searched.
    missingId: {
      id = R.id.btnBookAppointment;
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.feedback_sliding_tab;
      TabLayout feedbackSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSlidingTab == null) {
        break missingId;
      }

      id = R.id.fragment_sliding_toolbar;
      Toolbar fragmentSlidingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlidingToolbar == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pager_feedback;
      ViewPagerCustom pagerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (pagerFeedback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's top view is not a ConstraintLayout.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, btnBookAppointment,
          feedbackSlidingTab, fragmentSlidingToolbar, mainContainer, pagerFeedback);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
