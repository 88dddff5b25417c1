/*
 * Binds the placing-order layout: a LinearLayout root with a bottom image, an initiate text using
 * the app's own TextView widget, and a pharmacist image. inflate creates the tree detached,
 * optionally attaches it, then calls bind. bind looks the three children up by id and throws
 * NullPointerException naming the first missing one.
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

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class LayoutPlacingOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView initiateText;

  @NonNull
  public final ImageView pharmacistImage;

  public LayoutPlacingOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomImage,
      @NonNull TextView initiateText, @NonNull ImageView pharmacistImage) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.initiateText = initiateText;
    this.pharmacistImage = pharmacistImage;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlacingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is not attached to anything, and the caller must add it to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlacingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a true attachToParent is handled by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_placing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlacingOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_image, initiate_text, pharmacist_image. The first null exits the block
    // with id still naming that view.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.initiate_text;
      TextView initiateText = ViewBindings.findChildViewById(rootView, id);
      if (initiateText == null) {
        break missingId;
      }

      id = R.id.pharmacist_image;
      ImageView pharmacistImage = ViewBindings.findChildViewById(rootView, id);
      if (pharmacistImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutPlacingOrderBinding((LinearLayout) rootView, bottomImage, initiateText,
          pharmacistImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
