/*
 * Builds the selected-patient header for the payment summary screen from a configurable form and
 * booking init data. Each call to loadChangePatientSection with a non-null form works out the
 * patient name, appointment label, initial and change-patient button visibility in one pass. It
 * then publishes them together as one SelectedPatientSectionView through LiveData, so observers
 * never see a partial update.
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
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4InitData
import com.priridex.fabric.patientdetails.models.SelectedPatientSectionView

import javax.inject.Inject

class BpsV4SelectedPatientSectionViewModel @Inject constructor(val resources: Resources) :
    ViewModel() {

    /**
     * Only loadChangePatientSection writes this; the public read-only property below is what
     * observers subscribe to.
     */
    private val _selectedPatientSectionView = MutableLiveData<SelectedPatientSectionView>()
    val selectedPatientSectionView: LiveData<SelectedPatientSectionView>
        get() = _selectedPatientSectionView


    fun loadChangePatientSection(
        config: ConfigurableForm?, bpsV4InitData: BookPaymentSummaryV4InitData?
    ) {
        // A null form emits nothing, so observers keep whatever value they last received.
        config?.let {
            // A missing "name" key becomes the text "null" through toString before isEmptyOrUser
            // runs.
            val userName: String =
                if ((config.toMap()["name"].toString()).isEmptyOrUser()) {
                    resources.getString(R.string.myself)
                } else {
                    config.toMap()["name"].toString()
                }
            // Online choice is tested first, so when both flags are true the label is "Appointment
            // For". A null init data falls through to the in-clinic text.
            val consultTypeAppointmentText: String = when {
                bpsV4InitData?.isChoiceOnlineConsult == true -> "Appointment For"
                bpsV4InitData?.isAnyTypeOfOnlineConsult() == true -> "Video Consult for"
                else -> "In-Clinic Appointment for"
            }

            val userInitial = if (config.label.isNotEmpty()) {
                userName[0].uppercaseChar().toString()
            } else {
                "?"
            }
            // A null init data or null flag counts as false, which keeps the change-patient button
            // visible.
            val shouldHideChangePatientCta: Boolean = bpsV4InitData?.isRestartOnlineConsult?: false
            _selectedPatientSectionView.value = SelectedPatientSectionView(
                consultTypeAppointmentText = consultTypeAppointmentText,
                userName = userName,
                userInitial = userInitial,
                ctaVisibility = if (shouldHideChangePatientCta) View.GONE else View.VISIBLE
            )
        }
    }

}
