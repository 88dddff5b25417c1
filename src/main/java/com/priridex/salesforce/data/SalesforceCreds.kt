/*
 * Moshi chat settings; survey_url and url map to renamed properties, three fields are non-null,
 * four nullable.
 */
package com.priridex.salesforce.data

import com.squareup.moshi.Json

data class SalesforceCreds(
    @Json(name = "button_id") val buttonId: String?,
    @Json(name = "deployment_id") val deploymentId: String?,
    @Json(name = "developer_name") val developerName: String?,
    @Json(name = "survey_url") val endSurveyUrl: String?,
    @Json(name = "home_page_url") val homePageUrl: String,
    @Json(name = "url") val liveAgentPod: String,
    @Json(name = "org_id") val orgId: String
)
