/*
 * Scroll listener for the booking activity's slot list that sends one "Slot Swipe" analytics event
 * per user drag. A drag sets the activity's isProcedureSelected flag. The next idle state sends
 * the event only if that flag is set, then clears it, so an idle that no drag preceded sends
 * nothing. The form subtype of the activity's time slots chooses the form subtype and category
 * that go with the event.
 */
package com.priridex.fabric.appointment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.book.DoctorCalendarAnalytics;
import com.priridex.book.data.model.TimeSlots;

public final class AppointmentSlotScrollListener extends RecyclerView.OnScrollListener {

  public final BookAppointmentActivity activity;

  public AppointmentSlotScrollListener(BookAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
    super.onScrollStateChanged(recyclerView, state);
    BookAppointmentActivity activity = this.activity;
    if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
      activity.isProcedureSelected = true;
    }
    if (state == RecyclerView.SCROLL_STATE_IDLE) {
      if (activity.isProcedureSelected) {
        TimeSlots mTimeSlots = activity.mTimeSlots;
        // Both stay null when there are no time slots or no subtype, and the event is still sent
        // with those nulls.
        String formSubType = null;
        String category = null;
        if (mTimeSlots != null) {
          if (mTimeSlots.getFormSubtype() != null) {
            // Matching is case-insensitive, so "abs" also takes this branch.
            if (activity.mTimeSlots.getFormSubtype().equalsIgnoreCase("ABS")) {
              category = "ABS";
              formSubType = category;
            } else if (activity.mTimeSlots.getFormSubtype().equalsIgnoreCase(
                "ONLINE_CONSULT")) {
              category = "ONLINE_CONSULT";
              formSubType = category;
            } else {
              // Any subtype other than ABS or ONLINE_CONSULT gives category RFA but form subtype
              // REQUEST_APPOINTMENT, so the two values differ only here.
              category = "RFA";
              formSubType = "REQUEST_APPOINTMENT";
            }
          }
        }
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Slot Swipe",
            activity.doctor.toBookDoctor(),
            activity.isOnlineConsult,
            "APPOINTMENT",
            formSubType,
            category,
            activity.isReschedule,
            activity.actionMedium,
            activity.pageSource,
            BookAppointmentActivity.buildSearchTrackingProperties(
                activity.searchTrackingRepository.get()));
      }
      // Cleared on every idle, tracked or not, so the next event needs a fresh drag.
      activity.isProcedureSelected = false;
    }
  }
}
