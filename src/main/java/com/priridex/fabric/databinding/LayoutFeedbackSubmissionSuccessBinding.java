/*
 * Holds typed references to the feedback-submission success layout: a ConstraintLayout root, a
 * got-it button, a success image and two text views. inflate inflates the resource and passes the
 * root to bind. bind finds the four children by id in declaration order and returns the holder, or
 * throws naming the first one missing. Button and TextView here are the app's own widget classes
 * from core.ui.widgets, not the android.widget ones.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutFeedbackSubmissionSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvFeedbackModeration;

  @NonNull
  public final TextView tvFeedbackSubmitted;

  public LayoutFeedbackSubmissionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotIt, @NonNull ImageView ivSuccess,
      @NonNull TextView tvFeedbackModeration, @NonNull TextView tvFeedbackSubmitted) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivSuccess = ivSuccess;
    this.tvFeedbackModeration = tvFeedbackModeration;
    this.tvFeedbackSubmitted = tvFeedbackSubmitted;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is done by the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_submission_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackSubmissionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. For instance, if btn_got_it and iv_success resolve but
    // tv_feedback_moderation does not, the break leaves id at R.id.tv_feedback_moderation and the
    // message names that view.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_feedback_moderation;
      TextView tvFeedbackModeration = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackModeration == null) {
        break missingId;
      }

      id = R.id.tv_feedback_submitted;
      TextView tvFeedbackSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubmitted == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws a ClassCastException instead
      // of the missing-view error.
      return new LayoutFeedbackSubmissionSuccessBinding((ConstraintLayout) rootView, btnGotIt,
          ivSuccess, tvFeedbackModeration, tvFeedbackSubmitted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
