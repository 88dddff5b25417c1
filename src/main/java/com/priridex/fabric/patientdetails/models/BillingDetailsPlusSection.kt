/*
 * Holds display strings for one billing section, each empty by default, with a WEIGHT constant of
 * 3.
 */
package com.priridex.fabric.patientdetails.models

data class BillingDetailsPlusSection (
        val title: String = "",
        val subtext: String = "",
        val amount: String = "",
        val cutOffAmount: String = "",
        val remainingConsultations: String = "",
) {

    companion object {
        const val WEIGHT = 3
    }
}
