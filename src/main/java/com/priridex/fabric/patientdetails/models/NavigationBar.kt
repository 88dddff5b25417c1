/*
 * Gson-mapped navigation bar header: text and icon, both nullable and defaulting to null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class NavigationBar(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("header_icon")
    val headerIcon: String? = null
)
