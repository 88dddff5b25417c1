/*
 * Binds a FrameLayout root holding an ImageView and two text views of the app's own TextView
 * widget class. bind looks up feedback_success_image, txt_post_msg and txt_post_msg_success in
 * that order, reusing the root as questionSuccessContainer. It throws NullPointerException naming
 * the first missing id. Two of these ids also appear in the success-feedback binding, but each
 * bind searches only inside the root it is given.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutSuccessQuestionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView feedbackSuccessImage;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final FrameLayout questionSuccessContainer;

  @NonNull
  public final TextView txtPostMsg;

  @NonNull
  public final TextView txtPostMsgSuccess;

  public LayoutSuccessQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView feedbackSuccessImage, @NonNull FrameLayout questionSuccessContainer,
      @NonNull TextView txtPostMsg, @NonNull TextView txtPostMsgSuccess) {
    this.rootView = rootView;
    this.feedbackSuccessImage = feedbackSuccessImage;
    this.questionSuccessContainer = questionSuccessContainer;
    this.txtPostMsg = txtPostMsg;
    this.txtPostMsgSuccess = txtPostMsgSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_success_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessQuestionBinding bind(@NonNull View rootView) {
    int id;
    // If txt_post_msg is found but txt_post_msg_success is not, id was last set to
    // txt_post_msg_success, so that resource name appears in the exception.
    missingId: {
      id = R.id.feedback_success_image;
      ImageView feedbackSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessImage == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout is rejected only after
      // the image lookup has succeeded.
      FrameLayout questionSuccessContainer = (FrameLayout) rootView;

      id = R.id.txt_post_msg;
      TextView txtPostMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPostMsg == null) {
        break missingId;
      }

      id = R.id.txt_post_msg_success;
      TextView txtPostMsgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtPostMsgSuccess == null) {
        break missingId;
      }

      return new LayoutSuccessQuestionBinding((FrameLayout) rootView, feedbackSuccessImage,
          questionSuccessContainer, txtPostMsg, txtPostMsgSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
