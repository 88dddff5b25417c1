package com.priridex.sdui.compose.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import android.os.Parcelable

/**
 * sectionDetails is untyped; Gson fills it with maps, lists, strings, numbers or booleans.
 */
@Parcelize
data class LayoutViewData(
    @SerializedName("type") val type: String?,
    @SerializedName("section_details") val sectionDetails: @RawValue Any?
) : Parcelable
