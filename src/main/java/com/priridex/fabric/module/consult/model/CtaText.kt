/*
 * Gson-mapped call-to-action labels for the consult, plus, insurance and default keys; missing
 * keys keep the empty-string defaults.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class CtaText(
        @SerializedName("consult")
        val consult: String = "",
        @SerializedName("plus")
        val plus: String = "",
        @SerializedName("insurance")
        val insurance: String = "",
        @SerializedName("default")
        val default: String = ""
)
