/*
 * Wraps a single nullable procedure ID that Gson reads from procedure_id.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class Procedure(
    @SerializedName("procedure_id")
    val procedureId: String?
)
