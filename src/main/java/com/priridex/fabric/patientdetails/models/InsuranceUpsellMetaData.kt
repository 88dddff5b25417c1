/*
 * Gson model for upsell metadata: the user details that toUserDetails reads, and a plan id.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class InsuranceUpsellMetaData(
  @SerializedName("user_details")
  val userDetails: MetaDataUserDetails? = null,
  @SerializedName("plan_id")
  val planId: String? = null
)
