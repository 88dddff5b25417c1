/*
 * Gson-mapped wrapper for one nullable string read from plus_infinity_lead.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("plus_infinity_lead")
    val plusInfinityLead: String?
)
