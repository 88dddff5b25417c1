/*
 * Describes one option with a key, a title, and default, selected and important flags.
 */
package com.priridex.fabric.search.resulthelpers.cta.request

import com.google.gson.annotations.SerializedName

/**
 * minLimit, maxLimit and stepSize are nullable Ints, so a missing bound or step stays null instead
 * of zero.
 */
data class Option(
        @SerializedName("default") val default: Boolean? = null,
        @SerializedName("is_important") val isImportant: Boolean? = null,
        @SerializedName("key") val key: String? = null,
        @SerializedName("max_limit") val maxLimit: Int? = null,
        @SerializedName("min_limit") val minLimit: Int? = null,
        @SerializedName("selected") val selected: Boolean? = null,
        @SerializedName("step_size") val stepSize: Int? = null,
        @SerializedName("title") val title: String? = null
)
