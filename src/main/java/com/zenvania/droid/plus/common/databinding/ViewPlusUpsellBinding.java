/*
 * Binds the view_plus_upsell layout, a LinearLayout holding an image and a progress bar, to typed
 * fields. Both inflate paths lead to bind. bind finds the two children by id and throws, naming
 * the first one that is missing.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusUpsellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlusUpsell;

  @NonNull
  public final ProgressBar loaderPlusUpsell;

  public ViewPlusUpsellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlusUpsell,
      @NonNull ProgressBar loaderPlusUpsell) {
    this.rootView = rootView;
    this.imgPlusUpsell = imgPlusUpsell;
    this.loaderPlusUpsell = loaderPlusUpsell;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the layout root comes back; it is added to parent only when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_plus_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusUpsellBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    missingId: {
      // The image is checked first, so if both children are absent the message names
      // img_plus_upsell.
      id = R.id.img_plus_upsell;
      ImageView imgPlusUpsell = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusUpsell == null) {
        break missingId;
      }

      id = R.id.loader_plus_upsell;
      ProgressBar loaderPlusUpsell = ViewBindings.findChildViewById(rootView, id);
      if (loaderPlusUpsell == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPlusUpsellBinding((LinearLayout) rootView, imgPlusUpsell, loaderPlusUpsell);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
