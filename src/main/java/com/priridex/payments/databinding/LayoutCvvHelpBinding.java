/*
 * Holds the views of the CVV help panel: a dismiss button, an image, a text view and the root
 * RelativeLayout. inflate creates the layout and bind resolves the three children by id. If one is
 * missing, bind throws a NullPointerException naming the first missing id.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class LayoutCvvHelpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cvvHelpDismissButton;

  @NonNull
  public final ImageView cvvHelpImageView;

  @NonNull
  public final RelativeLayout cvvHelpLayout;

  @NonNull
  public final TextView lookCvvTextView;

  /**
   * The parameters come in a different order from the fields, with the image view first and the
   * root second, so callers must follow this signature.
   */
  public LayoutCvvHelpBinding(@NonNull ImageView cvvHelpImageView,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout cvvHelpLayout,
      @NonNull Button cvvHelpDismissButton, @NonNull TextView lookCvvTextView) {
    this.rootView = rootView;
    this.cvvHelpDismissButton = cvvHelpDismissButton;
    this.cvvHelpImageView = cvvHelpImageView;
    this.cvvHelpLayout = cvvHelpLayout;
    this.lookCvvTextView = lookCvvTextView;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCvvHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCvvHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the inflated panel itself is returned. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_cvv_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCvvHelpBinding bind(@NonNull View rootView) {
    // After any break this still holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.cvv_help_dismiss_button;
      Button cvvHelpDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (cvvHelpDismissButton == null) {
        break missingId;
      }

      id = R.id.cvv_help_image_view;
      ImageView cvvHelpImageView = ViewBindings.findChildViewById(rootView, id);
      if (cvvHelpImageView == null) {
        break missingId;
      }

      // The panel layout is the root itself, so it needs no lookup and cannot be missing. rootView
      // and cvvHelpLayout end up as the same object.
      RelativeLayout cvvHelpLayout = (RelativeLayout) rootView;

      id = R.id.look_cvv_text_view;
      TextView lookCvvTextView = ViewBindings.findChildViewById(rootView, id);
      if (lookCvvTextView == null) {
        break missingId;
      }

      return new LayoutCvvHelpBinding(cvvHelpImageView, (RelativeLayout) rootView,
          cvvHelpLayout, cvvHelpDismissButton, lookCvvTextView);
    }
    // Builds the error message from the readable resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
