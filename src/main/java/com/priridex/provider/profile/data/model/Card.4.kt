package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

sealed class  Card {

    data class ExcellenceRating(
        val component: String,
        val header: String?,
        @SerializedName("rating_icon")
        val ratingIcon: String?,
        val score : Score?,
        @SerializedName("sub_text")
        val subText: String?,
        @SerializedName("entity_list")
        val entityList : List<Entity>?,
        @SerializedName("photo_header_text")
        val photoHeaderText: String?,
        @SerializedName("photo_list")
        val photoList: List<Photo>?,
        @SerializedName("pel_data")
        val pelData: Map<String, Any>? = emptyMap(),
        val cta: Cta?
    ) : Card()

    data class DoctorsAtOtherCentres(
        @SerializedName("clinic_list") val clinicList: List<Clinic>?,
        @SerializedName("component") val component: String?,
        @SerializedName("header") val headerText: String?,
        @SerializedName("view_more_cta") val viewMoreCta: Cta?,
        val pel_data: Map<String, String>?
    ) : Card()



}
