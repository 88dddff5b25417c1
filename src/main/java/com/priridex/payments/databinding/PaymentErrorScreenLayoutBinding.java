/*
 * Binds the payment error screen layout to typed fields. inflate creates the view tree from
 * payment_error_screen_layout, and bind looks up each required child by ID and packs the found
 * views into one instance. The root must be a LinearLayout, and it is exposed twice, as rootView
 * and as errorViewContainer. Callers then read the image, the two message texts and the retry
 * button straight from the public fields.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class PaymentErrorScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessageBold;

  @NonNull
  public final TextView errorMessageRegular;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final Button retryButton;

  public PaymentErrorScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView errorMessageBold,
      @NonNull TextView errorMessageRegular, @NonNull LinearLayout errorViewContainer,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorMessageBold = errorMessageBold;
    this.errorMessageRegular = errorMessageRegular;
    this.errorViewContainer = errorViewContainer;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from the parent, then
    // attaches it by hand below. When attachToParent is true, parent must be non-null, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_error_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentErrorScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the first missing view,
    // and the exception below names it. For example, if error_image exists but error_message_bold
    // does not, the message names error_message_bold.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_message_bold;
      TextView errorMessageBold = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageBold == null) {
        break missingId;
      }

      id = R.id.error_message_regular;
      TextView errorMessageRegular = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageRegular == null) {
        break missingId;
      }

      // Casts the root itself; this throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout errorViewContainer = (LinearLayout) rootView;

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new PaymentErrorScreenLayoutBinding((LinearLayout) rootView, errorImage,
          errorMessageBold, errorMessageRegular, errorViewContainer, retryButton);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
