/*
 * Turns the booking payment summary that Gson deserializes into an ordered list of display
 * sections. toBookPaymentSummarySections adds up to four sections in a fixed order: billing,
 * payment modes, info, then safety measures. Each is wrapped by BookPaymentSummarySection.create
 * with weights 2, 4, 6 and 11, and any part whose data is absent is skipped.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.InfoBanner

data class BookPaymentSummaryResponse(
    @SerializedName("priridex_promise")
    var priridexPromiseSection: PriridexPromiseSection? = null,
    @SerializedName("safety_measures")
    var safetyMeasuresSection: SafetyMeasuresSection? = null,
    @SerializedName("appointment_note")
    var appointmentNote: AppointmentNote? = null,
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("billing_details")
    var billingDetailsResponse: BillingDetailsResponse? = null,
    @SerializedName("coupon_details")
    var couponDetailsSection: CouponDetailsSection? = null,
    @SerializedName("payment_mode_details")
    var paymentModeItems: List<PaymentModeItem>? = null,
    @SerializedName("has_secondary_care_program")
    var hasPriridexCare: Boolean? = false,
    @SerializedName("cancellation_message")
    var cancellationMessage: String? = null,
    @SerializedName("info_banner")
    val infoBanner: InfoBanner?,
    @SerializedName("consent")
    val consent: Consent?,
) {
    fun toBookPaymentSummarySections(): List<BookPaymentSummarySection> {

        val list: MutableList<BookPaymentSummarySection> = arrayListOf()

        if (billingDetailsResponse != null || couponDetailsSection != null) {

            // Both keys are set even when only couponDetailsSection is present, so either value
            // may be null.
            val billingDetailsSection = HashMap<String , BillingDetails?>()
            billingDetailsSection["in_clinic_payment"] = billingDetailsResponse?.inClinicPayment
            billingDetailsSection["online_payment"] = billingDetailsResponse?.onlinePayment
            list.add(
                BookPaymentSummarySection.create(
                    BillingSection(
                        BillingDetailsSection(billingDetailsSection),
                        couponDetailsSection,
                        consent
                    ),
                    2
                )
            )
        }
        // Size is never below zero, so any non-null list passes, even an empty one; only a null
        // list is skipped.
        if (paymentModeItems?.size?.compareTo(-1) == 1) {
            list.add(
                BookPaymentSummarySection.create(
                    PaymentModeDetailsSection(paymentModes = paymentModeItems.orEmpty()),
                    4
                )
            )
        }
        // Either part alone is enough, and the missing one is passed on as null.
        if (appointmentNote != null || priridexPromiseSection != null) {
            list.add(
                BookPaymentSummarySection.create(
                    PriridexInfoSection(
                        appointmentNote = appointmentNote,
                        priridexPromiseSection = priridexPromiseSection
                    ), 6
                )
            )
        }
        // The safety measures object is added as it is, without a wrapper, so its own class name
        // becomes the type.
        safetyMeasuresSection?.let { list.add(BookPaymentSummarySection.create(it, 11)) }

        return list
    }
}
