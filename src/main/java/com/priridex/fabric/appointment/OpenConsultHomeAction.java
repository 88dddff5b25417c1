/*
 * A Kotlin no-argument callback that opens the consult home screen for the subscription held in
 * the booking activity's bundle.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenConsultHomeAction implements Function0<Unit> {

    public final BookAppointmentActivity activity;

    public OpenConsultHomeAction(BookAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // getString returns null for a missing key, so absent subscription extras reach start() as
        // null.
        ConsultHomeActivity.start(activity, activity.bundle.getString("subscription_id"),
                activity.bundle.getString("subscription_uhid"), null, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
