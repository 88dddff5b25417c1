package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName
import com.priridex.provider.profile.utils.GoogleStaticMapHelper

/**
 * Sealed, so a when over Card can be exhaustive.
 */
sealed class Card {

    data class ClinicDetails(
        val component: String? = null,
        val header_text: String? = null,
        val clinic_name: String? = null,
        val rating_icon: String? = null,
        val rating: String? = null,
        val clinic_type: String? = null,
        val location: String? = null,
        val clinic_image: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val clinic_fees: String? = null,
        val establishment_id: String? = null,
        val disclaimer_text: DisclaimerText? = null,
        val pel_data: Map<String, Any>? = null
    ) : Card()

    data class ClinicLocationMap(
        val component: String? = null,
        @SerializedName("header_text")
        val headerText: String? = null,
        @SerializedName("display_text")
        val displayText: String? = null,
        @SerializedName("location")
        val clinicLocation: ClinicLocation
    ) : Card() {
        // Unparseable or missing coordinates fall back to 0.0
        fun getLocationImageUrl(): String? {
            val lat = clinicLocation.lat?.toDoubleOrNull() ?: 0.0
            val lng = clinicLocation.long?.toDoubleOrNull() ?: 0.0
            return GoogleStaticMapHelper.getStaticMapImageURL(lat, lng, 100)
        }
    }

    data class ClinicPhotos(
        val component: String,
        val header_text: String? = null,
        val photo_list: List<Photo> = emptyList()
    ) : Card()
}
