/*
 * Carries a nullable CTA experiment id from the cta_experiment_id JSON key, with no default value.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("cta_experiment_id")
    val ctaExperimentId: String?
)
