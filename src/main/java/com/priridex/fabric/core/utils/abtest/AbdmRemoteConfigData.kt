/*
 * Gson model for the abdm config JSON. Keys that are missing keep defaults that leave the feature
 * off.
 */
package com.priridex.fabric.core.utils.abtest

import com.google.gson.annotations.SerializedName

data class AbdmRemoteConfigData(

    @SerializedName("min_support_build_version")
    val minSupportBuildVersion: String = "1000",

    @SerializedName("is_enabled")
    val isEnable: Boolean = false
)
