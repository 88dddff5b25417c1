/*
 * Binds the alarm screen: a FrameLayout root with a container of taken, snooze and skin buttons, a
 * settings image, a RecyclerView, and message and time views that use the app's own TextView
 * widget. The inflate overloads build the view tree and hand it to bind, which finds each required
 * child by id in a fixed order and throws on the first absent one. Every field of a returned
 * instance is therefore non-null. The alarmParent field is the root itself, not a separate child.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBtnContainer;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final FrameLayout alarmParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final LinearLayout skinBtn;

  @NonNull
  public final LinearLayout snoozeBtn;

  @NonNull
  public final LinearLayout takenBtn;

  /**
   * Typed as the TextView class from the app's core UI widgets package, not
   * android.widget.TextView, so callers get that class's API.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  public ActivityAlarmBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionBtnContainer, @NonNull FrameLayout alarmParent,
      @NonNull RecyclerView recyclerView, @NonNull ImageView settingBtn,
      @NonNull LinearLayout skinBtn, @NonNull LinearLayout snoozeBtn,
      @NonNull LinearLayout takenBtn, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionBtnContainer = actionBtnContainer;
    this.alarmParent = alarmParent;
    this.recyclerView = recyclerView;
    this.settingBtn = settingBtn;
    this.skinBtn = skinBtn;
    this.snoozeBtn = snoozeBtn;
    this.takenBtn = takenBtn;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first required view that is missing.
    int id;
    // Missing views are reported in this lookup order, so if both recycler_view and tv_time are
    // absent the exception names recycler_view.
    missingId: {
      LinearLayout actionBtnContainer = ViewBindings.findChildViewById(rootView, R.id.action_btn_container);
      if (actionBtnContainer == null) {
        id = R.id.action_btn_container;
        break missingId;
      }

      // Cast rather than looked up, so it can never be missing and is the same object as rootView;
      // a root that is not a FrameLayout throws ClassCastException here, before the remaining
      // lookups run.
      FrameLayout alarmParent = (FrameLayout) rootView;

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      ImageView settingBtn = ViewBindings.findChildViewById(rootView, R.id.setting_btn);
      if (settingBtn == null) {
        id = R.id.setting_btn;
        break missingId;
      }

      LinearLayout skinBtn = ViewBindings.findChildViewById(rootView, R.id.skin_btn);
      if (skinBtn == null) {
        id = R.id.skin_btn;
        break missingId;
      }

      LinearLayout snoozeBtn = ViewBindings.findChildViewById(rootView, R.id.snooze_btn);
      if (snoozeBtn == null) {
        id = R.id.snooze_btn;
        break missingId;
      }

      LinearLayout takenBtn = ViewBindings.findChildViewById(rootView, R.id.taken_btn);
      if (takenBtn == null) {
        id = R.id.taken_btn;
        break missingId;
      }

      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      return new ActivityAlarmBinding((FrameLayout) rootView, actionBtnContainer, alarmParent,
          recyclerView, settingBtn, skinBtn, snoozeBtn, takenBtn, tvMessage, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
