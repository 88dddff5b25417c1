package com.priridex.fabric.module.consult.network.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A paid consult problem area (speciality) with its fee split, as the problem-area and search
 * answers give it.
 */
@Parcelize
data class ProblemArea(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("fabric_speciality_id") val fabricSpecialityId: Int = 0,
    @SerializedName("is_speciality_free") val isSpecialityFree: Boolean = false,
    @SerializedName("fee_split") val feeSplit: FeeSplit,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("fee") val fee: String? = null,
    @SerializedName("label_url") val labelUrl: String? = null,
) : Parcelable
