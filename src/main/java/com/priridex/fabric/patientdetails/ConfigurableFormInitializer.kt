/*
 * ConfigurableFormInitializer fills an InteractiveForm builder from the patient details activity.
 * It sets the form list, a listener bound to the same activity, the activity as starter, and a
 * form context built from the view model's doctor and practice ids.
 */
package com.priridex.fabric.patientdetails

import com.priridex.fabric.configurable.fields.InteractiveForm
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.configurable.fields.model.FormContext

internal class ConfigurableFormInitializer(
    private val configFormList: ArrayList<ConfigurableForm>,
    private val activity: PatientDetailsActivity
) : (InteractiveForm.Builder) -> Unit {
    override fun invoke(builder: InteractiveForm.Builder) {
        builder.configurableForms = configFormList
        builder.interactionListener = ConfigurableFormInteractionListener(activity)
        builder.starter = activity
        // The provider comes from doctor_id and the establishment from practice_id of the same
        // doctor object.
        builder.formContext = FormContext(
            providerId = activity.patientDetailsViewModel.doctorObject.doctor_id,
            establishmentId = activity.patientDetailsViewModel.doctorObject.practice_id
        )
    }
}
