/*
 * Carries one choice list entry with its order, name, id, default flag and label, mapped to JSON
 * by Moshi.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceListValues(
    val order: Int,

    val choiceListValueName: String,

    val choiceListValueId: String,

    val isDefaultValue: Boolean,

    val label: String,
)
