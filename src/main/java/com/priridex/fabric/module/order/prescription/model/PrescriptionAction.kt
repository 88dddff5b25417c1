/*
 * Gson model of an optional label and a deeplink string, either of which may be null.
 */
package com.priridex.fabric.module.order.prescription.model

import com.google.gson.annotations.SerializedName

data class PrescriptionAction(

    @SerializedName("text")
    val text: String?,

    @SerializedName("deeplink")
    val deeplink: String?
)
