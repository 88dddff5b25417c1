/*
 * Binds the all-feedbacks screen: a ConstraintLayout root holding a toolbar, a tab layout, a
 * ViewPager, a divider view and a book-appointment button. Callers use an inflate overload or call
 * bind on an existing root. bind checks each required child in turn and throws a
 * NullPointerException naming the first absent id, so a returned instance exposes only non-null
 * views. This class does not connect the tabs to the pager.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.R;

public final class ActivityAllFeedbacksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBookAppointment;

  @NonNull
  public final TabLayout tabLayoutAllReviews;

  @NonNull
  public final Toolbar toolbarAllReviews;

  /**
   * Typed as a plain View, so callers get only View methods, and any widget class in the layout
   * with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPagerAllReviews;

  public ActivityAllFeedbacksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBookAppointment, @NonNull TabLayout tabLayoutAllReviews,
      @NonNull Toolbar toolbarAllReviews, @NonNull View viewDivider,
      @NonNull ViewPager viewPagerAllReviews) {
    this.rootView = rootView;
    this.buttonBookAppointment = buttonBookAppointment;
    this.tabLayoutAllReviews = tabLayoutAllReviews;
    this.toolbarAllReviews = toolbarAllReviews;
    this.viewDivider = viewDivider;
    this.viewPagerAllReviews = viewPagerAllReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_feedbacks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFeedbacksBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: a layout that lacks both toolbar_all_reviews
    // and view_divider fails naming toolbar_all_reviews.
    missingId: {
      Button buttonBookAppointment = ViewBindings.findChildViewById(rootView, R.id.button_book_appointment);
      if (buttonBookAppointment == null) {
        id = R.id.button_book_appointment;
        break missingId;
      }

      TabLayout tabLayoutAllReviews = ViewBindings.findChildViewById(rootView, R.id.tab_layout_all_reviews);
      if (tabLayoutAllReviews == null) {
        id = R.id.tab_layout_all_reviews;
        break missingId;
      }

      Toolbar toolbarAllReviews = ViewBindings.findChildViewById(rootView, R.id.toolbar_all_reviews);
      if (toolbarAllReviews == null) {
        id = R.id.toolbar_all_reviews;
        break missingId;
      }

      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        id = R.id.view_divider;
        break missingId;
      }

      ViewPager viewPagerAllReviews = ViewBindings.findChildViewById(rootView, R.id.view_pager_all_reviews);
      if (viewPagerAllReviews == null) {
        id = R.id.view_pager_all_reviews;
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all the lookups have passed.
      return new ActivityAllFeedbacksBinding((ConstraintLayout) rootView, buttonBookAppointment,
          tabLayoutAllReviews, toolbarAllReviews, viewDivider, viewPagerAllReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
