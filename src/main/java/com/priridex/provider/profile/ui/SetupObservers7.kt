/*
 * Forwards every in-clinic time slots update, null included, straight to the activity's
 * handleInClinicTimeSlotsResponse.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.data.model.TimeSlots
import kotlin.jvm.internal.Lambda

internal class SetupObservers7(private val activity: ProviderProfileActivityV1) :
    Lambda<Unit>(1), Function1<TimeSlots?, Unit> {
    override fun invoke(timeSlots: TimeSlots?) {
        activity.handleInClinicTimeSlotsResponse(timeSlots)
    }
}
