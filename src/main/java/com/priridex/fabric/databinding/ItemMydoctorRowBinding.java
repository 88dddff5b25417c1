/*
 * Holds typed references to the views of the item_mydoctor_row layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each child by
 * id in a fixed order and builds the instance only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. The fields are final and set once in the
 * constructor, so a binding always points at the tree it was built from.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.view.PlusLabelView;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.CircularImageView;

public final class ItemMydoctorRowBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind obtains it by casting the view it was given, so
   * that view must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bookAppointment;

  @NonNull
  public final CheckBox deleteDoctor;

  @NonNull
  public final TextView doctorClinicName;

  @NonNull
  public final ConstraintLayout doctorDetails;

  @NonNull
  public final CircularImageView doctorImage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorSpeciality;

  @NonNull
  public final View myDoctorDivider;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final PlusLabelView plusView;

  @NonNull
  public final AppCompatImageView primeBadgeIv;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that first
   * confirms each one was found under the same root.
   */
  public ItemMydoctorRowBinding(@NonNull LinearLayout rootView, @NonNull Button bookAppointment,
      @NonNull CheckBox deleteDoctor, @NonNull TextView doctorClinicName,
      @NonNull ConstraintLayout doctorDetails, @NonNull CircularImageView doctorImage,
      @NonNull TextView doctorName, @NonNull TextView doctorSpeciality, @NonNull View myDoctorDivider,
      @NonNull RelativeLayout parentContainer, @NonNull PlusLabelView plusView,
      @NonNull AppCompatImageView primeBadgeIv) {
    this.rootView = rootView;
    this.bookAppointment = bookAppointment;
    this.deleteDoctor = deleteDoctor;
    this.doctorClinicName = doctorClinicName;
    this.doctorDetails = doctorDetails;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.doctorSpeciality = doctorSpeciality;
    this.myDoctorDivider = myDoctorDivider;
    this.parentContainer = parentContainer;
    this.plusView = plusView;
    this.primeBadgeIv = primeBadgeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; inside a list or
   * other parent use the three-argument form instead.
   */
  @NonNull
  public static ItemMydoctorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMydoctorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while false
    // leaves attaching to the addView below; parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mydoctor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMydoctorRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // As soon as a lookup returns null, break leaves this block, skipping the constructor, with id
    // still holding that view's id. For example, if delete_doctor is absent, id equals
    // R.id.delete_doctor when the block ends and the exception names that resource.
    missingId: {
      id = R.id.book_appointment;
      // findChildViewById searches the descendants of rootView, so a view with the same id
      // elsewhere in the window is not picked up.
      Button bookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointment == null) {
        break missingId;
      }

      id = R.id.delete_doctor;
      CheckBox deleteDoctor = ViewBindings.findChildViewById(rootView, id);
      if (deleteDoctor == null) {
        break missingId;
      }

      id = R.id.doctor_clinic_name;
      TextView doctorClinicName = ViewBindings.findChildViewById(rootView, id);
      if (doctorClinicName == null) {
        break missingId;
      }

      id = R.id.doctor_details;
      ConstraintLayout doctorDetails = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetails == null) {
        break missingId;
      }

      id = R.id.doctor_image;
      CircularImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_speciality;
      TextView doctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpeciality == null) {
        break missingId;
      }

      id = R.id.my_doctor_divider;
      View myDoctorDivider = ViewBindings.findChildViewById(rootView, id);
      if (myDoctorDivider == null) {
        break missingId;
      }

      id = R.id.parent_container;
      RelativeLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.plus_view;
      PlusLabelView plusView = ViewBindings.findChildViewById(rootView, id);
      if (plusView == null) {
        break missingId;
      }

      id = R.id.prime_badge_iv;
      AppCompatImageView primeBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (primeBadgeIv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast assumes the layout root is a
      // LinearLayout.
      return new ItemMydoctorRowBinding((LinearLayout) rootView, bookAppointment, deleteDoctor,
          doctorClinicName, doctorDetails, doctorImage, doctorName, doctorSpeciality,
          myDoctorDivider, parentContainer, plusView, primeBadgeIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message;
    // failing here means a caller never receives a partly bound row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
