/*
 * Binds the pharmacist layout, a RelativeLayout root with three ImageViews: a bottom image, the
 * pharmacist image and a result image. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then calls bind. bind resolves each child by id in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class LayoutPharmacistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView pharmacistImage;

  @NonNull
  public final ImageView resultImage;

  public LayoutPharmacistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ImageView pharmacistImage,
      @NonNull ImageView resultImage) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.pharmacistImage = pharmacistImage;
    this.resultImage = resultImage;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pharmacist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPharmacistBinding bind(@NonNull View rootView) {
    int id;
    // Search order is bottom_image, pharmacist_image, result_image. id is updated before each
    // lookup so that the thrown message reports the view that failed.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.pharmacist_image;
      ImageView pharmacistImage = ViewBindings.findChildViewById(rootView, id);
      if (pharmacistImage == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a RelativeLayout.
      return new LayoutPharmacistBinding((RelativeLayout) rootView, bottomImage, pharmacistImage,
          resultImage);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
