/*
 * Holds a response's online and in-clinic billing options and turns the ones present into a map
 * keyed by their JSON names.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BillingDetailsResponse(
    @SerializedName("online_payment") var onlinePayment: BillingDetails? = null,
    @SerializedName("in_clinic_payment") var inClinicPayment: BillingDetails? = null
) {
    companion object {
        const val ONLINE_PAYMENT = "online_payment"
        const val IN_CLINIC_PAYMENT = "in_clinic_payment"
    }

    fun toBillingDetailsSection(): HashMap<String, BillingDetails> {
        val list: HashMap<String, BillingDetails> = HashMap()
        // A null option is skipped rather than stored, so a response with neither option gives an
        // empty map.
        onlinePayment?.run { list[ONLINE_PAYMENT] = this }
        inClinicPayment?.run { list[IN_CLINIC_PAYMENT] = this }
        return list
    }
}
