/*
 * Wraps the item_prescription_photo layout, whose root is itself the only ImageView, so both
 * fields of the binding point at the same view. The inflate overloads load the layout, attach it
 * if asked, and hand the root to bind, which checks it for null and casts it.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.order.R;

public final class ItemPrescriptionPhotoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView prescriptionImage;

  public ItemPrescriptionPhotoBinding(@NonNull ImageView rootView,
      @NonNull ImageView prescriptionImage) {
    this.rootView = rootView;
    this.prescriptionImage = prescriptionImage;
  }

  @Override
  @NonNull
  public final ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_prescription_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView prescriptionImage = (ImageView) rootView;

    return new ItemPrescriptionPhotoBinding((ImageView) rootView, prescriptionImage);
  }
}
