/*
 * Wraps the inflated support segments screen so callers get typed references to its label,
 * progress bar, recycler view and two included layouts. Each is looked up by ID once. Both inflate
 * overloads funnel into bind, which either returns a fully populated instance or throws naming the
 * first absent view. The included no-internet and toolbar subtrees are each wrapped in their own
 * binding class.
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
import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ActivitySupportSegmentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView haveIssue;

  @NonNull
  public final LayoutNoInternetBinding internetContainer;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView segmentsListRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarHelpCenter;

  public ActivitySupportSegmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView haveIssue, @NonNull LayoutNoInternetBinding internetContainer,
      @NonNull MaterialProgressBar progressBar, @NonNull RecyclerView segmentsListRecyclerView,
      @NonNull ToolbarBinding toolbarHelpCenter) {
    this.rootView = rootView;
    this.haveIssue = haveIssue;
    this.internetContainer = internetContainer;
    this.progressBar = progressBar;
    this.segmentsListRecyclerView = segmentsListRecyclerView;
    this.toolbarHelpCenter = toolbarHelpCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportSegmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportSegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // done separately below, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_support_segments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportSegmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource ID into id before searching, so a break out of this labelled
    // block leaves id naming the view that was absent. When several are absent, the earliest in
    // this order is the one reported; if have_issue and progress_bar are both absent, have_issue
    // is named.
    missingId: {
      id = R.id.have_issue;
      TextView haveIssue = ViewBindings.findChildViewById(rootView, id);
      if (haveIssue == null) {
        break missingId;
      }

      id = R.id.internet_container;
      View internetContainer = ViewBindings.findChildViewById(rootView, id);
      if (internetContainer == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class, so callers reach its
      // children through internetContainer rather than through this class.
      LayoutNoInternetBinding binding_internetContainer = LayoutNoInternetBinding.bind(internetContainer);

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.segments_list_recycler_view;
      RecyclerView segmentsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (segmentsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_help_center;
      View toolbarHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpCenter == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHelpCenter = ToolbarBinding.bind(toolbarHelpCenter);

      // The root is cast without a check, so calling bind on a view that is not a ConstraintLayout
      // throws ClassCastException after all lookups succeed.
      return new ActivitySupportSegmentsBinding((ConstraintLayout) rootView, haveIssue,
          binding_internetContainer, progressBar, segmentsListRecyclerView,
          binding_toolbarHelpCenter);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
