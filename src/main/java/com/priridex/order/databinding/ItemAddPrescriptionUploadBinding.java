/*
 * Holds the root and one image view of the prescription-upload item layout. inflate creates the
 * root detached, adds it to the parent on request, and hands it to bind. bind finds the image view
 * by id, or throws a NullPointerException naming the missing id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemAddPrescriptionUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ItemAddPrescriptionUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPrescriptionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true then calls addView, so the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_prescription_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPrescriptionUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name it.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemAddPrescriptionUploadBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
