/*
 * Groups optional Default and Recommended values from same-named JSON keys; each defaults to null.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class NudgeDetails (
  @SerializedName("default") val default: Default? = null,
  @SerializedName("recommended") val recommended: Recommended? = null
)
