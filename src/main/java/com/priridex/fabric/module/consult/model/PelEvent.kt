/*
 * Holds one tracked event as a record that Gson fills from JSON and that can be passed as a
 * Parcelable, made of an action name, an object name and two context maps.
 */
package com.priridex.fabric.module.consult.model

import kotlinx.parcelize.RawValue
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.LinkedHashMap

@Parcelize
@StabilityInferred(parameters = 0)
data class PelEvent(
    @SerializedName("action_name") val actionName: String?,
    @SerializedName("object_name") val objectName: String?,
    @SerializedName("object_context") val objectContext: @RawValue LinkedHashMap<String, Any>?,
    @SerializedName("action_context") val actionContext: @RawValue LinkedHashMap<String, Any>?
) :
    Parcelable
