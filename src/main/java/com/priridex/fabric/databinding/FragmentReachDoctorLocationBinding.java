/*
 * Holds typed references to the views of the fragment_reach_doctor_location layout, so callers
 * avoid repeated lookups. Callers get an instance from inflate, which inflates the layout and then
 * hands the root to bind, or by calling bind directly on an existing root view. bind resolves each
 * required child by id and wraps the three included layouts in their own binding classes. It fails
 * with a NullPointerException naming the first id it cannot find. The root is exposed twice, as
 * rootView and as viewMoreBottomSheet, because both fields receive the same ConstraintLayout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;

public final class FragmentReachDoctorLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clinicRecycler;

  @NonNull
  public final View divider;

  /**
   * This is the binding of the included clinic detail card, not a raw view; the card's own views
   * are reached through this object.
   */
  @NonNull
  public final ReachClinicDetailCardBinding doctorCard;

  @NonNull
  public final ConstraintLayout doctorCardParent;

  /**
   * This wraps an included layout in its own binding, as progressBar does below, so its inner
   * views are reached through the nested binding.
   */
  @NonNull
  public final LayoutErrorGenericBinding errorView;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final LayoutProgressBarTransparentBinding progressBar;

  @NonNull
  public final TextView sectionDoctorDescription;

  @NonNull
  public final TextView sectionTitle;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout viewMoreBottomSheet;

  public FragmentReachDoctorLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clinicRecycler, @NonNull View divider,
      @NonNull ReachClinicDetailCardBinding doctorCard,
      @NonNull ConstraintLayout doctorCardParent, @NonNull LayoutErrorGenericBinding errorView,
      @NonNull AppCompatImageView imgCross, @NonNull RecyclerView parentRecyclerView,
      @NonNull LayoutProgressBarTransparentBinding progressBar,
      @NonNull TextView sectionDoctorDescription, @NonNull TextView sectionTitle,
      @NonNull ConstraintLayout viewMoreBottomSheet) {
    this.rootView = rootView;
    this.clinicRecycler = clinicRecycler;
    this.divider = divider;
    this.doctorCard = doctorCard;
    this.doctorCardParent = doctorCardParent;
    this.errorView = errorView;
    this.imgCross = imgCross;
    this.parentRecyclerView = parentRecyclerView;
    this.progressBar = progressBar;
    this.sectionDoctorDescription = sectionDoctorDescription;
    this.sectionTitle = sectionTitle;
    this.viewMoreBottomSheet = viewMoreBottomSheet;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReachDoctorLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not resolved for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReachDoctorLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the layout root when it attaches. Adding the view by hand keeps root
    // pointing at the layout's own root.
    View root = inflater.inflate(R.layout.fragment_reach_doctor_location, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReachDoctorLocationBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a break leaves the labeled block, it still
    // holds the id that was not found.
    int id;
    // A break jumps past the return to the error path at the end, so the return inside the block
    // is reached only when every required view exists.
    missingId: {
      id = R.id.clinic_recycler;
      // findChildViewById searches the root's children rather than the root itself.
      ConstraintLayout clinicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clinicRecycler == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doctor_card;
      View doctorCard = ViewBindings.findChildViewById(rootView, id);
      if (doctorCard == null) {
        break missingId;
      }
      // Wrapping the include runs that binding's own bind, which can fail on views missing inside
      // the card.
      ReachClinicDetailCardBinding binding_doctorCard = ReachClinicDetailCardBinding.bind(doctorCard);

      id = R.id.doctor_card_parent;
      ConstraintLayout doctorCardParent = ViewBindings.findChildViewById(rootView, id);
      if (doctorCardParent == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorGenericBinding binding_errorView = LayoutErrorGenericBinding.bind(errorView);

      id = R.id.img_cross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.parent_recycler_view;
      RecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutProgressBarTransparentBinding binding_progressBar = LayoutProgressBarTransparentBinding.bind(progressBar);

      id = R.id.section_doctor_description;
      TextView sectionDoctorDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDoctorDescription == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The bottom sheet is the root itself, not a child. If the layout root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout viewMoreBottomSheet = (ConstraintLayout) rootView;

      return new FragmentReachDoctorLocationBinding((ConstraintLayout) rootView, clinicRecycler,
          divider, binding_doctorCard, doctorCardParent, binding_errorView, imgCross,
          parentRecyclerView, binding_progressBar, sectionDoctorDescription, sectionTitle,
          viewMoreBottomSheet);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message. For
    // example, a failed section_title lookup reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
