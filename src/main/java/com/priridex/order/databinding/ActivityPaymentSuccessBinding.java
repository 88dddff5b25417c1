/*
 * Holds typed references to the three required child views of the payment success layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and hand it to bind, which
 * looks up each child by id and either builds the holder or throws, so an instance returned by
 * bind or inflate has every field set.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successText;

  public ActivityPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialProgressBar progressBar, @NonNull ImageView successImage,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.successImage = successImage;
    this.successText = successText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach, which makes it return the layout root itself
    // for bind; attaching is then done by addView, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before the null check, so a break out of the labeled block leaves
    // id holding the first missing view; e.g. if success_image is absent, id is R.id.success_image
    // and its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_image;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityPaymentSuccessBinding((LinearLayout) rootView, progressBar, successImage,
          successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
