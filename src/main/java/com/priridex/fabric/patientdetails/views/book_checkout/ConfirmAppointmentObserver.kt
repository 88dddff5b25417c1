/*
 * Reacts to each chosen payment mode and its billing details. It stores the mode on the summary
 * adapter, tracks it as online or clinic payment, and refreshes the summary sections. It then
 * reveals the confirm card and loads it with the payable amount, a currency and a call-to-action
 * label. The label depends on the slot type, the payment mode, the amount and the fragment's
 * consult flags, checked in that order.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.patientdetails.models.BillingDetails
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryInitData
import com.priridex.fabric.patientdetails.models.PaymentModeItem

import kotlin.Pair

internal class ConfirmAppointmentObserver(
    private val fragment: BookPaymentSummaryFragment
) : Function1<Pair<PaymentModeItem?, BillingDetails?>, Unit> {
    override fun invoke(it: Pair<PaymentModeItem?, BillingDetails?>) {
        val selectedPaymentModeItem = it.first
        val billingDetails = it.second
        fragment.adapter.selectedPaymentMode = selectedPaymentModeItem

        // Any key other than "online_payment", including a null mode, is tracked as "Pay At
        // Clinic".
        fragment.viewModel.trackInteracted(
            interaction = if (selectedPaymentModeItem?.key == "online_payment") "Pay Online" else "Pay At Clinic"
        )

        // update the payment summary adapter
        val paymentSummarySections = fragment.viewModel.getPaymentSummarySections()
        fragment.adapter.update(paymentSummarySections)

        // show the confirm appointment section
        fragment.binding.confirmAppointmentSectionCard.visible()
        // The currency falls back to a fixed symbol when the view model has none.
        fragment.viewModel.confirmAppointmentSectionViewModel.loadConfirmAppointmentSection(
            // set the total amount
            amount = billingDetails?.payableAmount,
            ctaVisible = billingDetails?.payableAmount.toString().isNotEmpty(),
            currency = fragment.viewModel.currency ?: "\u20b9",
            // set the confirm cta text
            ctaText = if (fragment.viewModel.bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type.toString()
                    .uppercase() == "PRACTICE_RFA"
            ) {
                // Slot types are compared after uppercasing, so "practice_rfa" also matches. Both
                // request-style slot types get the request label whatever the payment mode.
                fragment.getString(R.string.request_appointment)
            } else if (fragment.viewModel.bookPaymentSummaryInitData.value?.timeSlotsPerSlot?.type.toString()
                    .uppercase() == "REQUEST_APPOINTMENT"
            ) {
                fragment.getString(R.string.request_appointment)
            } else if (selectedPaymentModeItem?.key == "online_payment" && billingDetails?.payableAmount != 0f) {
                // Pay wording needs online payment and an amount other than exactly 0f; a null
                // amount also counts as non-zero here. For example, online payment with 0f falls
                // through to the confirm labels.
                if (!fragment.isChoiceOnlineConsult) {
                    // Without the online-consult choice, the subtype picks video or in-clinic
                    // wording; with it, the generic label is used.
                    if (fragment.isSubTypeOnlineConsultation) {
                        fragment.getString(R.string.pay_and_confirm_appointment_video)
                    } else {
                        fragment.getString(R.string.pay_and_confirm_appointment_in_clinic)
                    }
                } else {
                    fragment.getString(R.string.pay_and_confirm_appointment)
                }
            } else {
                // The same three-way split as above, but with confirm-only wording for free or
                // at-clinic payment.
                if (!fragment.isChoiceOnlineConsult) {
                    if (fragment.isSubTypeOnlineConsultation) {
                        fragment.getString(R.string.confirm_video_consult)
                    } else {
                        fragment.getString(R.string.confirm_clinic_visit)
                    }
                } else {
                    fragment.getString(R.string.confirm_appointment)
                }
            }
        )
    }
}
