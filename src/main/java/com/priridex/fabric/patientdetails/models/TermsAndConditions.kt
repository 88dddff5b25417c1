/*
 * Gson model of the terms and conditions card, grouping WhatsApp consent, SpanText disclaimer
 * lines and data-and-privacy details, each nullable.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("whatsapp_consent_details")
    val whatsappConsentDetails:WhatsappConsentDetails?= null,

    @SerializedName("disclaimer")
    val disclaimer: List<SpanText>? = null,

    @SerializedName("data_and_privacy")
    val dataAndPrivacy:DataAndPrivacy?=null
) {
    /**
     * Module-internal compile-time constants for this card's name and weight.
     */
    companion object {
        internal const val CARD_NAME = "terms_and_conditions"
        internal const val WEIGHT = 120
    }
}
