/*
 * Binds the item_practice_doctor_list layout, a LinearLayout root, to eleven child views, among
 * them an appointment button, fee and name text, a doctor image, a plus label, a badge image and
 * two nested LinearLayouts. bind looks the ids up in a fixed order and either returns a holder of
 * final fields or throws for the first id absent. Two text view classes are mixed. The simple name
 * TextView refers to the app's widgets class, which is used only for the fees. The other four text
 * fields are platform android.widget.TextView, written out in full.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.view.PlusLabelView;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemPracticeDoctorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button callBookAppointment;

  @NonNull
  public final TextView doctorFees;

  @NonNull
  public final BezelImageView doctorImage;

  @NonNull
  public final LinearLayout doctorLayout;

  /**
   * Spelled out as android.widget.TextView because the simple name TextView in this file means the
   * app's widget class imported above.
   */
  @NonNull
  public final android.widget.TextView doctorName;

  @NonNull
  public final android.widget.TextView doctorRecommendations;

  @NonNull
  public final LinearLayout doctorRecommendationsLayout;

  @NonNull
  public final android.widget.TextView doctorSpeciality;

  @NonNull
  public final PlusLabelView layoutPlusView;

  @NonNull
  public final ImageView primeBadgeIv;

  @NonNull
  public final android.widget.TextView textViewSpecialityStream;

  public ItemPracticeDoctorListBinding(@NonNull LinearLayout root,
      @NonNull Button callBookAppointment, @NonNull TextView doctorFees,
      @NonNull BezelImageView doctorImage, @NonNull LinearLayout doctorLayout,
      @NonNull android.widget.TextView doctorName,
      @NonNull android.widget.TextView doctorRecommendations,
      @NonNull LinearLayout doctorRecommendationsLayout,
      @NonNull android.widget.TextView doctorSpeciality, @NonNull PlusLabelView layoutPlusView,
      @NonNull ImageView primeBadgeIv,
      @NonNull android.widget.TextView textViewSpecialityStream) {
    this.root = root;
    this.callBookAppointment = callBookAppointment;
    this.doctorFees = doctorFees;
    this.doctorImage = doctorImage;
    this.doctorLayout = doctorLayout;
    this.doctorName = doctorName;
    this.doctorRecommendations = doctorRecommendations;
    this.doctorRecommendationsLayout = doctorRecommendationsLayout;
    this.doctorSpeciality = doctorSpeciality;
    this.layoutPlusView = layoutPlusView;
    this.primeBadgeIv = primeBadgeIv;
    this.textViewSpecialityStream = textViewSpecialityStream;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPracticeDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. The view is attached
    // only by addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_practice_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeDoctorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call_book_appointment;
      Button callBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (callBookAppointment == null) {
        break missingId;
      }

      id = R.id.doctor_fees;
      // Unlike the text fields that follow, this lookup is cast to the app's TextView class, so
      // the fees view must be of that class or a subclass.
      TextView doctorFees = ViewBindings.findChildViewById(rootView, id);
      if (doctorFees == null) {
        break missingId;
      }

      id = R.id.doctor_image;
      BezelImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.doctor_layout;
      LinearLayout doctorLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorLayout == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      android.widget.TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_recommendations;
      android.widget.TextView doctorRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecommendations == null) {
        break missingId;
      }

      id = R.id.doctor_recommendations_layout;
      LinearLayout doctorRecommendationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecommendationsLayout == null) {
        break missingId;
      }

      id = R.id.doctor_speciality;
      android.widget.TextView doctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpeciality == null) {
        break missingId;
      }

      // Example: if layout_plus_view is absent, the eight lookups before it succeed, the block is
      // left here, and the message names layout_plus_view. prime_badge_iv and
      // text_view_speciality_stream are never checked.
      id = R.id.layout_plus_view;
      PlusLabelView layoutPlusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusView == null) {
        break missingId;
      }

      id = R.id.prime_badge_iv;
      ImageView primeBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (primeBadgeIv == null) {
        break missingId;
      }

      id = R.id.text_view_speciality_stream;
      android.widget.TextView textViewSpecialityStream = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialityStream == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast requires a LinearLayout, and
      // doctorLayout and doctorRecommendationsLayout are separate LinearLayouts found beneath it.
      return new ItemPracticeDoctorListBinding((LinearLayout) rootView, callBookAppointment,
          doctorFees, doctorImage, doctorLayout, doctorName, doctorRecommendations,
          doctorRecommendationsLayout, doctorSpeciality, layoutPlusView, primeBadgeIv,
          textViewSpecialityStream);
    }
    // id holds the last value assigned before the break, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
