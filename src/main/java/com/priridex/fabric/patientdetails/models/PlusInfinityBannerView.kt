/*
 * Non-null banner values built by toPlusInfinityBannerView, so the code showing the banner needs
 * no null checks.
 */
package com.priridex.fabric.patientdetails.models

data class PlusInfinityBannerView(
    val headerIconUrl: String,
    val bodyText: String,
    val checkBoxText: String,
    val checkBoxTextIsSelected: Boolean
)
