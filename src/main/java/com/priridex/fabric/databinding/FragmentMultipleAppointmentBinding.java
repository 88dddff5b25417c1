/*
 * Holds typed references to the child views of the fragment_multiple_appointment layout, whose
 * root is a LinearLayout. Both inflate overloads build the tree detached, optionally add it to the
 * given parent, then pass the root to bind. bind looks up each required child by id and, once all
 * are found, builds the binding through the constructor. If a child is missing, bind throws an
 * exception that names that child's resource. Fields are final and set once, so a binding stays
 * tied to the one view tree it was made from.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentMultipleAppointmentBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView multApptClinicName;

  @NonNull
  public final BezelImageView multApptDoctorImage;

  @NonNull
  public final TextView multApptDoctorName;

  @NonNull
  public final Button multApptReschedule;

  @NonNull
  public final TextView multipleApptMsg;

  @NonNull
  public final TextView newAppointmentDate;

  @NonNull
  public final LinearLayout newDateTimeLl;

  @NonNull
  public final TextView oldAppointmentDate;

  @NonNull
  public final LinearLayout oldDateTimeLl;

  @NonNull
  public final FrameLayout verifyContainer;

  /**
   * Stores views that have already been found. Callers normally reach this through bind, which
   * checks each view for null before calling it.
   */
  public FragmentMultipleAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multApptClinicName, @NonNull BezelImageView multApptDoctorImage,
      @NonNull TextView multApptDoctorName, @NonNull Button multApptReschedule,
      @NonNull TextView multipleApptMsg, @NonNull TextView newAppointmentDate,
      @NonNull LinearLayout newDateTimeLl, @NonNull TextView oldAppointmentDate,
      @NonNull LinearLayout oldDateTimeLl, @NonNull FrameLayout verifyContainer) {
    this.rootView = rootView;
    this.multApptClinicName = multApptClinicName;
    this.multApptDoctorImage = multApptDoctorImage;
    this.multApptDoctorName = multApptDoctorName;
    this.multApptReschedule = multApptReschedule;
    this.multipleApptMsg = multipleApptMsg;
    this.newAppointmentDate = newAppointmentDate;
    this.newDateTimeLl = newDateTimeLl;
    this.oldAppointmentDate = oldAppointmentDate;
    this.oldDateTimeLl = oldDateTimeLl;
    this.verifyContainer = verifyContainer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching is wanted, so the parent only
    // shapes the layout params. addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleAppointmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each step writes its id into id before searching, so after a break id holds the first id
      // not found. When several views are absent, this order decides which one is reported.
      id = R.id.mult_appt_clinic_name;
      TextView multApptClinicName = ViewBindings.findChildViewById(rootView, id);
      if (multApptClinicName == null) {
        break missingId;
      }

      id = R.id.mult_appt_doctor_image;
      BezelImageView multApptDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (multApptDoctorImage == null) {
        break missingId;
      }

      id = R.id.mult_appt_doctor_name;
      TextView multApptDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (multApptDoctorName == null) {
        break missingId;
      }

      id = R.id.mult_appt_reschedule;
      Button multApptReschedule = ViewBindings.findChildViewById(rootView, id);
      if (multApptReschedule == null) {
        break missingId;
      }

      id = R.id.multiple_appt_msg;
      TextView multipleApptMsg = ViewBindings.findChildViewById(rootView, id);
      if (multipleApptMsg == null) {
        break missingId;
      }

      id = R.id.new_appointment_date;
      TextView newAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (newAppointmentDate == null) {
        break missingId;
      }

      id = R.id.new_date_time_ll;
      LinearLayout newDateTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (newDateTimeLl == null) {
        break missingId;
      }

      id = R.id.old_appointment_date;
      TextView oldAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (oldAppointmentDate == null) {
        break missingId;
      }

      id = R.id.old_date_time_ll;
      LinearLayout oldDateTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (oldDateTimeLl == null) {
        break missingId;
      }

      id = R.id.verify_container;
      FrameLayout verifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentMultipleAppointmentBinding((LinearLayout) rootView, multApptClinicName,
          multApptDoctorImage, multApptDoctorName, multApptReschedule, multipleApptMsg,
          newAppointmentDate, newDateTimeLl, oldAppointmentDate, oldDateTimeLl, verifyContainer);
    }
    // The lookup turns the integer id into its resource entry name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
