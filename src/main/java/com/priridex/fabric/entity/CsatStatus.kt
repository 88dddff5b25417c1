/*
 * Wraps the JSON "data" object that holds the isOldCsat flag and optional csatSid and feedbackSid
 * values.
 */
package com.priridex.fabric.entity

import com.google.gson.annotations.SerializedName

data class CsatStatus(
    @SerializedName("data") val data: Data
) {

    /**
     * Both string ids are null when not sent.
     */
    data class Data(
        @SerializedName("is_old_csat_flow") val isOldCsat: Boolean,
        @SerializedName("csat_sid") val csatSid: String? = null,
        @SerializedName("feedback_sid") val feedbackSid: String? = null,
    )
}
