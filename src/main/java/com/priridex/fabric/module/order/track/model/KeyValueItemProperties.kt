/*
 * Groups key-value rows with their padding and the text styling for keys and values.
 */
package com.priridex.fabric.module.order.track.model

class KeyValueItemProperties(
        val data: List<TrackOrderKeyValue>,
        val verticalPadding: Int,
        val keyTextProperties: KeyValueTextProperties,
        val valueTextProperties: KeyValueTextProperties
)
