/*
 * Reports a day-slot scroll in the clinic section, passing the slot response the State holds at
 * that moment, which may be null.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.State

import com.priridex.book.data.model.TimeSlots

class DaySlotScrollClinicAction(
    private val activity: ProviderProfileActivityV2,
    private val bookTimeSlotResponse: State<TimeSlots?>
) : () -> Unit {
    override fun invoke() {
        activity.trackDaySlotScrollInClinic(bookTimeSlotResponse.value)
    }
}
