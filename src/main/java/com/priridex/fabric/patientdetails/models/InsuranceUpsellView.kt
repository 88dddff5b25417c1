/*
 * Three required, non-null strings for an insurance upsell view, with no defaults.
 */
package com.priridex.fabric.patientdetails.models

data class InsuranceUpsellView(
    val headerImageUrl: String,
    val ctaText: String,
    val disclaimerText: String
)
