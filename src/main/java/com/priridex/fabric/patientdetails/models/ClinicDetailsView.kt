/*
 * Holds ready-to-render text and visibility flags for a clinic details screen, grouped into
 * promise, care and dental blocks.
 */
package com.priridex.fabric.patientdetails.models

/**
 * The care and dental blocks each add their own info icon flag, while the promise block has none.
 */
data class ClinicDetailsView(
    val headerText: String,
    val clinicNameDisplayText: String,
    val priridexPromiseVisibility: Boolean,
    val priridexPromiseText: String,
    val priridexPromiseDisplayText: String,
    val priridexCareVisibility: Boolean,
    val priridexCareHeaderText: String,
    val priridexCareBodyText: String,
    val priridexCareInfoIconVisibility: Boolean,
    val priridexDentalVisibility: Boolean,
    val priridexDentalHeaderText: String,
    val priridexDentalBodyText: String,
    val priridexDentalInfoIconVisibility: Boolean,
)
