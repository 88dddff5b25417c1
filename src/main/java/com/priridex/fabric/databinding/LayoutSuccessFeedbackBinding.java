/*
 * Binds a LinearLayout root holding an ImageView and a message text view of the app's own TextView
 * widget class. bind reuses the root as feedbackSuccessContainer, then looks up
 * feedback_success_image and txt_post_msg. It throws NullPointerException naming the first one it
 * does not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutSuccessFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackSuccessContainer;

  @NonNull
  public final ImageView feedbackSuccessImage;

  @NonNull
  public final TextView txtPostMsg;

  /**
   * The parameter order differs from the field order: the image comes first, then rootView and the
   * container. rootView and feedbackSuccessContainer share a type, so swapping them would still
   * compile; bind passes the same view to both.
   */
  public LayoutSuccessFeedbackBinding(@NonNull ImageView feedbackSuccessImage,
      @NonNull LinearLayout rootView, @NonNull LinearLayout feedbackSuccessContainer,
      @NonNull TextView txtPostMsg) {
    this.rootView = rootView;
    this.feedbackSuccessContainer = feedbackSuccessContainer;
    this.feedbackSuccessImage = feedbackSuccessImage;
    this.txtPostMsg = txtPostMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_success_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout feedbackSuccessContainer = (LinearLayout) rootView;

      id = R.id.feedback_success_image;
      ImageView feedbackSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessImage == null) {
        break missingId;
      }

      id = R.id.txt_post_msg;
      TextView txtPostMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPostMsg == null) {
        break missingId;
      }

      // The arguments follow the constructor's image-first order.
      return new LayoutSuccessFeedbackBinding(feedbackSuccessImage, (LinearLayout) rootView,
          feedbackSuccessContainer, txtPostMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
