/*
 * Binds a layout holding one Material button to typed final fields, so callers reach the button
 * without their own id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds the button under the root and wraps the root and button in one holder. If the button
 * is absent, bind throws a NullPointerException that names its id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.priridex.fabric.R;

public final class ItemViewAllDoctorCtaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton viewAllDoctor;

  public ItemViewAllDoctorCtaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton viewAllDoctor) {
    this.rootView = rootView;
    this.viewAllDoctor = viewAllDoctor;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllDoctorCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllDoctorCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is passed only so the inflater can build
    // layout params for the root. Attaching happens in the check below, so passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_all_doctor_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllDoctorCtaBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block records the missing id, so the single throw below serves
    // every failed lookup.
    missingId: {
      MaterialButton viewAllDoctor = ViewBindings.findChildViewById(rootView, R.id.view_all_doctor);
      if (viewAllDoctor == null) {
        id = R.id.view_all_doctor;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemViewAllDoctorCtaBinding((LinearLayout) rootView, viewAllDoctor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
