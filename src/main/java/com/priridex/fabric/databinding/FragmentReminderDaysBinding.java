/*
 * Holds typed references to the views of the reminder-days layout, so callers need no findViewById
 * calls. A caller either inflates the layout through an inflate method, which ends in bind, or
 * passes a root inflated elsewhere straight to bind. bind looks up twenty-three child views by id
 * in a fixed order and throws at the first one it cannot find. Otherwise it hands every view to
 * the constructor. The root must be a CoordinatorLayout, and getRoot returns it as that type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.zdepth.ZDepthShadowLayout;

public final class FragmentReminderDaysBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addDayBtn;

  @NonNull
  public final TextView dayFrequencyTv;

  @NonNull
  public final RadioButton everydayBtn;

  @NonNull
  public final RelativeLayout everydayBtnContainer;

  @NonNull
  public final TextView friTv;

  @NonNull
  public final ImageView imStartDate;

  @NonNull
  public final RadioButton intervalBtn;

  @NonNull
  public final RelativeLayout intervalBtnContainer;

  @NonNull
  public final LinearLayout intervalContainer;

  @NonNull
  public final TextView monTv;

  @NonNull
  public final TextView satTv;

  @NonNull
  public final RadioButton selectedDayBtn;

  @NonNull
  public final RelativeLayout selectedDayBtnContainer;

  @NonNull
  public final ImageView substractDayBtn;

  @NonNull
  public final TextView sunTv;

  @NonNull
  public final TextView thuTv;

  @NonNull
  public final LinearLayout tileStartTime;

  @NonNull
  public final ZDepthShadowLayout toolbarContainer;

  @NonNull
  public final TextView tueTv;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView wedTv;

  @NonNull
  public final LinearLayout weekContainer;

  @NonNull
  public final TextView weekTv;

  /**
   * Stores each argument as given and checks none of them; the null checks happen in bind before
   * this is called.
   */
  public FragmentReminderDaysBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addDayBtn, @NonNull TextView dayFrequencyTv,
      @NonNull RadioButton everydayBtn, @NonNull RelativeLayout everydayBtnContainer,
      @NonNull TextView friTv, @NonNull ImageView imStartDate, @NonNull RadioButton intervalBtn,
      @NonNull RelativeLayout intervalBtnContainer, @NonNull LinearLayout intervalContainer,
      @NonNull TextView monTv, @NonNull TextView satTv, @NonNull RadioButton selectedDayBtn,
      @NonNull RelativeLayout selectedDayBtnContainer, @NonNull ImageView substractDayBtn,
      @NonNull TextView sunTv, @NonNull TextView thuTv, @NonNull LinearLayout tileStartTime,
      @NonNull ZDepthShadowLayout toolbarContainer, @NonNull TextView tueTv,
      @NonNull TextView tvStartDate, @NonNull TextView wedTv, @NonNull LinearLayout weekContainer,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.addDayBtn = addDayBtn;
    this.dayFrequencyTv = dayFrequencyTv;
    this.everydayBtn = everydayBtn;
    this.everydayBtnContainer = everydayBtnContainer;
    this.friTv = friTv;
    this.imStartDate = imStartDate;
    this.intervalBtn = intervalBtn;
    this.intervalBtnContainer = intervalBtnContainer;
    this.intervalContainer = intervalContainer;
    this.monTv = monTv;
    this.satTv = satTv;
    this.selectedDayBtn = selectedDayBtn;
    this.selectedDayBtnContainer = selectedDayBtnContainer;
    this.substractDayBtn = substractDayBtn;
    this.sunTv = sunTv;
    this.thuTv = thuTv;
    this.tileStartTime = tileStartTime;
    this.toolbarContainer = toolbarContainer;
    this.tueTv = tueTv;
    this.tvStartDate = tvStartDate;
    this.wedTv = wedTv;
    this.weekContainer = weekContainer;
    this.weekTv = weekTv;
  }

  /**
   * Returns the root stored at construction, typed as CoordinatorLayout because bind cast it to
   * that type.
   */
  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout parameters for the root
   * from, and nothing is attached.
   */
  @NonNull
  public static FragmentReminderDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added with addView only on request. Passing
   * parent to inflate still lets the inflater build the root's layout parameters from its XML
   * attributes.
   */
  @NonNull
  public static FragmentReminderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_days, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout, since the constructor call casts it. All
   * twenty-three ids below must appear among its descendants, because
   * ViewBindings.findChildViewById searches under rootView rather than matching rootView itself.
   */
  @NonNull
  public static FragmentReminderDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if add_day_btn and day_frequency_tv are found but everyday_btn is
    // not, id is R.id.everyday_btn at the break.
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

      id = R.id.everyday_btn;
      RadioButton everydayBtn = ViewBindings.findChildViewById(rootView, id);
      if (everydayBtn == null) {
        break missingId;
      }

      id = R.id.everyday_btn_container;
      RelativeLayout everydayBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (everydayBtnContainer == null) {
        break missingId;
      }

      id = R.id.fri_tv;
      TextView friTv = ViewBindings.findChildViewById(rootView, id);
      if (friTv == null) {
        break missingId;
      }

      id = R.id.im_start_date;
      ImageView imStartDate = ViewBindings.findChildViewById(rootView, id);
      if (imStartDate == null) {
        break missingId;
      }

      id = R.id.interval_btn;
      RadioButton intervalBtn = ViewBindings.findChildViewById(rootView, id);
      if (intervalBtn == null) {
        break missingId;
      }

      id = R.id.interval_btn_container;
      RelativeLayout intervalBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (intervalBtnContainer == null) {
        break missingId;
      }

      id = R.id.interval_container;
      LinearLayout intervalContainer = ViewBindings.findChildViewById(rootView, id);
      if (intervalContainer == null) {
        break missingId;
      }

      id = R.id.mon_tv;
      TextView monTv = ViewBindings.findChildViewById(rootView, id);
      if (monTv == null) {
        break missingId;
      }

      id = R.id.sat_tv;
      TextView satTv = ViewBindings.findChildViewById(rootView, id);
      if (satTv == null) {
        break missingId;
      }

      id = R.id.selected_day_btn;
      RadioButton selectedDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectedDayBtn == null) {
        break missingId;
      }

      id = R.id.selected_day_btn_container;
      RelativeLayout selectedDayBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedDayBtnContainer == null) {
        break missingId;
      }

      id = R.id.substract_day_btn;
      ImageView substractDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (substractDayBtn == null) {
        break missingId;
      }

      id = R.id.sun_tv;
      TextView sunTv = ViewBindings.findChildViewById(rootView, id);
      if (sunTv == null) {
        break missingId;
      }

      id = R.id.thu_tv;
      TextView thuTv = ViewBindings.findChildViewById(rootView, id);
      if (thuTv == null) {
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

      id = R.id.tue_tv;
      TextView tueTv = ViewBindings.findChildViewById(rootView, id);
      if (tueTv == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.wed_tv;
      TextView wedTv = ViewBindings.findChildViewById(rootView, id);
      if (wedTv == null) {
        break missingId;
      }

      id = R.id.week_container;
      LinearLayout weekContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekContainer == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The lookups above run in the
      // constructor's parameter order, which is alphabetical by field name, so the first missing
      // view in that ordering is the one reported.
      return new FragmentReminderDaysBinding((CoordinatorLayout) rootView, addDayBtn,
          dayFrequencyTv, everydayBtn, everydayBtnContainer, friTv, imStartDate, intervalBtn,
          intervalBtnContainer, intervalContainer, monTv, satTv, selectedDayBtn,
          selectedDayBtnContainer, substractDayBtn, sunTv, thuTv, tileStartTime, toolbarContainer,
          tueTv, tvStartDate, wedTv, weekContainer, weekTv);
    }
    // getResourceName turns the failing numeric id back into its full resource name, such as one
    // ending in id/week_tv. The local missingId and the block label share a name, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so it either returns a complete binding or none at
    // all; callers handling the failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
