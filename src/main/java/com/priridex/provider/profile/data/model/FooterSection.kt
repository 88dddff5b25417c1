/*
 * Gson model for a footer block; "title" maps by its property name and the other fields by
 * SerializedName.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class FooterSection(

    @SerializedName("cta")
    val ctaInfo: Cta?,

    val title: String?,

    @SerializedName("image_url")
    val imageUrl: String?
)
