/*
 * Binds one support-issue row: a LinearLayout root with a checkable issue label, a comment field
 * and the container around that field. Inflation inflates without attaching, adds the view to the
 * parent if asked, and then calls bind. bind finds the three children in order (label, comment
 * field, container) and stops at the first one missing. It also stores the root a second time as
 * supportIssuesLayout. CheckedTextView and EditText are the app's own widget classes from its ui
 * package.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CheckedTextView;
import com.priridex.fabric.ui.EditText;

public final class ListItemConsultSupportIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvSupportIssue;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final LinearLayout supportIssuesLayout;

  /**
   * supportIssuesLayout is expected to be the same view as rootView, as bind passes it. The
   * constructor does not check this.
   */
  public ListItemConsultSupportIssueBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvSupportIssue, @NonNull EditText etComment,
      @NonNull LinearLayout llCommentContainer, @NonNull LinearLayout supportIssuesLayout) {
    this.rootView = rootView;
    this.ctvSupportIssue = ctvSupportIssue;
    this.etComment = etComment;
    this.llCommentContainer = llCommentContainer;
    this.supportIssuesLayout = supportIssuesLayout;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConsultSupportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConsultSupportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the row root.
    View root = inflater.inflate(R.layout.list_item_consult_support_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConsultSupportIssueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run label, then comment field, then container. When several are missing, the message
    // names only the first in that order.
    missingId: {
      id = R.id.ctv_support_issue;
      CheckedTextView ctvSupportIssue = ViewBindings.findChildViewById(rootView, id);
      if (ctvSupportIssue == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_container;
      LinearLayout llCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContainer == null) {
        break missingId;
      }

      // The root itself serves as the issues layout, so no child lookup is done for it. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout supportIssuesLayout = (LinearLayout) rootView;

      return new ListItemConsultSupportIssueBinding((LinearLayout) rootView, ctvSupportIssue,
          etComment, llCommentContainer, supportIssuesLayout);
    }
    // Builds the error from the id left by the failed lookup, e.g. ll_comment_container if only
    // the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
