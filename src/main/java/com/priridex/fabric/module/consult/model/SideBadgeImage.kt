package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Image Details for the particular batch item
 *
 * @property imageUrl - Image Url
 * @property status - Status of the image like
 * - [com.priridex.fabric.module.consult.model.SideBadgeImageStatus.ACTIVE]
 * - [com.priridex.fabric.module.consult.model.SideBadgeImageStatus.OFFLINE]
 * - [com.priridex.fabric.module.consult.model.SideBadgeImageStatus.DISABLED]
 */
@Parcelize
data class SideBadgeImage(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("status")
    val status: String
) : Parcelable
