/*
 * Produces the change-patient header from a configurable form plus flags the caller passes in, and
 * publishes it as a ChangePatientSectionViewObject through LiveData. The name, label, initial and
 * button visibility are all derived in one call and pushed together. Nothing is emitted when the
 * form is null.
 */
package com.priridex.fabric.patientdetails.viewmodels

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.core.extensions.isEmptyOrUser

import javax.inject.Inject

class ChangePatientSectionViewModel @Inject constructor(val resources: Resources) :
    ViewModel() {

    private val _changePatientSectionView = MutableLiveData<ChangePatientSectionViewObject>()
    val changePatientSectionView: LiveData<ChangePatientSectionViewObject>
        get() = _changePatientSectionView


    /**
     * hideChangePatientCta defaults to false, so callers that omit it get a visible change-patient
     * button.
     */
    fun loadChangePatientSection(
        config: ConfigurableForm?,
        hideChangePatientCta: Boolean = false,
        isSubTypeOnlineConsultation: Boolean,
        isChoiceOnlineConsult: Boolean
    ) {
        config?.let {
            val userName: String =
                if ((config.toMap()["name"].toString()).isEmptyOrUser()) {
                    resources.getString(R.string.myself)
                } else {
                    config.toMap()["name"].toString()
                }
            // isChoiceOnlineConsult wins over isSubTypeOnlineConsultation. If both are true, the
            // label is "Appointment For"; if both are false, it is the in-clinic text.
            val consultTypeAppointmentText: String = when {
                isChoiceOnlineConsult -> "Appointment For"
                isSubTypeOnlineConsultation -> "Video Consult for"
                else -> "In-Clinic Appointment for"
            }

            // The initial comes from the resolved name but depends on the form label. A name
            // starting with "m" gives "M" when the label is non-empty, while an empty label gives
            // "?" whatever the name is.
            val userInitial = if (config.label.isNotEmpty()) {
                userName[0].uppercaseChar().toString()
            } else {
                "?"
            }
            _changePatientSectionView.value = ChangePatientSectionViewObject(
                consultTypeAppointmentText = consultTypeAppointmentText,
                userName = userName,
                userInitial = userInitial,
                ctaVisibility = if (hideChangePatientCta) View.GONE else View.VISIBLE
            )
        }
    }

    /**
     * Holds only display-ready values: label text, name, one uppercase initial, and a View
     * visibility constant for the button.
     */
    data class ChangePatientSectionViewObject(
        val consultTypeAppointmentText: String,
        val userName: String,
        val userInitial: String,
        val ctaVisibility: Int = View.VISIBLE
    )

}
