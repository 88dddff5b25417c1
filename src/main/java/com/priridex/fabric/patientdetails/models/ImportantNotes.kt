/*
 * Gson model for a notes block holding an optional header icon, header text and body text, each
 * null when absent.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class ImportantNotes(
  @SerializedName("header_icon")
  val headerIcon: String? = null,
  @SerializedName("header_text")
  val headerText: String? = null,
  @SerializedName("body_text")
  val bodyText: String? = null
)
