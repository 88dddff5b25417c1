package com.priridex.fabric.patientdetails.views.book_checkout

/**
 * Stores the Plus Infinity consent choice on the fragment.
 * */

internal class PlusInfinityConsentClick(private val fragment: BookPaymentSummaryFragment) :
    ((consent: Boolean) -> Unit) {
    override fun invoke(consent: Boolean) {
        fragment.plusInfinityConsent = consent
    }
}
