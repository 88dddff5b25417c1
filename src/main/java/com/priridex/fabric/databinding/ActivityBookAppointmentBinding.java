/*
 * Holds typed references to the views of the activity_book_appointment layout, whose root is a
 * LinearLayout, so callers reach them through final fields instead of repeated id lookups. The
 * inflate overloads inflate the layout, attach it to a parent only on request, and pass the root
 * to bind. bind looks up each required child by id in a fixed order. It either returns a binding
 * with all thirty fields filled or throws at the first absent view, so bind never produces a
 * binding with a null field. The class keeps no other state and does no lookups after bind
 * returns.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.view.PlusBookingFlowView;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.ui.CircularImageView;
import com.priridex.fabric.ui.ViewPagerCustom;

/**
 * Implements ViewBinding, whose contract is getRoot; every field is public and final and is set
 * once by the constructor.
 */
public final class ActivityBookAppointmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so binding a tree
   * with any other root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookapmntLlayContent;

  @NonNull
  public final LinearLayout bookapmntLlayProcedure;

  @NonNull
  public final ViewPagerCustom bookapmntPager;

  @NonNull
  public final TextView bookapmntTxtDate;

  @NonNull
  public final TextView bookapmntTxtProcedure;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final ConstraintLayout doctor;

  @NonNull
  public final CircularImageView doctorImage;

  @NonNull
  public final TextView doctorName;

  /**
   * A ConstraintLayout Group references other views by id, so setting its visibility applies to
   * those views together; it draws no content itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageIconHeader;

  @NonNull
  public final ImageView imageViewEditProcedure;

  @NonNull
  public final PlusBookingFlowView layoutPlusView;

  @NonNull
  public final ConstraintLayout layoutRescheduleOldSlot;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerViewProcedures;

  @NonNull
  public final RecyclerView recyclerViewSlotsCarousel;

  @NonNull
  public final ConstraintLayout selectedProcedureLayout;

  @NonNull
  public final AppCompatTextView textViewHeaderLeft;

  @NonNull
  public final TextView textViewOldTime;

  @NonNull
  public final TextView textViewOldTimeHeader;

  @NonNull
  public final TextView textViewSelectedProcedure;

  @NonNull
  public final TextView textViewSelectedProcedureLabel;

  /**
   * The project's own TextView widget class, not android.widget.TextView; the fully qualified name
   * keeps the two apart because both share the simple name TextView.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView tvNoData;

  @NonNull
  public final View viewOldTimeDivider;

  @NonNull
  public final View viewSeleltedProcedureDivider;

  /**
   * Stores each view as given with no null check; bind is the path that guarantees every argument
   * was actually found.
   */
  public ActivityBookAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookapmntLlayContent, @NonNull LinearLayout bookapmntLlayProcedure,
      @NonNull ViewPagerCustom bookapmntPager, @NonNull TextView bookapmntTxtDate,
      @NonNull TextView bookapmntTxtProcedure, @NonNull TextView clinicName,
      @NonNull ConstraintLayout doctor, @NonNull CircularImageView doctorImage,
      @NonNull TextView doctorName, @NonNull Group group, @NonNull ImageView imageIconHeader,
      @NonNull ImageView imageViewEditProcedure, @NonNull PlusBookingFlowView layoutPlusView,
      @NonNull ConstraintLayout layoutRescheduleOldSlot, @NonNull LinearLayout noDataContainer,
      @NonNull MaterialProgressBar progressBar, @NonNull LinearLayout progressContainer,
      @NonNull TextView progressText, @NonNull RecyclerView recyclerViewProcedures,
      @NonNull RecyclerView recyclerViewSlotsCarousel,
      @NonNull ConstraintLayout selectedProcedureLayout,
      @NonNull AppCompatTextView textViewHeaderLeft, @NonNull TextView textViewOldTime,
      @NonNull TextView textViewOldTimeHeader, @NonNull TextView textViewSelectedProcedure,
      @NonNull TextView textViewSelectedProcedureLabel,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView tvNoData,
      @NonNull View viewOldTimeDivider, @NonNull View viewSeleltedProcedureDivider) {
    this.rootView = rootView;
    this.bookapmntLlayContent = bookapmntLlayContent;
    this.bookapmntLlayProcedure = bookapmntLlayProcedure;
    this.bookapmntPager = bookapmntPager;
    this.bookapmntTxtDate = bookapmntTxtDate;
    this.bookapmntTxtProcedure = bookapmntTxtProcedure;
    this.clinicName = clinicName;
    this.doctor = doctor;
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.group = group;
    this.imageIconHeader = imageIconHeader;
    this.imageViewEditProcedure = imageViewEditProcedure;
    this.layoutPlusView = layoutPlusView;
    this.layoutRescheduleOldSlot = layoutRescheduleOldSlot;
    this.noDataContainer = noDataContainer;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.recyclerViewProcedures = recyclerViewProcedures;
    this.recyclerViewSlotsCarousel = recyclerViewSlotsCarousel;
    this.selectedProcedureLayout = selectedProcedureLayout;
    this.textViewHeaderLeft = textViewHeaderLeft;
    this.textViewOldTime = textViewOldTime;
    this.textViewOldTimeHeader = textViewOldTimeHeader;
    this.textViewSelectedProcedure = textViewSelectedProcedure;
    this.textViewSelectedProcedureLabel = textViewSelectedProcedureLabel;
    this.tvNoData = tvNoData;
    this.viewOldTimeDivider = viewOldTimeDivider;
    this.viewSeleltedProcedureDivider = viewSeleltedProcedureDivider;
  }

  /**
   * The LinearLayout that contains every other referenced view; this is the view to pass to
   * setContentView or add to a parent.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based LayoutParams and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's
    // LayoutParams from the parent without adding it yet, and addView then attaches it exactly
    // once. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached, because addView ran
    // first.
    return bind(root);
  }

  @NonNull
  public static ActivityBookAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Labelled block: every failed lookup breaks out of it straight to the error path below,
    // skipping the return, so finishing the block with every view found is the only way to get a
    // binding.
    missingId: {
      // Lookups follow the constructor's parameter order; when several views are missing, only the
      // first one in this order is reported.
      id = R.id.bookapmnt_llay_content;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id; a view of the wrong class with the right id fails at the implicit generic
      // cast instead.
      LinearLayout bookapmntLlayContent = ViewBindings.findChildViewById(rootView, id);
      if (bookapmntLlayContent == null) {
        break missingId;
      }

      id = R.id.bookapmnt_llay_procedure;
      LinearLayout bookapmntLlayProcedure = ViewBindings.findChildViewById(rootView, id);
      if (bookapmntLlayProcedure == null) {
        break missingId;
      }

      id = R.id.bookapmnt_pager;
      ViewPagerCustom bookapmntPager = ViewBindings.findChildViewById(rootView, id);
      if (bookapmntPager == null) {
        break missingId;
      }

      id = R.id.bookapmnt_txt_date;
      TextView bookapmntTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (bookapmntTxtDate == null) {
        break missingId;
      }

      id = R.id.bookapmnt_txt_procedure;
      TextView bookapmntTxtProcedure = ViewBindings.findChildViewById(rootView, id);
      if (bookapmntTxtProcedure == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.doctor;
      ConstraintLayout doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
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

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image_icon_header;
      ImageView imageIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageIconHeader == null) {
        break missingId;
      }

      id = R.id.image_view_edit_procedure;
      ImageView imageViewEditProcedure = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditProcedure == null) {
        break missingId;
      }

      id = R.id.layout_plus_view;
      PlusBookingFlowView layoutPlusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusView == null) {
        break missingId;
      }

      id = R.id.layout_reschedule_old_slot;
      ConstraintLayout layoutRescheduleOldSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRescheduleOldSlot == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.recycler_view_procedures;
      RecyclerView recyclerViewProcedures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProcedures == null) {
        break missingId;
      }

      id = R.id.recycler_view_slots_carousel;
      RecyclerView recyclerViewSlotsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlotsCarousel == null) {
        break missingId;
      }

      id = R.id.selected_procedure_layout;
      ConstraintLayout selectedProcedureLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedProcedureLayout == null) {
        break missingId;
      }

      id = R.id.text_view_header_left;
      AppCompatTextView textViewHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderLeft == null) {
        break missingId;
      }

      id = R.id.text_view_old_time;
      TextView textViewOldTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldTime == null) {
        break missingId;
      }

      id = R.id.text_view_old_time_header;
      TextView textViewOldTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldTimeHeader == null) {
        break missingId;
      }

      id = R.id.text_view_selected_procedure;
      TextView textViewSelectedProcedure = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedProcedure == null) {
        break missingId;
      }

      id = R.id.text_view_selected_procedure_label;
      TextView textViewSelectedProcedureLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedProcedureLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      com.priridex.fabric.core.ui.widgets.TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_old_time_divider;
      // Typed as plain View, so any view class carrying this id passes the lookup.
      View viewOldTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOldTimeDivider == null) {
        break missingId;
      }

      id = R.id.view_selelted_procedure_divider;
      View viewSeleltedProcedureDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSeleltedProcedureDivider == null) {
        break missingId;
      }

      // All 29 lookups succeeded, so every argument is non-null; the root was never looked up and
      // is passed as the cast rootView.
      return new ActivityBookAppointmentBinding((LinearLayout) rootView, bookapmntLlayContent,
          bookapmntLlayProcedure, bookapmntPager, bookapmntTxtDate, bookapmntTxtProcedure,
          clinicName, doctor, doctorImage, doctorName, group, imageIconHeader,
          imageViewEditProcedure, layoutPlusView, layoutRescheduleOldSlot, noDataContainer,
          progressBar, progressContainer, progressText, recyclerViewProcedures,
          recyclerViewSlotsCarousel, selectedProcedureLayout, textViewHeaderLeft, textViewOldTime,
          textViewOldTimeHeader, textViewSelectedProcedure, textViewSelectedProcedureLabel,
          tvNoData, viewOldTimeDivider, viewSeleltedProcedureDivider);
    }
    // Reached only through a break, so id still holds the first missing view's id. getResourceName
    // turns it into the full package:type/entry name, so a missing doctor_name view is reported by
    // name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; the message carries the
    // name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
