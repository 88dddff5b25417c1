/*
 * Holds the two views of the item_preview_prescriptions layout, an ImageView and a RecyclerView
 * under a ConstraintLayout root. The inflate overloads load the layout without letting the
 * inflater attach it, attach it by hand when asked, and pass the root to bind. bind looks up each
 * required child below the root in order and throws if one is absent.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

/**
 * Use this class if view binding is enabled in project
 * Important to keep it consistent with corresponding layout
 */
public final class ItemPreviewPrescriptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView prescriptionPreview;

  @NonNull
  public final RecyclerView prescriptionRv;

  public ItemPreviewPrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView prescriptionPreview, @NonNull RecyclerView prescriptionRv) {
    this.rootView = rootView;
    this.prescriptionPreview = prescriptionPreview;
    this.prescriptionRv = prescriptionRv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only so the inflater can size layout params from it.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_preview_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPrescriptionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.prescription_preview;
      ImageView prescriptionPreview = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPreview == null) {
        break missingId;
      }

      id = R.id.prescription_rv;
      RecyclerView prescriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRv == null) {
        break missingId;
      }

      return new ItemPreviewPrescriptionsBinding((ConstraintLayout) rootView, prescriptionPreview,
          prescriptionRv);
    }
    // Example: if prescription_preview is found but prescription_rv is not, id still holds
    // R.id.prescription_rv, and the NullPointerException message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
