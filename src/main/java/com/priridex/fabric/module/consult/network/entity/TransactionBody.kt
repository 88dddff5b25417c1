/*
 * Gson-serialized transaction request body; newInstance fixes consultation_type to
 * "SCHEDULED_CONSULT" and reference_type to "SCHEDULER".
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

data class TransactionBody(
    @SerializedName("consultation_type") val consultationType: String,
    @SerializedName("reference_id") val referenceId: String,
    @SerializedName("reference_type") val referenceType: String,
    @SerializedName("marketplace_attribution") val marketplaceAttribution: String
) {
    companion object {
        @JvmStatic
        fun newInstance(referenceId: String, trackerV2: String): TransactionBody {
            return TransactionBody(
                "SCHEDULED_CONSULT",
                referenceId,
                "SCHEDULER",
                trackerV2
            )
        }
    }
}
