/*
 * Holds the list of payment mode items shown as one section.
 */
package com.priridex.fabric.patientdetails.models

data class PaymentModeDetailsSection(val paymentModes: List<PaymentModeItem>) {

    companion object {
        const val WEIGHT = 4
    }
}
