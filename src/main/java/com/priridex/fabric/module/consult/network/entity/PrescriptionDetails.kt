/*
 * Wraps a prescription file URL from JSON and lets the Parcelize plugin generate its Parcelable
 * code; the field is mutable and nullable.
 */
package com.priridex.fabric.module.consult.network.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class PrescriptionDetails(
    @SerializedName("genesis_file_url")
    var genesisFileUrl: String? = ""
) : Parcelable
