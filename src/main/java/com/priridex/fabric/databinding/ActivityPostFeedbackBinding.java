/*
 * Binds the activity_post_feedback layout, whose root FrameLayout is also the only bound child:
 * inflate builds the tree and bind wraps the root without any id lookups.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ActivityPostFeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedbackContainer;

  public ActivityPostFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedbackContainer) {
    this.rootView = rootView;
    this.feedbackContainer = feedbackContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostFeedbackBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only checked failure; it throws
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // feedbackContainer is the root itself, so both fields hold the same view, and a root that is
    // not a FrameLayout throws ClassCastException here.
    FrameLayout feedbackContainer = (FrameLayout) rootView;

    return new ActivityPostFeedbackBinding((FrameLayout) rootView, feedbackContainer);
  }
}
