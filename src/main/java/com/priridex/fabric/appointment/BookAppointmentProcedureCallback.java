package com.priridex.fabric.appointment;

import android.text.TextUtils;
import android.view.View;

import com.priridex.book.DoctorCalendarAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookAppointmentProcedureCallback implements Function1 {
    public final BookAppointmentActivity activity;

    public BookAppointmentProcedureCallback(BookAppointmentActivity bookAppointmentActivity) {
        this.activity = bookAppointmentActivity;
    }

    @Override
    public final Object invoke(Object value) {
        String procedure = (String) value;
        BookAppointmentActivity bookAppointmentActivity = this.activity;
        // Stored even when empty, which replaces any earlier selection.
        bookAppointmentActivity.formattedSource = procedure;
        // An empty or null procedure skips tracking and loading.
        if (!TextUtils.isEmpty(procedure)) {
            DoctorCalendarAnalytics.trackAppointmentProcedureSelected(bookAppointmentActivity.doctor.toBookDoctor(), bookAppointmentActivity.formattedSource);
            // The progress container stays up while the work runs on a separate thread.
            bookAppointmentActivity.progressContainer.setVisibility(View.VISIBLE);
            // The chosen procedure's slots are formatted off the main thread; showTimeSlots posts
            // the views back to it.
            new Thread(() -> {
                bookAppointmentActivity.mTimeSlots = bookAppointmentActivity.timeSlotsResponse;
                bookAppointmentActivity.showTimeSlots();
            }).start();
        }
        return Unit.INSTANCE;
    }
}
