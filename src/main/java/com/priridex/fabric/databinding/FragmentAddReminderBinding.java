/*
 * Gives typed, non-null field access to the views of the add-reminder fragment layout, so callers
 * avoid repeated id lookups and casts. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id, stops at the first absent one and throws;
 * otherwise it calls the constructor with every view found. The constructor only stores the
 * references, and getRoot returns the top-level CoordinatorLayout. Instances hold no other state,
 * and the fields point into the single tree that was bound.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.Switch;
import com.priridex.fabric.ui.zdepth.ZDepthShadowLayout;
import com.priridex.phr.views.CircularGraph;

/**
 * Every field is final and set once in the constructor, so each newly inflated tree needs a new
 * binding rather than reusing an old one.
 */
public final class FragmentAddReminderBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it is given to CoordinatorLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * TextView fields here use the project's widget class imported above, not
   * android.widget.TextView; bind fails with a ClassCastException if the layout declares another
   * class under one of these ids.
   */
  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView dayTileTitleTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView daysIm;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView dosageIm;

  @NonNull
  public final TextView dosageTv;

  @NonNull
  public final ImageView durationIm;

  @NonNull
  public final TextView durationTileTitleTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView frequencyTv;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView note;

  @NonNull
  public final CircularGraph performanceCircularGraph;

  @NonNull
  public final TextView performanceDividerTv;

  @NonNull
  public final TextView performanceTv;

  @NonNull
  public final BezelImageView reminderImageView;

  /**
   * Declared as the project's Switch class rather than the framework one, so calls on it follow
   * that class's API.
   */
  @NonNull
  public final Switch reminderSwitch;

  @NonNull
  public final Spinner reminderTypeSp;

  @NonNull
  public final TextView reminderTypeTv;

  @NonNull
  public final LinearLayout reminderViewParent;

  @NonNull
  public final RelativeLayout spinnerContainer;

  @NonNull
  public final ImageView spinnerIm;

  @NonNull
  public final LinearLayout tileDailyFrequency;

  @NonNull
  public final LinearLayout tileDaysOfWeek;

  @NonNull
  public final LinearLayout tileDosage;

  @NonNull
  public final LinearLayout tileDuration;

  @NonNull
  public final LinearLayout tileInstruction;

  @NonNull
  public final RelativeLayout tileMedicine;

  @NonNull
  public final LinearLayout tileNote;

  @NonNull
  public final LinearLayout tilePerformance;

  @NonNull
  public final LinearLayout tilePrescribedby;

  @NonNull
  public final FrameLayout tilePrescription;

  @NonNull
  public final LinearLayout tileReminder;

  @NonNull
  public final LinearLayout tileTimings;

  @NonNull
  public final LinearLayout tileTypeReminder;

  @NonNull
  public final ImageView timingIm;

  @NonNull
  public final TextView timingTv;

  /**
   * Found by id like the other children; it is not the root, which stays the CoordinatorLayout in
   * rootView.
   */
  @NonNull
  public final ZDepthShadowLayout toolbarContainer;

  @NonNull
  public final TextView tvPrescription;

  public FragmentAddReminderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView clinicName, @NonNull TextView dayTileTitleTv, @NonNull TextView dayTv,
      @NonNull ImageView daysIm, @NonNull TextView deleteBtn, @NonNull TextView detailTv,
      @NonNull TextView doctorName, @NonNull ImageView dosageIm, @NonNull TextView dosageTv,
      @NonNull ImageView durationIm, @NonNull TextView durationTileTitleTv,
      @NonNull TextView durationTv, @NonNull TextView frequencyTv, @NonNull TextView instruction,
      @NonNull TextView medicineName, @NonNull TextView note,
      @NonNull CircularGraph performanceCircularGraph, @NonNull TextView performanceDividerTv,
      @NonNull TextView performanceTv, @NonNull BezelImageView reminderImageView,
      @NonNull Switch reminderSwitch, @NonNull Spinner reminderTypeSp,
      @NonNull TextView reminderTypeTv, @NonNull LinearLayout reminderViewParent,
      @NonNull RelativeLayout spinnerContainer, @NonNull ImageView spinnerIm,
      @NonNull LinearLayout tileDailyFrequency, @NonNull LinearLayout tileDaysOfWeek,
      @NonNull LinearLayout tileDosage, @NonNull LinearLayout tileDuration,
      @NonNull LinearLayout tileInstruction, @NonNull RelativeLayout tileMedicine,
      @NonNull LinearLayout tileNote, @NonNull LinearLayout tilePerformance,
      @NonNull LinearLayout tilePrescribedby, @NonNull FrameLayout tilePrescription,
      @NonNull LinearLayout tileReminder, @NonNull LinearLayout tileTimings,
      @NonNull LinearLayout tileTypeReminder, @NonNull ImageView timingIm,
      @NonNull TextView timingTv, @NonNull ZDepthShadowLayout toolbarContainer,
      @NonNull TextView tvPrescription) {
    // Assignments mirror the parameter list one to one; swapping two arguments of the same type,
    // such as two TextViews, would still compile and silently bind the wrong view.
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.dayTileTitleTv = dayTileTitleTv;
    this.dayTv = dayTv;
    this.daysIm = daysIm;
    this.deleteBtn = deleteBtn;
    this.detailTv = detailTv;
    this.doctorName = doctorName;
    this.dosageIm = dosageIm;
    this.dosageTv = dosageTv;
    this.durationIm = durationIm;
    this.durationTileTitleTv = durationTileTitleTv;
    this.durationTv = durationTv;
    this.frequencyTv = frequencyTv;
    this.instruction = instruction;
    this.medicineName = medicineName;
    this.note = note;
    this.performanceCircularGraph = performanceCircularGraph;
    this.performanceDividerTv = performanceDividerTv;
    this.performanceTv = performanceTv;
    this.reminderImageView = reminderImageView;
    this.reminderSwitch = reminderSwitch;
    this.reminderTypeSp = reminderTypeSp;
    this.reminderTypeTv = reminderTypeTv;
    this.reminderViewParent = reminderViewParent;
    this.spinnerContainer = spinnerContainer;
    this.spinnerIm = spinnerIm;
    this.tileDailyFrequency = tileDailyFrequency;
    this.tileDaysOfWeek = tileDaysOfWeek;
    this.tileDosage = tileDosage;
    this.tileDuration = tileDuration;
    this.tileInstruction = tileInstruction;
    this.tileMedicine = tileMedicine;
    this.tileNote = tileNote;
    this.tilePerformance = tilePerformance;
    this.tilePrescribedby = tilePrescribedby;
    this.tilePrescription = tilePrescription;
    this.tileReminder = tileReminder;
    this.tileTimings = tileTimings;
    this.tileTypeReminder = tileTypeReminder;
    this.timingIm = timingIm;
    this.timingTv = timingTv;
    this.toolbarContainer = toolbarContainer;
    this.tvPrescription = tvPrescription;
  }

  /**
   * Returns the rootView field with the covariant CoordinatorLayout return type, so callers need
   * no cast to use coordinator-specific methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: passes a null parent and false, so the result is detached and inflated
   * without any parent's layout parameters.
   */
  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so the root's layout parameters are resolved from it; the
   * inflater is always told not to attach.
   */
  @NonNull
  public static FragmentAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_reminder, parent, false);
    // Adding by hand keeps root pointing at the layout's own top view; letting the inflater attach
    // would make it return the parent instead, and bind would then search the wrong tree. A true
    // flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the new view already added to parent.
    return bind(root);
  }

  /**
   * Works on an already-inflated tree and returns a binding only if every required child exists.
   * Lookups run in the same order as the constructor parameters, and a failure throws
   * NullPointerException naming the first id not found.
   */
  @NonNull
  public static FragmentAddReminderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; declared outside the labeled block so its last value
    // is still readable after a break.
    int id;
    // Labeled block used as a forward jump: any break skips the return at the end of the block and
    // falls through to the error code below it.
    missingId: {
      // Each step writes id before searching. If clinic_name is absent, id still equals
      // R.id.clinic_name when the break runs, and the message names that view.
      id = R.id.clinic_name;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // id; the result is cast to the declared type on assignment.
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      // Order decides only which failure is reported: if both day_tile_title_tv and day_tv were
      // missing, only day_tile_title_tv appears, because the block exits at the first null.
      id = R.id.day_tile_title_tv;
      TextView dayTileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTileTitleTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.days_im;
      ImageView daysIm = ViewBindings.findChildViewById(rootView, id);
      if (daysIm == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.dosage_im;
      ImageView dosageIm = ViewBindings.findChildViewById(rootView, id);
      if (dosageIm == null) {
        break missingId;
      }

      id = R.id.dosage_tv;
      TextView dosageTv = ViewBindings.findChildViewById(rootView, id);
      if (dosageTv == null) {
        break missingId;
      }

      id = R.id.duration_im;
      ImageView durationIm = ViewBindings.findChildViewById(rootView, id);
      if (durationIm == null) {
        break missingId;
      }

      id = R.id.duration_tile_title_tv;
      TextView durationTileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTileTitleTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.frequency_tv;
      TextView frequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTv == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // A view of another class under this id raises ClassCastException on this assignment rather
      // than the missing-id error below.
      id = R.id.performance_circular_graph;
      CircularGraph performanceCircularGraph = ViewBindings.findChildViewById(rootView, id);
      if (performanceCircularGraph == null) {
        break missingId;
      }

      id = R.id.performance_divider_tv;
      TextView performanceDividerTv = ViewBindings.findChildViewById(rootView, id);
      if (performanceDividerTv == null) {
        break missingId;
      }

      id = R.id.performance_tv;
      TextView performanceTv = ViewBindings.findChildViewById(rootView, id);
      if (performanceTv == null) {
        break missingId;
      }

      id = R.id.reminder_image_view;
      BezelImageView reminderImageView = ViewBindings.findChildViewById(rootView, id);
      if (reminderImageView == null) {
        break missingId;
      }

      // Resolved as the project Switch type to match the field, so a framework Switch in the
      // layout would fail the cast here.
      id = R.id.reminder_switch;
      Switch reminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_type_sp;
      Spinner reminderTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeSp == null) {
        break missingId;
      }

      id = R.id.reminder_type_tv;
      TextView reminderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeTv == null) {
        break missingId;
      }

      id = R.id.reminder_view_parent;
      LinearLayout reminderViewParent = ViewBindings.findChildViewById(rootView, id);
      if (reminderViewParent == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      RelativeLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_im;
      ImageView spinnerIm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIm == null) {
        break missingId;
      }

      id = R.id.tile_daily_frequency;
      LinearLayout tileDailyFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tileDailyFrequency == null) {
        break missingId;
      }

      id = R.id.tile_days_of_week;
      LinearLayout tileDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tileDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.tile_dosage;
      LinearLayout tileDosage = ViewBindings.findChildViewById(rootView, id);
      if (tileDosage == null) {
        break missingId;
      }

      id = R.id.tile_duration;
      LinearLayout tileDuration = ViewBindings.findChildViewById(rootView, id);
      if (tileDuration == null) {
        break missingId;
      }

      id = R.id.tile_instruction;
      LinearLayout tileInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tileInstruction == null) {
        break missingId;
      }

      id = R.id.tile_medicine;
      RelativeLayout tileMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tileMedicine == null) {
        break missingId;
      }

      id = R.id.tile_note;
      LinearLayout tileNote = ViewBindings.findChildViewById(rootView, id);
      if (tileNote == null) {
        break missingId;
      }

      id = R.id.tile_performance;
      LinearLayout tilePerformance = ViewBindings.findChildViewById(rootView, id);
      if (tilePerformance == null) {
        break missingId;
      }

      id = R.id.tile_prescribedby;
      LinearLayout tilePrescribedby = ViewBindings.findChildViewById(rootView, id);
      if (tilePrescribedby == null) {
        break missingId;
      }

      id = R.id.tile_prescription;
      FrameLayout tilePrescription = ViewBindings.findChildViewById(rootView, id);
      if (tilePrescription == null) {
        break missingId;
      }

      id = R.id.tile_reminder;
      LinearLayout tileReminder = ViewBindings.findChildViewById(rootView, id);
      if (tileReminder == null) {
        break missingId;
      }

      id = R.id.tile_timings;
      LinearLayout tileTimings = ViewBindings.findChildViewById(rootView, id);
      if (tileTimings == null) {
        break missingId;
      }

      id = R.id.tile_type_reminder;
      LinearLayout tileTypeReminder = ViewBindings.findChildViewById(rootView, id);
      if (tileTypeReminder == null) {
        break missingId;
      }

      id = R.id.timing_im;
      ImageView timingIm = ViewBindings.findChildViewById(rootView, id);
      if (timingIm == null) {
        break missingId;
      }

      id = R.id.timing_tv;
      TextView timingTv = ViewBindings.findChildViewById(rootView, id);
      if (timingTv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ZDepthShadowLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Last required lookup; passing this check means all 43 child lookups succeeded and the
      // constructor receives no null.
      id = R.id.tv_prescription;
      TextView tvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescription == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentAddReminderBinding((CoordinatorLayout) rootView, clinicName,
          dayTileTitleTv, dayTv, daysIm, deleteBtn, detailTv, doctorName, dosageIm, dosageTv,
          durationIm, durationTileTitleTv, durationTv, frequencyTv, instruction, medicineName, note,
          performanceCircularGraph, performanceDividerTv, performanceTv, reminderImageView,
          reminderSwitch, reminderTypeSp, reminderTypeTv, reminderViewParent, spinnerContainer,
          spinnerIm, tileDailyFrequency, tileDaysOfWeek, tileDosage, tileDuration, tileInstruction,
          tileMedicine, tileNote, tilePerformance, tilePrescribedby, tilePrescription, tileReminder,
          tileTimings, tileTypeReminder, timingIm, timingTv, toolbarContainer, tvPrescription);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form, such as one ending in id/day_tv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and, through it, both inflate overloads; callers can tell which
    // view was missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
