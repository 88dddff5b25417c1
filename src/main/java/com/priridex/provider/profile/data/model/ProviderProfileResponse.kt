/*
 * Response model holding the profile cards and optional metadata.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ProviderProfileResponse(
  val cards: List<Card>,
  @SerializedName("meta_data")
  val meta: Meta?,
)
