/*
 * Binds the basic-details form, a LinearLayoutCompat root holding three text fields, a
 * LinearLayout row and a gender Spinner, to final, typed fields. inflate inflates the layout and
 * passes the root to bind. bind resolves the five children in alphabetical id order, then builds
 * the binding or throws NullPointerException naming the first missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.EditText;

public final class LayoutInfoBasicDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout layoutEmail;

  /**
   * Only the reference is handed over; the spinner's adapter and selection are not set anywhere in
   * this class.
   */
  @NonNull
  public final Spinner spinnerGender;

  public LayoutInfoBasicDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editAge, @NonNull EditText editEmail, @NonNull EditText editName,
      @NonNull LinearLayout layoutEmail, @NonNull Spinner spinnerGender) {
    this.rootView = rootView;
    this.editAge = editAge;
    this.editEmail = editEmail;
    this.editName = editName;
    this.layoutEmail = layoutEmail;
    this.spinnerGender = spinnerGender;
  }

  @Override
  @NonNull
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.layout_info_basic_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoBasicDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.edit_age;
      EditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all five
      // lookups succeed.
      return new LayoutInfoBasicDetailsBinding((LinearLayoutCompat) rootView, editAge, editEmail,
          editName, layoutEmail, spinnerGender);
    }
    // Example: edit_age and edit_email are present but edit_name is absent, so the break leaves id
    // at edit_name and the message ends in ":id/edit_name"; layout_email and spinner_gender are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
