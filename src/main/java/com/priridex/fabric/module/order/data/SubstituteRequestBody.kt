/*
 * Request body that Gson writes under snake_case keys. Since form defaults to "Unit" and quantity
 * to 1, callers only need to supply latitude, longitude, mdsConceptId and referenceType.
 */
package com.priridex.fabric.module.order.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SubstituteRequestBody(
        @SerializedName("latitude")
        val latitude: String,
        @SerializedName("longitude")
        val longitude: String,
        @SerializedName("form")
        val form: String = "Unit",
        @SerializedName("mds_concept_id")
        val mdsConceptId: String,
        @SerializedName("quantity")
        val quantity: Int=1,
        @SerializedName("reference_type")
        val referenceType: String
){
    fun toJsonObject() : JsonObject {
        return JsonObject()
    }
}
