/*
 * Models a bottom section's type, title, time and fee split, read from JSON by Gson and parcelled
 * between Android components.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The false default for isPlus applies to Kotlin calls that omit it.
 */
@Parcelize
data class BottomSectionData(

    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("time") val time: String,
    @SerializedName("is_plus") val isPlus: Boolean = false,
    @SerializedName("fee_split") val feeSplit: SectionDataFeeSplit,


    ) : Parcelable
