/*
 * Holds the five child views of the prescription-service error layout, under a ConstraintLayout
 * root, through view binding with no variables. inflate creates the layout and then binds it. bind
 * looks up each child by id in turn and throws a NullPointerException naming the first id that
 * cannot be found. Views passed to the constructor are stored as given.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.priridex.order.R;

public final class FragmentPrescriptionServiceErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MaterialButton startSearchingMedicinesBtn;

  @NonNull
  public final TextView title;

  public FragmentPrescriptionServiceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView description, @NonNull ImageView imageView3,
      @NonNull MaterialButton startSearchingMedicinesBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.imageView3 = imageView3;
    this.startSearchingMedicinesBtn = startSearchingMedicinesBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionServiceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionServiceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflation, so the view handed to bind is always the
    // layout's top view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prescription_service_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionServiceErrorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the labeled break leaves the failing id available for the
    // error message.
    int id;
    missingId: {
      id = R.id.close_button;
      // Each lookup searches rootView's descendants. A null result stops at once, so later ids are
      // never checked.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.start_searching_medicines_btn;
      MaterialButton startSearchingMedicinesBtn = ViewBindings.findChildViewById(rootView, id);
      if (startSearchingMedicinesBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. The cast throws for any other type.
      return new FragmentPrescriptionServiceErrorBinding((ConstraintLayout) rootView, closeButton,
          description, imageView3, startSearchingMedicinesBtn, title);
    }
    // For example, if only title is missing, the first four lookups succeed, id ends as
    // R.id.title, and that id's resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
