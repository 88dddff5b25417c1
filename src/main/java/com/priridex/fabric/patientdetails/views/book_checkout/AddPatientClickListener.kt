/*
 * Logs the fragment's add-patient CTA text as an interaction, then opens the patient form sheet
 * with the add-details title, the given form config and a null third argument.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import android.widget.Button
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm

class AddPatientClickListener(val fragment: BpsV4PatientListBottomSheetFragment,
    val button: Button, val config: ConfigurableForm): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.viewModel.trackBookPaymentSummaryInteracted(
            fragment.binding.addPatientCta.text.toString()
        )
        val title = button.resources.getString(R.string.title_add_patient_details)
        fragment.showPatientFormSheet(title, config, null)
    }
}
