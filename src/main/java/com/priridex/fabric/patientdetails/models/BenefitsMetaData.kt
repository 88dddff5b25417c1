/*
 * Nested under a benefit's meta_data key; both JSON fields are nullable and default to null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BenefitsMetaData(@SerializedName("benefit_id") val benefitId: String? = null,
                            @SerializedName("plan_name") val planName: String? = null)
