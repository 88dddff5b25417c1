/*
 * Gson model of the token reply; both fields may be null, and it is Serializable.
 */
package com.priridex.salesforce.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SalesforceAuthResponse(
    @SerializedName("error") val error: String?,
    @SerializedName("prechat_entities") val prechatEntities: String?
) : Serializable
