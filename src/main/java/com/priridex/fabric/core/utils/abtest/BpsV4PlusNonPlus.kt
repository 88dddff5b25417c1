/*
 * Per-audience switch inside BpsV4RemoteConfig. Its defaults ("1000", false) mean disabled when a
 * key is absent.
 */
package com.priridex.fabric.core.utils.abtest

import com.google.gson.annotations.SerializedName

data class BpsV4PlusNonPlus(

    @SerializedName("min_support_build_version")
    val minSupportBuildVersion: String = "1000",

    @SerializedName("is_enable")
    val isEnable: Boolean = false
)
