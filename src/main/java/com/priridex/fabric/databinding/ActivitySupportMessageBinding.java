/*
 * Binds the activity_support_message layout: a ConstraintLayout root with an attachment
 * RecyclerView, a TextView, three TextInputEditText fields each paired with a TextInputLayout, and
 * an included toolbar wrapped in ToolbarBinding. The text widgets are the project's own classes
 * from core.ui.widgets. bind resolves nine ids in a fixed order inside a labeled block. The first
 * absent one breaks out with its id still held in id, and the method throws a NullPointerException
 * naming it. Both inflate overloads hand the inflated root to bind, so every path checks the same
 * nine ids.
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
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ActivitySupportMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentRecyclerView;

  @NonNull
  public final TextView descCharCount;

  /**
   * The edit text and its layout are looked up separately by their own ids, so both must carry ids
   * in the layout; emailId, issueDescription and mobileNum each follow this pattern.
   */
  @NonNull
  public final TextInputEditText emailId;

  @NonNull
  public final TextInputLayout emailIdLayout;

  @NonNull
  public final TextInputEditText issueDescription;

  @NonNull
  public final TextInputLayout issueDescriptionLayout;

  @NonNull
  public final TextInputEditText mobileNum;

  @NonNull
  public final TextInputLayout mobileNumLayout;

  /**
   * Nested binding of the included toolbar, built by ToolbarBinding.bind on the included root.
   */
  @NonNull
  public final ToolbarBinding toolbarIssues;

  public ActivitySupportMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentRecyclerView, @NonNull TextView descCharCount,
      @NonNull TextInputEditText emailId, @NonNull TextInputLayout emailIdLayout,
      @NonNull TextInputEditText issueDescription,
      @NonNull TextInputLayout issueDescriptionLayout, @NonNull TextInputEditText mobileNum,
      @NonNull TextInputLayout mobileNumLayout, @NonNull ToolbarBinding toolbarIssues) {
    this.rootView = rootView;
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.descCharCount = descCharCount;
    this.emailId = emailId;
    this.emailIdLayout = emailIdLayout;
    this.issueDescription = issueDescription;
    this.issueDescriptionLayout = issueDescriptionLayout;
    this.mobileNum = mobileNum;
    this.mobileNumLayout = mobileNumLayout;
    this.toolbarIssues = toolbarIssues;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root instead of the parent; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_support_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_recycler_view;
      RecyclerView attachmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.desc_char_count;
      TextView descCharCount = ViewBindings.findChildViewById(rootView, id);
      if (descCharCount == null) {
        break missingId;
      }

      id = R.id.email_id;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type. An id on a view of another class therefore throws ClassCastException
      // instead of being reported as missing.
      TextInputEditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.email_id_layout;
      TextInputLayout emailIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailIdLayout == null) {
        break missingId;
      }

      id = R.id.issue_description;
      TextInputEditText issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.issue_description_layout;
      TextInputLayout issueDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.mobile_num;
      TextInputEditText mobileNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.mobile_num_layout;
      TextInputLayout mobileNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_issues;
      View toolbarIssues = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssues == null) {
        break missingId;
      }
      // The toolbar's own views are bound only after the eight other lookups have passed, so a gap
      // inside the toolbar layout surfaces last.
      ToolbarBinding binding_toolbarIssues = ToolbarBinding.bind(toolbarIssues);

      return new ActivitySupportMessageBinding((ConstraintLayout) rootView, attachmentRecyclerView,
          descCharCount, emailId, emailIdLayout, issueDescription, issueDescriptionLayout,
          mobileNum, mobileNumLayout, binding_toolbarIssues);
    }
    // Reached only through a break, which leaves id at the failed lookup. For example, a missing
    // mobile_num_layout gives a message ending in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
