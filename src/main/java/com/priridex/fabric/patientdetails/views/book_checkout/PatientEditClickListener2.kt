/*
 * On an edit tap, logs the edit CTA text as a patient-list interaction from the select-patient
 * sheet. It then calls the edit callback with this row's form and the holder's adapter position,
 * which is read at click time.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel

class PatientEditClickListener2(val viewModel: BookPaymentSummaryV4ViewModel,
    val viewHolder: BpsV4PatientListItemViewHolder,
    val onEdit: (ConfigurableForm, Int)-> Unit,
    private val itemData: ConfigurableForm): View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.trackPatientListInteracted(
                viewHolder.binding.ctaEdit.text.toString(),
                "Select Patient Bottom Sheet")
        onEdit(itemData, viewHolder.adapterPosition)
    }
}
