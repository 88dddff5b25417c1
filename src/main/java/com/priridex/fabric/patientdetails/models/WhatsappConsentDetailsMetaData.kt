/*
 * Holds one nullable flag, null when consent_given is absent or null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class WhatsappConsentDetailsMetaData(
    @SerializedName("consent_given")
    val consentGiven:Boolean? = null)
