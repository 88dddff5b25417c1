/*
 * Turns a chat slot offer into a booking checkout. It waits for the fragment's provider profile
 * and builds a one-slot time-slot model from the arguments. An A/B check then chooses between the
 * V4 payment summary screen and the older one. The profile LiveData is read as a Flow, so each
 * non-null emission can launch a screen again, and collection lasts until the calling coroutine is
 * cancelled. The subscription id and uhid fall back to the consult repository when the fragment
 * lacks them. The older screen also needs payment details and is skipped without them.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.lifecycle.asFlow
import com.priridex.book.BookAppointmentUtils
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.entity.ProviderProfileMapper
import com.priridex.fabric.module.consult.model.AppointmentPaymentDetails
import com.priridex.fabric.module.consult.model.SlotProcedure
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import com.priridex.book.data.model.AppointmentPaymentDetails as BookAppointmentPaymentDetails

/**
 * Collects the provider profile and opens the matching payment summary screen for it.
 */
@Suppress("CyclomaticComplexMethod")
internal suspend fun SendbirdMessageFragment.startBookPaymentSummaryActivity(
    ts: String?,
    available: Boolean,
    slotId: String?,
    type: String?,
    procedures: ArrayList<SlotProcedure>,
    practiceDoctorId: Int?,
    problemAreaId: Int?,
    appointmentToken: String?,
    appointmentPaymentDetails: AppointmentPaymentDetails?,
) {
    // The receiver is captured once so the nested lambdas below, which shadow it and response,
    // still reach the fragment.
    val fragment = this
    fragment
        .bottomViewData()
        .providerProfileResponse
        .asFlow()
        .collect { providerProfile: ProviderProfileResponseOld? ->
            providerProfile?.let { response ->
                val subscriptionId = fragment.subscriptionId ?: fragment.mConsultRepository.getSubscriptionId()
                // A null uhid on the fragment is replaced by the repository's stored value, and
                // the A/B check below uses this result.
                val uhid = fragment.uhid ?: fragment.mConsultRepository.getUhid()
                val timeSlot =
                    TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot().also {
                        it.ts = ts
                        it.available = available
                        it.slot_id = slotId
                        it.type = type
                        // The procedures list must hold at least one entry, and only the first is
                        // copied into the slot; its first two components fill the procedure's id
                        // and name.
                        val (procedureId, procedureName) = procedures[0]
                        it.procedures.add(
                            TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot.Procedures().also { procedure ->
                                procedure.id = procedureId
                                procedure.name = procedureName
                            },
                        )
                        it.index = 0
                    }
                // The A/B check is keyed on the flow name and on whether a non-empty uhid is
                // known.
                val isBpsV4Enabled =
                    fragment.bookAbTestUtils.get().isBpsV4Enabled(
                        "RESTART_ONLINE_CONSULT",
                        uhid.isNotNullAndEmpty(),
                    )
                if (isBpsV4Enabled) {
                    // A null practiceDoctorId or problemAreaId reaches the screen as the text
                    // "null" through Kotlin's nullable toString.
                    BookPaymentSummaryV4Activity.start(
                        fragment.requireActivity(),
                        null,
                        null,
                        practiceDoctorId.toString(),
                        problemAreaId.toString(),
                        "RESTART_ONLINE_CONSULT",
                        ts,
                        procedures[0].id,
                        appointmentToken,
                        null,
                        subscriptionId,
                        uhid,
                        fragment.bundle?.getString(
                            "service_category_mapping_name",
                            null,
                        ),
                        null,
                        null,
                        null,
                        BookAppointmentUtils
                            .getBookPelObjectContext(
                                null,
                                timeSlot,
                                1,
                                ProviderProfileMapper
                                    .getSearchDoctorFromProviderProfile(response)
                                    .toBookDoctor(),
                                true,
                            ).toString(),
                        "",
                    )
                } else {
                    // This returns only from the current emission, so a later profile emission can
                    // still reach either branch.
                    if (appointmentPaymentDetails == null) return@collect

                    // The destructuring is positional, so the order must match the component order
                    // of AppointmentPaymentDetails; the fifth component is ignored.
                    val (prepaid, amount, discount, discountValueType, _, prepaidType, cancellationCharge, cancellationFeeType) =
                        appointmentPaymentDetails

                    // The values are copied field by field because the book module uses its own
                    // payment details class.
                    val bookAppointmentDetails = BookAppointmentPaymentDetails()
                    bookAppointmentDetails.prepaid = prepaid
                    bookAppointmentDetails.amount = amount
                    bookAppointmentDetails.discount = discount
                    bookAppointmentDetails.discountValueType = discountValueType
                    bookAppointmentDetails.cancellationCharge = cancellationCharge
                    bookAppointmentDetails.prepaidType = prepaidType
                    bookAppointmentDetails.cancellationFeeType = cancellationFeeType
                    // The uhid passed here is the fragment's own value, without the repository
                    // fallback used above.
                    BookPaymentSummaryActivity.start(
                        fragment.requireActivity(),
                        null,
                        ProviderProfileMapper.getSearchDoctorFromProviderProfile(response),
                        timeSlot,
                        bookAppointmentDetails,
                        "",
                        appointmentToken,
                        "",
                        "₹",
                        BookAppointmentUtils
                            .getBookPelObjectContext(
                                null,
                                timeSlot,
                                1,
                                ProviderProfileMapper
                                    .getSearchDoctorFromProviderProfile(response)
                                    .toBookDoctor(),
                                true,
                            ).toString(),
                        "",
                        false,
                        null,
                        "RESTART_ONLINE_CONSULT",
                        practiceDoctorId.toString(),
                        problemAreaId.toString(),
                        uhid = fragment.uhid,
                    )
                }
            }
        }
}
