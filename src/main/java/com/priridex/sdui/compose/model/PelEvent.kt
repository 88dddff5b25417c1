/*
 * Describes an action on a named object, each side carrying an ordered key-value context map, for
 * Gson and Parcelable transfer; only actionContext is mutable and it defaults to null.
 */
package com.priridex.sdui.compose.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import android.os.Parcelable

@Parcelize
data class PelEvent(
    @SerializedName("action_name")
    val actionName: String?,

    @SerializedName("object_name")
    val objectName: String?,

    @SerializedName("object_context")
    val objectContext: @RawValue LinkedHashMap<String, Any?>?,

    @SerializedName("action_context")
    var actionContext: @RawValue LinkedHashMap<String, Any?>? = null
) : Parcelable {}
