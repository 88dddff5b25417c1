package com.priridex.fabric.module.consult.network.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The paid problem areas with their fees.
 */
@Parcelize
data class ProblemAreaFee(
    @SerializedName("problem_areas") val problemAreas: ArrayList<ProblemArea> = arrayListOf(),
) : Parcelable
