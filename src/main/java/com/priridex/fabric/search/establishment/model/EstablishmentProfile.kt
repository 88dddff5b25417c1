/*
 * Models one establishment from the search API as Gson-mapped data classes, with nested types
 * mirroring nested JSON objects. Helper methods derive a per-city centre count, a live speciality
 * count and whether instant appointments are on. The extension converts a profile into the
 * Search.Doctor entity used elsewhere in search.
 */
package com.priridex.fabric.search.establishment.model

import com.priridex.fabric.entity.Search
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.doctorreview.model.ProfileFeedback
import com.priridex.fabric.search.resulthelpers.SearchResult
import com.priridex.fabric.search.vncall.VnNumber

/**
 * fabricId must hold an integer string; toInt throws NumberFormatException otherwise.
 */
fun EstablishmentProfile.toSearchDoctor(): Search.Doctor =
    Search.Doctor().apply {
        practice_id = fabricId.toInt()
        clinic_name = name
        locality = address.locality.name
    }

/**
 * Gson fills these fields by reflection, so a type declared non-null can still be null at run time
 * when the JSON omits its key.
 */
data class EstablishmentProfile(
    @SerializedName("id")
    val id: String,
    @SerializedName("fabric_id")
    val fabricId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_hospital")
    val isHospital: Boolean,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("address")
    val address: SearchResult.Address,
    @SerializedName("multi_speciality")
    val isMultiSpeciality: Boolean,
    @SerializedName("doctors_count")
    val doctorsCount: Int,
    @SerializedName("is_open_today")
    val isOpenToday: Boolean,
    @SerializedName("feedback")
    val feedback: ProfileFeedback?,
    @SerializedName("vn_phone_number")
    val vnPhoneNumber: VnNumber?,
    @SerializedName("specialities")
    val specialities: ArrayList<ProfileSpeciality>,
    @SerializedName("group_aggregation")
    val groupAggregation: ArrayList<GroupAggregation>?,
    @SerializedName("fee_details")
    val feeDetails: FeeDetails?,
    @SerializedName("external_data")
    val externalData: ExternalData,
    @SerializedName("rating")
    val rating: EstablishmentRating?,
    @SerializedName("settings")
    val settings: EstablishmentSettings?
) {
    /**
     * Case-insensitive first match on city name; with groupAggregation [{cityName "Alpha",
     * establishmentCount 4}], "alpha" gives 4, while a null city, a null list or no match gives 0.
     */
    fun getCentersCountIn(city: String?): Int = groupAggregation
        ?.firstOrNull { it.cityName.equals(city, true) }?.establishmentCount ?: 0

    /**
     * Counts only specialities whose isLive returns true.
     */
    fun getLiveSpecialityCount() = specialities.count { it.isLive() }
    data class GroupAggregation(
        @SerializedName("city_name")
        val cityName: String,
        @SerializedName("city_id")
        val cityId: Int,
        @SerializedName("establishment_count")
        val establishmentCount: Int
    )

    data class FeeDetails(
        @SerializedName("minimum")
        val minimum: Float,
        @SerializedName("maximum")
        val maximum: Float
    )

    data class ExternalData(
        @SerializedName("appointment_experience_score")
        val appointmentExperienceScore: Float
    )

    data class EstablishmentRating(
        @SerializedName("clinic_rating")
        val clinicRating: Float,
        @SerializedName("total_recommendations")
        val totalRecommendations: Int,
        @SerializedName("establishment_rating_enabled")
        val establishmentRatingEnabled: Boolean
    )

    /**
     * Reads only is_abs_active; absent settings give false.
     */
    fun isInstantAppointmentAvailable(): Boolean {
        return settings?.isAbsActive?.value ?: false
    }

    /**
     * Each setting arrives as an object with an id and a boolean value, not as a bare boolean.
     */
    data class EstablishmentSettings(
        @SerializedName("is_abs_active")
        val isAbsActive: SettingItem,
        @SerializedName("is_request_appointment_enabled")
        val isRequestAppointmentEnabled: SettingItem
    ) {
        data class SettingItem(
            @SerializedName("id")
            val id: String,
            @SerializedName("value")
            val value: Boolean
        )
    }
}
