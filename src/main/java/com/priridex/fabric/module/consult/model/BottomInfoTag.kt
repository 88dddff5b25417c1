/*
 * Carries a bottom info tag's text and its two colours, read from JSON through Gson keys and
 * parcelled for Android.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomInfoTag(
    @SerializedName("string") val string: String,
    @SerializedName("color") val color: String,
    @SerializedName("background_color") val backgroundColor: String,


) : Parcelable
