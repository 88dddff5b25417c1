/*
 * Carries one section's versioned, free-form content with its interactions and metadata, read by
 * Gson and parcelled.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Raw content parcels only if its runtime type is one Parcel supports.
 */
@Parcelize
data class SectionData(
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("content")
    val content: @RawValue Any? = null,
    @SerializedName("interactions")
    val interactions: Interactions? = null,
    @SerializedName("meta_data")
    val metaData: Meta? = null
) : Parcelable
