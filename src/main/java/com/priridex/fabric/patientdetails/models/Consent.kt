/*
 * Gson model carrying the consent lead banner.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class Consent(
    @SerializedName("plus_infinity_lead_banner")
    var plusInfinityLeadBanner: PlusInfinityLeadBanner? = PlusInfinityLeadBanner()

)
