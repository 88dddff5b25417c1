/*
 * Kotlin callback for picking a day in BookAppointmentActivity's day carousel, taking the day
 * position and a no-slot flag. It moves the carousel highlight and the booking pager to that day,
 * then logs a Day Select calendar event. It returns null on both paths.
 */
package com.priridex.fabric.appointment;

import com.priridex.book.DoctorCalendarAnalytics;

import kotlin.jvm.functions.Function2;

public final class DayCalendarSelectListener implements Function2 {
    public final BookAppointmentActivity activity;

    public DayCalendarSelectListener(BookAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Integer position = (Integer) o1;
        boolean isNoSlot = (Boolean) o2;

        BookAppointmentActivity activity = this.activity;

        // A day flagged as having no slots is ignored, with no selection change and no event.
        if (isNoSlot) {
            return null;
        }

        activity.isInitialPageLoad = false;
        // The carousel and the pager are moved to the same position so the two stay in step.
        activity.slotsDayCarouselAdapter.updateSelectedItem(position);
        activity.bookingPager.setCurrentItem(position.intValue());

        String subType = null, formSubType = null;
        // Maps the form subtype to two analytics fields. ABS gives ABS/ABS, ONLINE_CONSULT gives
        // ONLINE_CONSULT/ONLINE_CONSULT, and any other value gives REQUEST_APPOINTMENT/RFA. With
        // no time slots or no subtype, both fields stay null.
        if (activity.mTimeSlots != null && activity.mTimeSlots.getFormSubtype() != null) {
            if (activity.mTimeSlots.getFormSubtype().equalsIgnoreCase("ABS")) {
                subType = "ABS";
                formSubType = subType;
            } else {
                if (activity.mTimeSlots.getFormSubtype().equalsIgnoreCase("ONLINE_CONSULT")) {
                    subType = "ONLINE_CONSULT";
                    formSubType = subType;
                } else {
                    subType = "REQUEST_APPOINTMENT";
                    formSubType = "RFA";
                }
            }
        }

        DoctorCalendarAnalytics.trackDoctorCalendarInteracted("Day Select",
                activity.doctor.toBookDoctor(),
                activity.isOnlineConsult,
                "APPOINTMENT",
                subType,
                formSubType,
                activity.isReschedule,
                activity.actionMedium,
                activity.pageSource,
                BookAppointmentActivity.buildSearchTrackingProperties(activity.searchTrackingRepository.get()));
        return null;
    }
}
