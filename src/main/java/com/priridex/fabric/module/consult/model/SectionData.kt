/*
 * Carries one versioned section payload and its interactions from Gson-parsed JSON, passed between
 * components as a Parcelable.
 */
package com.priridex.fabric.module.consult.model

import kotlinx.parcelize.RawValue
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because content is typed Any, Gson fills it with maps, lists, strings or doubles, and Parcelize
 * writes it as a raw value.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class SectionData(
    @SerializedName("version") val version: Int?,

    @SerializedName("content") val content: @RawValue Any?,

    @SerializedName("interactions") val interactions: Interactions?,
) : Parcelable
