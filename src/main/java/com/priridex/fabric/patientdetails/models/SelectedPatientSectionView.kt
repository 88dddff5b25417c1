/*
 * Holds the selected patient's display strings; ctaVisibility takes a View visibility constant and
 * is visible by default.
 */
package com.priridex.fabric.patientdetails.models

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SelectedPatientSectionView(
    val consultTypeAppointmentText: String,
    val userName: String,
    val userInitial: String,
    val ctaVisibility: Int = View.VISIBLE
)
