/*
 * Older day-selected handler that only reports a booking click labelled with the chosen day's date
 * and changes no selection or layout.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.data.model.SlotDayHolder

internal class OldInClinicDaySelectedAction(
    private val activity: ProviderProfileActivity,
    private val slotDayHolderList: ArrayList<SlotDayHolder>
) :
    (Int, Boolean) -> Unit {
    override fun invoke(position: Int, shouldNotify: Boolean) {
        activity.trackBookingClick(
            eventAction = slotDayHolderList[position].date
        )
    }
}
