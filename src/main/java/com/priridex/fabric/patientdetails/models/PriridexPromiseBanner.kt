/*
 * Holds display text and a nullable Boolean flag, so the flag can be true, false or absent.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PriridexPromiseBanner(
    @SerializedName("show_priridex_promise")
    val showPriridexPromise: Boolean? = null,
    @SerializedName("display_text")
    val displayText: String? = null
)
