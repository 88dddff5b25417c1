/*
 * Holds a bottom call-to-action that Gson reads from JSON, with an optional action and pel data,
 * and that Android passes as a Parcelable.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The subtitle colour is read from either "subtitle_colour" or "sub_title_colour"; the other
 * nullable fields stay null when their keys are absent.
 */
@Parcelize
data class BottomCtaV2(

    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("title_colour") val titleColour: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName(value = "subtitle_colour", alternate = ["sub_title_colour"]) val subTitleColour: String?,
    @SerializedName("background_colour") val backgroundColour: String?,
    @SerializedName("action") val action: BottomCtaActionV2?,
    @SerializedName("pel_data") val pelData: PelData?,

    ) : Parcelable
