/*
 * Gson model for a footer section holding only its "cta" button.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.ButtonType

data class FooterContent(
  @SerializedName("cta") val cta: ButtonType,
)
