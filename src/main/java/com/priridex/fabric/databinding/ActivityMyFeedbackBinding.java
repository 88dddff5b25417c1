/*
 * Holds references to the feedback screen's views under a FrameLayout root: a close toolbar, a
 * progress bar, a fragment container, a feedback list and a text view. bind checks the five child
 * ids in order and either builds the binding or throws a NullPointerException naming the first
 * missing id. The root is exposed twice, as rootView and as activityMyFeedback, which are the same
 * object.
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
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

/**
 * This class holds all the Views of activity_my_feedback.xml
 */
@SuppressWarnings("unused")
public final class ActivityMyFeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final FrameLayout activityMyFeedback;

  @NonNull
  public final Toolbar closeToolbar;

  @NonNull
  public final MaterialProgressBar feedbackProgress;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerPlusView myFeedbackList;

  /**
   * Typed as the project's own TextView widget from the core ui widgets package, not
   * android.widget.TextView, as the import shows.
   */
  @NonNull
  public final TextView tvNoFeedback;

  public ActivityMyFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityMyFeedback, @NonNull Toolbar closeToolbar,
      @NonNull MaterialProgressBar feedbackProgress, @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerPlusView myFeedbackList, @NonNull TextView tvNoFeedback) {
    this.rootView = rootView;
    this.activityMyFeedback = activityMyFeedback;
    this.closeToolbar = closeToolbar;
    this.feedbackProgress = feedbackProgress;
    this.fragmentContainer = fragmentContainer;
    this.myFeedbackList = myFeedbackList;
    this.tvNoFeedback = tvNoFeedback;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root. A true attachToParent adds it
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // ahead of the missing-id checks. This step itself never breaks to the missing-id path.
      FrameLayout activityMyFeedback = (FrameLayout) rootView;
      id = R.id.close_toolbar;
      Toolbar closeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeToolbar == null) {
        break missingId;
      }

      id = R.id.feedback_progress;
      MaterialProgressBar feedbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgress == null) {
        break missingId;
      }

      // Unlike activityMyFeedback, this FrameLayout comes from an id lookup under the root rather
      // than from casting the root.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.my_feedback_list;
      RecyclerPlusView myFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackList == null) {
        break missingId;
      }

      id = R.id.tv_no_feedback;
      TextView tvNoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFeedback == null) {
        break missingId;
      }

      return new ActivityMyFeedbackBinding((FrameLayout) rootView, activityMyFeedback, closeToolbar,
          feedbackProgress, fragmentContainer, myFeedbackList, tvNoFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
