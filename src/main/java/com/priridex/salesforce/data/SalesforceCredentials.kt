/*
 * Moshi wrapper that unwraps the salesforce_creds JSON object into SalesforceCreds.
 */
package com.priridex.salesforce.data

import com.squareup.moshi.Json

data class SalesforceCredentials(
    @Json(name = "salesforce_creds") val salesforceCreds: SalesforceCreds,
)
