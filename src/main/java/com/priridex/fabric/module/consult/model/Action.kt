/*
 * Parcelable, Gson-mapped pairing of an action type string with its optional payload, both
 * nullable.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Action(
        @SerializedName("data")
        val actionData: ActionData?,
        @SerializedName("type")
        val type: String?
) : Parcelable
