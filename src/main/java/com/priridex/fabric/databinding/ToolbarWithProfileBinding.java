/*
 * Wraps the toolbar_with_profile view, an AppCompat Toolbar root whose children include a circular
 * image, two text labels and a ConstraintLayout. inflate builds the view detached, optionally adds
 * it to the parent and calls bind. bind looks up four child views in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. Only when all four are
 * found does it build the binding, using the root itself as toolbarProviderProfile.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CircularImageView;

/**
 * A view binding class for the {@code toolbar_with_profile.xml} file.
 */
public final class ToolbarWithProfileBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView clinicNameNew;

  @NonNull
  public final CircularImageView doctorImageNew;

  @NonNull
  public final TextView doctorNameNew;

  @NonNull
  public final ConstraintLayout toolbarDoctorDetails;

  /**
   * Same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final Toolbar toolbarProviderProfile;

  public ToolbarWithProfileBinding(@NonNull Toolbar rootView, @NonNull TextView clinicNameNew,
      @NonNull CircularImageView doctorImageNew, @NonNull TextView doctorNameNew,
      @NonNull ConstraintLayout toolbarDoctorDetails,
      @NonNull Toolbar toolbarProviderProfile) {
    this.rootView = rootView;
    this.clinicNameNew = clinicNameNew;
    this.doctorImageNew = doctorImageNew;
    this.doctorNameNew = doctorNameNew;
    this.toolbarDoctorDetails = toolbarDoctorDetails;
    this.toolbarProviderProfile = toolbarProviderProfile;
  }

  @Override
  @NonNull
  public final Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.toolbar_with_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id holds the first view not found. For example,
    // if clinic_name_new exists but doctor_image_new does not, the error names doctor_image_new
    // and the last two are never searched.
    missingId: {
      id = R.id.clinic_name_new;
      TextView clinicNameNew = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameNew == null) {
        break missingId;
      }

      id = R.id.doctor_image_new;
      // A view with this id that is not a CircularImageView fails with a ClassCastException at
      // this assignment, not with the missing-view error.
      CircularImageView doctorImageNew = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageNew == null) {
        break missingId;
      }

      id = R.id.doctor_name_new;
      TextView doctorNameNew = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameNew == null) {
        break missingId;
      }

      id = R.id.toolbar_doctor_details;
      ConstraintLayout toolbarDoctorDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDoctorDetails == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      Toolbar toolbarProviderProfile = (Toolbar) rootView;

      return new ToolbarWithProfileBinding((Toolbar) rootView, clinicNameNew, doctorImageNew,
          doctorNameNew, toolbarDoctorDetails, toolbarProviderProfile);
    }
    // getResourceName turns the id of the missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
