/*
 * Passes each Throwable from an RxJava stream to the activity's handleTimeSlotsError. Input of any
 * other type fails the cast.
 */
package com.priridex.fabric.appointment;

import io.reactivex.functions.Consumer;

public final class TimeSlotsErrorConsumer implements Consumer {
    public final BookAppointmentActivity activity;

    public TimeSlotsErrorConsumer(BookAppointmentActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Object e) {
        Throwable error = (Throwable) e;
        activity.handleTimeSlotsError(error);
    }
}
