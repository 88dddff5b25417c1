/*
 * Wraps a nullable section id read from the "section_id" JSON key, parcelable between Android
 * components.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionDetail(
    @SerializedName("section_id")
    val sectionId: String?
) : Parcelable
