/*
 * Parcelable, Gson-mapped section entry whose raw type string, id and nested section may each be
 * null.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionsItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("section")
    val section: SectionData?
) : Parcelable
