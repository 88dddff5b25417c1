// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from the SDK files in the tree.
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class NetworkBusinessHours(val startTime: Long, val endTime: Long)

@JsonClass(generateAdapter = false)
data class NetworkBusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<NetworkBusinessHours>,
)

/** The opening hours of a deployment, as the configuration service gives them. */
@JsonClass(generateAdapter = false)
data class NetworkBusinessHoursConfiguration(
    val businessHoursInfo: NetworkBusinessHoursInfo,
    val timestamp: Long? = null,
)
