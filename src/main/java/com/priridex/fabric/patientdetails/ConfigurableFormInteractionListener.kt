/*
 * ConfigurableFormInteractionListener passes configurable form events back to the patient details
 * activity. Selections and field interactions are tracked through the view model by field key.
 * Field and form errors are shown as a toast or snackbar. A context switch marks a patient as
 * selected.
 */
package com.priridex.fabric.patientdetails

import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.FormSelector

class ConfigurableFormInteractionListener(private val activity: PatientDetailsActivity) :
    InteractionListener {
    override fun onOptionSelected(
        formField: FormField,
        option: FormSelector.SelectorOption
    ) {
        activity.patientDetailsViewModel.trackAppointmentPatientDetailsInteracted(formField.fieldKey)
    }

    override fun onError(formField: FormField) {
        // The field's label is placed in the message, so the user knows which input to check.
        activity.showToast(
            activity.getString(
                R.string.check_field_for_error,
                formField.label
            )
        )
    }

    override fun onFormFieldInteracted(formField: FormField) {
        activity.patientDetailsViewModel.trackAppointmentPatientDetailsInteracted(formField.fieldKey)
    }

    /**
     * Submitting needs no action here.
     */
    override fun onFormSubmitted() = Unit

    override fun onFormError(error: String) {
        // A blank error, such as an empty string or one made only of spaces, is replaced with the
        // generic message.
        val message = error.ifBlank {
            activity.getString(R.string.something_went_wrong)
        }
        activity.showSnackBar(message)
    }

    override fun onContextSwitched() {
        activity.patientSelected = true
    }
}
