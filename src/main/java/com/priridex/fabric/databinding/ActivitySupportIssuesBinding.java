/*
 * Binds the activity_support_issues layout: a ConstraintLayout root with a project TextView, a
 * MaterialProgressBar, a RecyclerView and two included layouts, the no-internet view and a
 * toolbar, each wrapped in its own core binding. bind checks five ids in the order of the fields
 * and keeps the current one in id, so the exception always names the first absent view. Both
 * inflate overloads inflate activity_support_issues without attaching and then call bind.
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

public final class ActivitySupportIssuesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This TextView is the project widget from core.ui.widgets, not android.widget.TextView. The
   * view in the layout must be of that class, or the cast on the lookup's result fails.
   */
  @NonNull
  public final TextView haveIssue;

  /**
   * Nested binding of the included no-internet layout; its views are reached through this field,
   * not through lookups on rootView.
   */
  @NonNull
  public final LayoutNoInternetBinding internetContainer;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView segmentsListRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarHelpIssues;

  public ActivitySupportIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView haveIssue, @NonNull LayoutNoInternetBinding internetContainer,
      @NonNull MaterialProgressBar progressBar, @NonNull RecyclerView segmentsListRecyclerView,
      @NonNull ToolbarBinding toolbarHelpIssues) {
    this.rootView = rootView;
    this.haveIssue = haveIssue;
    this.internetContainer = internetContainer;
    this.progressBar = progressBar;
    this.segmentsListRecyclerView = segmentsListRecyclerView;
    this.toolbarHelpIssues = toolbarHelpIssues;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_issues, parent, false);
    // When attachToParent is true, parent receives the root here, so that case needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportIssuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.have_issue;
      TextView haveIssue = ViewBindings.findChildViewById(rootView, id);
      if (haveIssue == null) {
        break missingId;
      }

      id = R.id.internet_container;
      // Example: if have_issue exists but internet_container does not, id is internet_container at
      // the break, and the message names it rather than have_issue.
      View internetContainer = ViewBindings.findChildViewById(rootView, id);
      if (internetContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an error inside the included layout is thrown before
      // progress_bar is checked.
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

      id = R.id.toolbar_help_issues;
      View toolbarHelpIssues = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpIssues == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHelpIssues = ToolbarBinding.bind(toolbarHelpIssues);

      return new ActivitySupportIssuesBinding((ConstraintLayout) rootView, haveIssue,
          binding_internetContainer, progressBar, segmentsListRecyclerView,
          binding_toolbarHelpIssues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
