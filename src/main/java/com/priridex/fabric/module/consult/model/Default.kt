/*
 * Gson-mapped title, subtitle, nudge option and nested Cta from snake_case keys; each field is
 * nullable and null when absent.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class Default(
        @SerializedName("cta")
        val cta: Cta? = null,
        @SerializedName("nudge_option")
        val nudgeOption: String? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null,
        @SerializedName("title")
        val title: String? = null
)
