/*
 * Gson model of an icon and text pair that converts itself to the non-null view form.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BenefitsDescription(@SerializedName("icon") val icon: String? = null,
                               @SerializedName("text") val text: String? = null) {

    /**
     * A null icon or text becomes an empty string.
     */
    fun toBenefitsDescriptionView():BenefitsDescriptionView {
        return BenefitsDescriptionView(this.icon.orEmpty(), this.text.orEmpty())
    }
}
