/*
 * Holds one image as eight strings, one for each JSON key from res-100 to res-1000 plus
 * res-master. Gson maps those hyphenated keys onto camelCase properties through SerializedName,
 * and the class is Parcelable so it can be passed between Android components.
 */
package com.priridex.fabric.module.order.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable write and read code from the constructor properties, and
 * JvmField exposes each property to Java as a plain field without a getter.
 */
@Parcelize
data class Image (
        @SerializedName("res-750") @JvmField val res750: String,
        @SerializedName("res-150") @JvmField val res150: String,
        @SerializedName("res-1000") @JvmField val res1000: String,
        @SerializedName("res-800") @JvmField val res800: String,
        @SerializedName("res-200") @JvmField val res200: String,
        @SerializedName("res-master") @JvmField val resMaster: String,
        @SerializedName("res-100") @JvmField val res100: String,
        @SerializedName("res-300") @JvmField val res300: String
) : Parcelable
