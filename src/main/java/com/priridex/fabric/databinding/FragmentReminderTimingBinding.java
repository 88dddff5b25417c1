/*
 * Binds the reminder-timing layout, rooted in a CoordinatorLayout, to thirteen typed child views:
 * image views, text views, tiles, a plain View and a ZDepthShadowLayout. The inflate methods
 * inflate the layout without attaching it, add it to the parent only on request, and then call
 * bind. bind finds each view by id in a fixed order. A missing id ends the lookups at once and
 * throws an exception naming it; otherwise every view goes to the constructor, and getRoot returns
 * the root.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.zdepth.ZDepthShadowLayout;

public final class FragmentReminderTimingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addDayBtn;

  @NonNull
  public final TextView dayFrequencyTv;

  /**
   * Held as a plain View, so a view of any class with the divider id satisfies bind; no cast to a
   * narrower type is made.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout frequencyTile;

  @NonNull
  public final ImageView imDosageTiming;

  @NonNull
  public final ImageView substractDayBtn;

  @NonNull
  public final LinearLayout tileDosageTiming;

  @NonNull
  public final LinearLayout tileEndTime;

  @NonNull
  public final LinearLayout tileStartTime;

  @NonNull
  public final ZDepthShadowLayout toolbarContainer;

  @NonNull
  public final TextView tvDosageTiming;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores each argument without checking it; bind performs the null checks before calling this.
   */
  public FragmentReminderTimingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addDayBtn, @NonNull TextView dayFrequencyTv, @NonNull View divider,
      @NonNull LinearLayout frequencyTile, @NonNull ImageView imDosageTiming,
      @NonNull ImageView substractDayBtn, @NonNull LinearLayout tileDosageTiming,
      @NonNull LinearLayout tileEndTime, @NonNull LinearLayout tileStartTime,
      @NonNull ZDepthShadowLayout toolbarContainer, @NonNull TextView tvDosageTiming,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.addDayBtn = addDayBtn;
    this.dayFrequencyTv = dayFrequencyTv;
    this.divider = divider;
    this.frequencyTile = frequencyTile;
    this.imDosageTiming = imDosageTiming;
    this.substractDayBtn = substractDayBtn;
    this.tileDosageTiming = tileDosageTiming;
    this.tileEndTime = tileEndTime;
    this.tileStartTime = tileStartTime;
    this.toolbarContainer = toolbarContainer;
    this.tvDosageTiming = tvDosageTiming;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the root that bind received, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while attaching later lets the inflater build the root's layout
   * parameters from the parent type. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentReminderTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout holding all thirteen ids beneath it.
   * ViewBindings.findChildViewById searches its descendants rather than matching rootView itself.
   */
  @NonNull
  public static FragmentReminderTimingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because id is reassigned before each lookup, a break leaves the id of the failing view. If
    // only tile_end_time is absent, the first seven lookups succeed and id is R.id.tile_end_time
    // when the block exits.
    missingId: {
      id = R.id.add_day_btn;
      ImageView addDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDayBtn == null) {
        break missingId;
      }

      id = R.id.day_frequency_tv;
      TextView dayFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (dayFrequencyTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frequency_tile;
      LinearLayout frequencyTile = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTile == null) {
        break missingId;
      }

      id = R.id.im_dosage_timing;
      ImageView imDosageTiming = ViewBindings.findChildViewById(rootView, id);
      if (imDosageTiming == null) {
        break missingId;
      }

      id = R.id.substract_day_btn;
      ImageView substractDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (substractDayBtn == null) {
        break missingId;
      }

      id = R.id.tile_dosage_timing;
      LinearLayout tileDosageTiming = ViewBindings.findChildViewById(rootView, id);
      if (tileDosageTiming == null) {
        break missingId;
      }

      id = R.id.tile_end_time;
      LinearLayout tileEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tileEndTime == null) {
        break missingId;
      }

      id = R.id.tile_start_time;
      LinearLayout tileStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tileStartTime == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ZDepthShadowLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_dosage_timing;
      TextView tvDosageTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageTiming == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the cast fails with a ClassCastException
      // if the root is another type.
      return new FragmentReminderTimingBinding((CoordinatorLayout) rootView, addDayBtn,
          dayFrequencyTv, divider, frequencyTile, imDosageTiming, substractDayBtn,
          tileDosageTiming, tileEndTime, tileStartTime, toolbarContainer, tvDosageTiming,
          tvEndTime, tvStartTime);
    }
    // The failing id is turned into its resource name, so in the case above the message ends in
    // id/tile_end_time rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
