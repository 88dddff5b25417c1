/*
 * Takes the paired summary and form response, records a viewed event, then renders the summary
 * part in the fragment.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Response

internal class ApiResponsePairObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (Pair<BookPaymentSummaryV4Response, ConfigurableFormResponse>) -> Unit {
    override fun invoke(res: Pair<BookPaymentSummaryV4Response, ConfigurableFormResponse>) {
        val bpsSummary = res.first
        val forms = res.second

        // Tracking data comes from the view model's current response, not the pair; a null value
        // passes through.
        fragment.viewModel.trackPelBpsViewed(fragment.viewModel.bpsV4Response.value?.eventTracking)

        fragment.setPaymentSummaryView(bpsSummary)
    }

}
