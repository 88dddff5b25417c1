package com.priridex.fabric.search.resulthelpers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The concierge value card of a procedure search: the guide doctor with their rating, votes and
 * patients served, an optional image, a call-the-guide number and a deeplink CTA. A card without
 * a procedure name takes the pricing widget's (see DoctorSearch).
 */
@Parcelize
data class ValueCard(
    @SerializedName("procedure_name")
    var procedureName: String?,
    @SerializedName("doctor_name")
    val doctorName: String?,
    @SerializedName("doctor_image_url")
    val doctorImageUrl: String?,
    @SerializedName("doctor_rating")
    val doctorRating: String?,
    @SerializedName("doctor_votes")
    val doctorVotes: String?,
    @SerializedName("doctor_patients_served")
    val doctorPatientsServed: String?,
    @SerializedName("image_content")
    val imageContent: CampaignData?,
    @SerializedName("value_card_cta")
    val deeplinkCta: DeeplinkCta?,
    @SerializedName("concierge_vn_number")
    val conciergeVnNumber: ConciergeVnNumber?
) : Parcelable, SearchResultDataBaseInterface {

    /**
     * Set once the card's Viewed event went out; never parcelled or read from JSON.
     */
    @IgnoredOnParcel
    @Transient
    var isViewedEventSent: Boolean = false

    override fun getViewType(): Int =
        SearchResultAdapter.TYPE_PROCEDURE_CONCIERGE_VALUE_CARD
}
