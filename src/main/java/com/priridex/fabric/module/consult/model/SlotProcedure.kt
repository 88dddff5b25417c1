package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Slot Procedure details
 *
 * @property id - Procedure id
 * @property name - Procedure name
 * @property duration - Duration of the procedure
 * @property prepaid - Whether the procedure is prepaid
 */
@Parcelize
data class SlotProcedure(
    @SerializedName("id")
    val  id: String,
    @SerializedName("name")
    val  name: String,
    @SerializedName("duration")
    val  duration: Int,
    @SerializedName("prepaid")
    val  prepaid: Boolean,
) : Parcelable
