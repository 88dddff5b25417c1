/*
 * Handles a day tap in the old in-clinic slot view by opening the book doctor flow, passing the
 * date of the day at dateIndex as relationFabricId.
 */
package com.priridex.provider.profile.ui

import com.priridex.book.data.model.SlotDayHolder
import kotlin.jvm.internal.Lambda

internal class ShowOldInClinicTimeSlotsView1(val activity: ProviderProfileActivityV1, private val slotDayHolderList: ArrayList<SlotDayHolder>) :
    Lambda<Unit>(2), Function2<Int, Boolean, Unit> {
    override fun invoke(dateIndex: Int, bannerClicked: Boolean) {
        activity.bookDoctorAppointment(
            isBookDoctorPage = true,
            relationFabricId = slotDayHolderList[dateIndex].date
        )
    }
}
