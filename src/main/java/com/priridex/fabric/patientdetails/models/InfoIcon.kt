/*
 * Gson model pairing an optional show-info-icon flag with an optional deeplink string.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class InfoIcon(
  @SerializedName("show_info_icon")
  val showInfoIcon: Boolean? = null,
  @SerializedName("info_icon_deeplink")
  val infoIconDeeplink: String? = null
)
