/*
 * Gson model of one benefit: snake_case JSON keys map to nullable properties, and metaData nests a
 * BenefitsMetaData object. Every field defaults to null, so missing keys stay null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class Benefits(@SerializedName("meta_data") val metaData: BenefitsMetaData? = null,
                    @SerializedName("benefit_title") val benefitTitle: String? = null,
                    @SerializedName("benefit_description") val benefitDescription: String? = null,
                    @SerializedName("benefit_icon") val benefitIcon: String? = null,
                    @SerializedName("benefit_footer_text") val benefitFooterText: String? = null)
