/*
 * Moshi model holding one account uuid from JSON field uuid.
 */
package com.priridex.salesforce.data

import com.squareup.moshi.Json

data class SalesforceAccountUUID(
    @Json(name = "uuid") val uuid: String,
)
