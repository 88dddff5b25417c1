/*
 * Combines the view model's payment summary and form response streams, caching the latest of each;
 * whenever one updates and both are non-null, it hides the progress bar and publishes the pair.
 */
package com.priridex.fabric.patientdetails.viewmodels

import androidx.lifecycle.MediatorLiveData
import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Response

// Emits a pair once both the payment summary and the form response are available.
class BookPaymentSummaryV4Mediator(viewModel: BookPaymentSummaryV4ViewModel) : MediatorLiveData<Pair<BookPaymentSummaryV4Response, ConfigurableFormResponse>>() {
    var paymentSummaryV4Response: BookPaymentSummaryV4Response? = null
    var formV4Response: ConfigurableFormResponse? = null

    init {
        addSource(viewModel.bpsV4Response) {
            paymentSummaryV4Response = it
            // A null update clears its cached field, so no pair is emitted until that source is
            // non-null again.
            if (null != it && null != formV4Response) {
                viewModel.setProgressBarVisibility(false)
                // The null checks just above guarantee both casts succeed.
                value = Pair(paymentSummaryV4Response!!, formV4Response!!)
            }
        }

        addSource(viewModel.configFormV4Response) {
            formV4Response = it
            if (null != paymentSummaryV4Response && null != it) {
                viewModel.setProgressBarVisibility(false)
                value = Pair(paymentSummaryV4Response!!, formV4Response!!)
            }
        }
    }
}
