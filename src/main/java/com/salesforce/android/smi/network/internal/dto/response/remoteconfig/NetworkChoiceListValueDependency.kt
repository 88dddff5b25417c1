/*
 * Holds one link between a parent and a child choice list value id, read from JSON by a Moshi
 * adapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceListValueDependency(
    val parentChoiceListValueId: String,

    val childChoiceListValueId: String,
)
