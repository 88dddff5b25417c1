/*
 * Holds typed references to the views of the item_appointment_timeline layout: a LinearLayout root
 * containing a doctor image, a doctor name, a practice name and day text, plus action views for
 * cancel, reschedule, health record and feedback. inflate expands the layout, attaches it to the
 * parent only on request, and passes the root to bind. bind resolves ten children by ID in a fixed
 * order and stops at the first one that is absent. All fields are final, so the holder never
 * changes after it is built.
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

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemAppointmentTimelineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * TextView here is the app's com.priridex.fabric.core.ui.widgets type, not
   * android.widget.TextView, so the view with this ID in the layout must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView cancelAppointmentInHistory;

  @NonNull
  public final BezelImageView doctorImageHistory;

  @NonNull
  public final ImageView imageViewCancel;

  @NonNull
  public final TextView practiceName;

  @NonNull
  public final TextView rescheduleAppointmentInHistory;

  @NonNull
  public final TextView tvAddHealthRecord;

  @NonNull
  public final TextView tvAppDayvalue;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvFeedBack;

  /**
   * Found by ID like the other children, so it is a descendant LinearLayout and not the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout userActionLlayout;

  public ItemAppointmentTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAppointmentInHistory, @NonNull BezelImageView doctorImageHistory,
      @NonNull ImageView imageViewCancel, @NonNull TextView practiceName,
      @NonNull TextView rescheduleAppointmentInHistory, @NonNull TextView tvAddHealthRecord,
      @NonNull TextView tvAppDayvalue, @NonNull TextView tvDocName, @NonNull TextView tvFeedBack,
      @NonNull LinearLayout userActionLlayout) {
    this.rootView = rootView;
    this.cancelAppointmentInHistory = cancelAppointmentInHistory;
    this.doctorImageHistory = doctorImageHistory;
    this.imageViewCancel = imageViewCancel;
    this.practiceName = practiceName;
    this.rescheduleAppointmentInHistory = rescheduleAppointmentInHistory;
    this.tvAddHealthRecord = tvAddHealthRecord;
    this.tvAppDayvalue = tvAppDayvalue;
    this.tvDocName = tvDocName;
    this.tvFeedBack = tvFeedBack;
    this.userActionLlayout = userActionLlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container and is never attached.
   */
  @NonNull
  public static ItemAppointmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's LayoutParams; attaching is
    // done separately with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appointment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTimelineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and the first null breaks out. If both the cancel text and the
    // doctor image are absent, only cancel_appointment_in_history is reported.
    missingId: {
      id = R.id.cancel_appointment_in_history;
      TextView cancelAppointmentInHistory = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentInHistory == null) {
        break missingId;
      }

      id = R.id.doctor_image_history;
      BezelImageView doctorImageHistory = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageHistory == null) {
        break missingId;
      }

      id = R.id.imageView_cancel;
      ImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.practice_name;
      TextView practiceName = ViewBindings.findChildViewById(rootView, id);
      if (practiceName == null) {
        break missingId;
      }

      id = R.id.reschedule_appointment_in_history;
      TextView rescheduleAppointmentInHistory = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleAppointmentInHistory == null) {
        break missingId;
      }

      id = R.id.tv_add_health_record;
      TextView tvAddHealthRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHealthRecord == null) {
        break missingId;
      }

      id = R.id.tv_app_dayvalue;
      TextView tvAppDayvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDayvalue == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.user_action_llayout;
      LinearLayout userActionLlayout = ViewBindings.findChildViewById(rootView, id);
      if (userActionLlayout == null) {
        break missingId;
      }

      // All lookups have already succeeded at this point; the cast still requires a LinearLayout
      // root and throws ClassCastException for any other type.
      return new ItemAppointmentTimelineBinding((LinearLayout) rootView, cancelAppointmentInHistory,
          doctorImageHistory, imageViewCancel, practiceName, rescheduleAppointmentInHistory,
          tvAddHealthRecord, tvAppDayvalue, tvDocName, tvFeedBack, userActionLlayout);
    }
    // id holds the last ID tried, which is the one whose lookup came back null, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
