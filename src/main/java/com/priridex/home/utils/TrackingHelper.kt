/*
 * Copies personalization tracking entries into a JsonBuilder as key/value pairs, one put per entry
 * in list order; null entries are skipped.
 */
package com.priridex.home.utils

import com.priridex.home.model.TrackingData
import com.priridex.pel.android.helper.JsonBuilder

object TrackingHelper {
    @JvmStatic
    fun addPersonalizationTracking(
        builder: JsonBuilder,
        trackingData: List<TrackingData?>,
    ) {
        trackingData.forEach {
            val key = it?.key
            val value = it?.value
            // Only entries with both a key and a value are added.
            listOf(
                key,
                value
            ).takeIf { it.none { it == null } }?.filterNotNull()?.let {
                // After the null check the list holds exactly two items, so it[0] is the key and
                // it[1] is the value.
                builder.put(it[0], it[1])
            }
        }
    }
}
