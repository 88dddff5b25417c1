/*
 * Top-level Gson body of a prescription upload reply: required sections, optional tracking pairs
 * and tat text, and a mutable variant.
 */
package com.priridex.fabric.module.order.prescription.model

import com.google.gson.annotations.SerializedName

data class PrescriptionUploadResponse(
    @SerializedName("tracking_data")
    val trackingData: List<PrescriptionTrackingData>?,
    @SerializedName("tat")
    val tat: String?,
    @SerializedName("sections")
    val sections: List<PrescriptionSection>,
    @SerializedName("variant")
    var variant: String?
)
