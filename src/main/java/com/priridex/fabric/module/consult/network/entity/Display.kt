/*
 * Groups optional display pieces parsed by Gson: an icon string, heading and sub-heading sharing
 * one type, a primary CTA and a label, each null unless present.
 */
package com.priridex.fabric.module.consult.network.entity

import com.google.gson.annotations.SerializedName

data class Display(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("sub_heading")
    val subHeading: Heading? = null,
    @SerializedName("primary_cta")
    val primaryCta: PrimaryCta? = null,
    @SerializedName("label")
    val label: Label? = null
)
