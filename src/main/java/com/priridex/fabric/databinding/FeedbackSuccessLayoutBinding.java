/*
 * Binds the feedback success layout, a LinearLayout root holding an image and a text view, to
 * typed fields so callers don't repeat id lookups. Both inflate overloads lead to bind, which
 * resolves each required child by id. It either returns a fully populated binding or throws with
 * the resource name of the first id it could not find.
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

public final class FeedbackSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackSuccessImage;

  @NonNull
  public final TextView thankYouTv;

  /**
   * The parameter order differs from the field order: the image comes first and the root second,
   * so positional callers must follow this signature, not the field list.
   */
  public FeedbackSuccessLayoutBinding(@NonNull ImageView feedbackSuccessImage,
      @NonNull LinearLayout rootView, @NonNull TextView thankYouTv) {
    this.rootView = rootView;
    this.feedbackSuccessImage = feedbackSuccessImage;
    this.thankYouTv = thankYouTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the root take layout params from the
    // parent. Attaching is a separate step so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.feedback_success_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSuccessLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.feedback_success_image;
      ImageView feedbackSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessImage == null) {
        break missingId;
      }

      id = R.id.thank_you_tv;
      TextView thankYouTv = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. It is reached only after
      // both children are found.
      return new FeedbackSuccessLayoutBinding(feedbackSuccessImage, (LinearLayout) rootView,
          thankYouTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
