/*
 * Gson model pairing a consent message and icon with metadata whose flag records consent; every
 * field defaults to null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class WhatsappConsentDetails(
    @SerializedName("meta_data")
    val metaData: WhatsappConsentDetailsMetaData? = null,
    @SerializedName("consent_text")
    val consentText: String? = null,
    @SerializedName("consent_icon")
    val consentIcon: String? = null
)
