/*
 * Wraps the dialog_feedback_back_pressed layout, a LinearLayout root with two project Button
 * children under the no and yes ids. Callers inflate or bind, and both routes reach bind. Bind
 * requires both buttons to exist before it constructs the holder that getRoot and the two fields
 * expose.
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
import com.priridex.fabric.core.ui.widgets.Button;

public final class DialogFeedbackBackPressedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button feedbackBackpressNoBtn;

  @NonNull
  public final Button feedbackBackpressYesBtn;

  /**
   * Stores the views as given without checks; bind is the path that ensures they are non-null and
   * found under rootView.
   */
  public DialogFeedbackBackPressedBinding(@NonNull LinearLayout rootView,
      @NonNull Button feedbackBackpressNoBtn, @NonNull Button feedbackBackpressYesBtn) {
    this.rootView = rootView;
    this.feedbackBackpressNoBtn = feedbackBackpressNoBtn;
    this.feedbackBackpressYesBtn = feedbackBackpressYesBtn;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBackPressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBackPressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback_back_pressed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBackPressedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The no button is looked up before the yes button, so when both are absent the exception
      // names feedback_backpress_no_btn.
      id = R.id.feedback_backpress_no_btn;
      Button feedbackBackpressNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBackpressNoBtn == null) {
        break missingId;
      }

      id = R.id.feedback_backpress_yes_btn;
      Button feedbackBackpressYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBackpressYesBtn == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise the cast throws ClassCastException after
      // both lookups have succeeded.
      return new DialogFeedbackBackPressedBinding((LinearLayout) rootView, feedbackBackpressNoBtn,
          feedbackBackpressYesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
