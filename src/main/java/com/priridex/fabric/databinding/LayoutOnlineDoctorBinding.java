/*
 * Binds the online doctor layout: a ConstraintLayout root with a count text, four circular images,
 * a description, a status icon and a title. inflate creates the tree detached, attaches it when
 * asked, and hands the root to bind. bind looks up the eight children in a fixed order and stops
 * at the first one that is absent. The onlineDoctor field is the root view itself, so onlineDoctor
 * and rootView refer to the same object. All fields are final; callers change text and images
 * through the views they hold.
 */
package com.priridex.fabric.databinding;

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

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CircularImageView;

public final class LayoutOnlineDoctorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorCountTv;

  /**
   * The four images are distinct required children, each found by its own id.
   */
  @NonNull
  public final CircularImageView image1;

  @NonNull
  public final CircularImageView image2;

  @NonNull
  public final CircularImageView image3;

  @NonNull
  public final CircularImageView image4;

  /**
   * Set from the root instead of a child lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout onlineDoctor;

  @NonNull
  public final TextView onlineDoctorDesc;

  @NonNull
  public final ImageView onlineDoctorStatusIcon;

  @NonNull
  public final TextView onlineDoctorTitle;

  /**
   * Parameters follow the field order; no argument is checked here, so non-null views are
   * guaranteed only when bind supplies them.
   */
  public LayoutOnlineDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doctorCountTv, @NonNull CircularImageView image1,
      @NonNull CircularImageView image2, @NonNull CircularImageView image3,
      @NonNull CircularImageView image4, @NonNull ConstraintLayout onlineDoctor,
      @NonNull TextView onlineDoctorDesc, @NonNull ImageView onlineDoctorStatusIcon,
      @NonNull TextView onlineDoctorTitle) {
    this.rootView = rootView;
    this.doctorCountTv = doctorCountTv;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.onlineDoctor = onlineDoctor;
    this.onlineDoctorDesc = onlineDoctorDesc;
    this.onlineDoctorStatusIcon = onlineDoctorStatusIcon;
    this.onlineDoctorTitle = onlineDoctorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters at this step; attachToParent true needs a
    // non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_online_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineDoctorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent child decides the message; e.g. if image2
      // and the title are both missing, image2 is reported.
      id = R.id.doctor_count_tv;
      TextView doctorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorCountTv == null) {
        break missingId;
      }

      id = R.id.image1;
      CircularImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      CircularImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      CircularImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      CircularImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // The root doubles as onlineDoctor; this cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the remaining three lookups run.
      ConstraintLayout onlineDoctor = (ConstraintLayout) rootView;

      id = R.id.online_doctor_desc;
      TextView onlineDoctorDesc = ViewBindings.findChildViewById(rootView, id);
      if (onlineDoctorDesc == null) {
        break missingId;
      }

      id = R.id.online_doctor_status_icon;
      ImageView onlineDoctorStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineDoctorStatusIcon == null) {
        break missingId;
      }

      id = R.id.online_doctor_title;
      TextView onlineDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineDoctorTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as onlineDoctor.
      return new LayoutOnlineDoctorBinding((ConstraintLayout) rootView, doctorCountTv, image1, image2,
          image3, image4, onlineDoctor, onlineDoctorDesc, onlineDoctorStatusIcon,
          onlineDoctorTitle);
    }
    // id holds the last value assigned before the break, which is the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
