/*
 * Handles a click on a patient row's select button. It records the select label, then hands the
 * row's form and position to the select callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel

class PatientSelectClickListener(
    private val viewModel: BookPaymentSummaryViewModel,
    private val viewHolder: PatientListItemViewHolder,
    private val onClickSelect: (configurableForm: ConfigurableForm, position: Int) -> Unit,
    private val itemData: ConfigurableForm
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The label is read from ctaSelect at click time, and the source string is the same one
        // the edit listener uses.
        viewModel.trackAppointmentPatientDetailsInteracted(
            viewHolder.binding.ctaSelect.text.toString(),
            "Select Patient Bottom Sheet"
        )
        // The position comes from the holder when clicked and can be NO_POSITION (-1) during
        // removal.
        onClickSelect.invoke(itemData, viewHolder.adapterPosition)
    }
}
