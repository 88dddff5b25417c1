/*
 * Reports a time-slot scroll in the clinic section, passing whatever slot response the State holds
 * when the callback fires.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.State

import com.priridex.book.data.model.TimeSlots

class TimeSlotScrollClinicAction(
    private val activity: ProviderProfileActivityV2,
    private val bookTimeSlotResponse: State<TimeSlots?>
) : () -> Unit {
    override fun invoke() {
        activity.trackTimeSlotScrollInClinic(bookTimeSlotResponse.value)
    }
}
