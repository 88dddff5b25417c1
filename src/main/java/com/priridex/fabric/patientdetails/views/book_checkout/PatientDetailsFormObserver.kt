/*
 * For each observed ResponseBody, opens the fragment's currently selected config form under the
 * patient details title and passes the body along.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import com.priridex.fabric.R
import okhttp3.ResponseBody

class PatientDetailsFormObserver(private val fragment: BookPaymentSummaryFragment) :
    Observer<Any> {
    override fun onChanged(data: Any?) {
        data as ResponseBody
        // selectedConfigForm must already hold a value when this fires, otherwise !! throws.
        val createPatientForm = fragment.viewModel.selectedConfigForm.value!!
        fragment.showConfigForm(createPatientForm, fragment.getString(R.string.title_patient_details), data)
    }
}
