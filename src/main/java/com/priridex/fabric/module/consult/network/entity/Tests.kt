package com.priridex.fabric.module.consult.network.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One lab test of a consult prescription; the chat only counts them.
 */
@Parcelize
data class Tests(
    @SerializedName("name")
    val name: String? = null
) : Parcelable
