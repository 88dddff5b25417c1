/*
 * Reopens the selected configurable form under the patient-details title, passing along the
 * possibly null error body.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import okhttp3.ResponseBody

internal class ConfigFormErrorObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (ResponseBody?) -> Unit {
    override fun invoke(it: ResponseBody?) {
        // Throws if no form is selected when an error arrives.
        val form: ConfigurableForm = fragment.viewModel.selectedConfigForm.value!!
        fragment.showConfigForm(form, fragment.getString(R.string.title_patient_details), it)
    }
}
