/*
 * Page listener for the booking activity's day pager that sends two kinds of analytics events.
 * Scroll state changes pair a drag with the idle state that follows it, through isPagerScrolled
 * and selectedPagePosition on the activity, to send a "Day Swipe" event. Each page selection
 * updates the date bar and carousel, then sends a slots-viewed event for the chosen day.
 */
package com.priridex.fabric.appointment;

import androidx.viewpager.widget.ViewPager;

import com.priridex.book.DoctorCalendarAnalytics;
import com.priridex.book.data.model.SlotDayHolder;
import com.priridex.book.data.model.TimeSlots;

import java.util.ArrayList;

public final class BookAppointmentPageChangeListener implements ViewPager.OnPageChangeListener {

  public final BookAppointmentActivity activity;

  public BookAppointmentPageChangeListener(BookAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageScrollStateChanged(int state) {
    BookAppointmentActivity activity = this.activity;
    // Dragging: remember the page where the user's drag began.
    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
      activity.isPagerScrolled = true;
      activity.selectedPagePosition = activity.bookingPager.getCurrentItem();
    }
    // On idle, "Day Swipe" is tracked only after a drag that ended on a different page.
    // Page changes without a drag are never tracked.
    if (state == ViewPager.SCROLL_STATE_IDLE) {
      if (activity.isPagerScrolled) {
        if (activity.selectedPagePosition != activity.bookingPager.getCurrentItem()) {
          TimeSlots mTimeSlots = activity.mTimeSlots;
          // Same mapping as the slot list swipe. ABS and ONLINE_CONSULT pass through unchanged,
          // any other subtype becomes RFA with REQUEST_APPOINTMENT, and no slots or no subtype
          // leaves both values null.
          String formSubType = null;
          String category = null;
          if (mTimeSlots != null) {
            if (mTimeSlots.getFormSubtype() != null) {
              if (activity.mTimeSlots.getFormSubtype().equalsIgnoreCase("ABS")) {

                category = "ABS";
                formSubType = category;
              } else if (activity.mTimeSlots
                  .getFormSubtype()
                  .equalsIgnoreCase("ONLINE_CONSULT")) {
                category = "ONLINE_CONSULT";
                formSubType = category;
              } else {
                category = "RFA";
                formSubType = "REQUEST_APPOINTMENT";
              }
            }
          }
          DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                  "Day Swipe",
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
      }
      activity.isPagerScrolled = false;
      // The pager's current item is never negative, so -1 can never equal it and a stale start
      // position cannot match.
      activity.selectedPagePosition = -1;
    }
  }

  @Override
  public void onPageSelected(int position) {
    BookAppointmentActivity activity = this.activity;
    ArrayList<SlotDayHolder> slotDays = activity.slotDays;
    int slotDayCount = 0;
    if (slotDays != null) {
      slotDayCount = slotDays.size();
    }
    // The date bar is updated only when there is at least one slot day.
    if (slotDayCount > 0) {
      activity.updateDateBar(position);
    }
    // The carousel adapter hears of a selection only when isInitialPageLoad is already true.
    // Because the flag is set true just after, a selection that follows one handled here reaches
    // the adapter as long as the flag stays true.
    if (activity.isInitialPageLoad) {
      activity.slotsDayCarouselAdapter.onPageSelected(position);
    }
    activity.isInitialPageLoad = true;
    // Unlike the date bar step, this reads slotDays, mTimeSlots and the selected day without
    // checks, so they must be set whenever a page is selected. The day's slot date and no-slot end
    // date are each turned into a day index by the tracking helper.
    DoctorCalendarAnalytics.trackAppointmentSlotsViewed(
        activity.slotDays.get(position),
        activity.doctor.toBookDoctor(),
        activity.mTimeSlots.hoursToNextSlot,
        activity.isOnlineConsult,
        activity.formattedSource,
        null,
        activity.appointmentTrackingHelper.get().calculateDayIndex(activity.slotDays.get(position).mSlotDate),
        activity.appointmentTrackingHelper.get().calculateDayIndex(activity.slotDays.get(position).mNoSlotEndDate),
        activity.pageSource);
  }
}
