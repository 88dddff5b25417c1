/*
 * Binds the feedback dialog layout, whose root FrameLayout is itself the dialog container, so bind
 * looks up no children and cannot fail on a missing id.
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

public final class ActivityFeedbackdialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  public ActivityFeedbackdialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogContainer) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_feedbackdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackdialogBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException named rootView before the cast. A root that is not
    // a FrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityFeedbackdialogBinding((FrameLayout) rootView, frameLayout);
  }
}
