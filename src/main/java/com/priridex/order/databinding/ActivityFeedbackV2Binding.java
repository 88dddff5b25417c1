/*
 * Binds the second feedback layout, whose FrameLayout root doubles as the container, so bind needs
 * no child lookup. inflate adds the root to the parent only when asked, then hands it to bind.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.order.R;

public final class ActivityFeedbackV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ActivityFeedbackV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the explicit addView below decides whether the view joins the
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackV2Binding bind(@NonNull View rootView) {
    // A null view throws NullPointerException carrying the parameter name; a view that is not a
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view itself is the container
    FrameLayout container = (FrameLayout) rootView;

    // Both fields hold the same view, so getRoot() and container return one object.
    return new ActivityFeedbackV2Binding(container, container);
  }
}
