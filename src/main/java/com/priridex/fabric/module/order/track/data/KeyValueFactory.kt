/*
 * Builds KeyValueItemProperties for three order-tracking lists: medicines, a medicines bottom
 * sheet and payment details. Each method resolves colours and fonts from resources through the
 * given Context. It pairs the key-value list with a fixed number and two KeyValueTextProperties,
 * one for each text slot. The methods differ only in these constants, colours and fonts.
 */
package com.priridex.fabric.module.order.track.data

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.priridex.fabric.module.order.track.model.KeyValueItemProperties
import com.priridex.fabric.module.order.track.model.KeyValueTextProperties
import com.priridex.fabric.module.order.track.model.TrackOrderKeyValue
import com.priridex.order.R

object KeyValueFactory {

    /**
     * A null keyValues becomes an empty list. The !! on each getFont call turns a null font into a
     * NullPointerException when the properties are built. Here both text slots are identical.
     */
    fun forMedicines(context: Context, keyValues: List<TrackOrderKeyValue>?) = KeyValueItemProperties(
        keyValues ?: arrayListOf(),
        7,
        KeyValueTextProperties(
            ContextCompat.getColor(context, R.color.charcoal_grey),
            14,
            ResourcesCompat.getFont(context, R.font.lato_regular)!!
        ),
        KeyValueTextProperties(
            ContextCompat.getColor(context, R.color.charcoal_grey),
            14,
            ResourcesCompat.getFont(context, R.font.lato_regular)!!
        )
    )

    /**
     * Same as forMedicines except for the number 10 and the first slot's value of 16.
     */
    fun forMedicinesBottomSheet(context: Context, keyValues: List<TrackOrderKeyValue>?) = KeyValueItemProperties(
        keyValues ?: arrayListOf(),
        10,
        KeyValueTextProperties(
            ContextCompat.getColor(context, R.color.charcoal_grey),
            16,
            ResourcesCompat.getFont(context, R.font.lato_regular)!!
        ),
        KeyValueTextProperties(
            ContextCompat.getColor(context, R.color.charcoal_grey),
            14,
            ResourcesCompat.getFont(context, R.font.lato_regular)!!
        )
    )

    /**
     * The second text slot uses the steel colour and the bold font, while the first keeps the
     * medicine styling.
     */
    fun forPaymentDetails(context: Context, keyValues: List<TrackOrderKeyValue>?) = KeyValueItemProperties(
        keyValues ?: arrayListOf(),
        5,
        KeyValueTextProperties(
            ContextCompat.getColor(context, R.color.charcoal_grey),
            14,
            ResourcesCompat.getFont(context, R.font.lato_regular)!!
        ),
        KeyValueTextProperties(
            ContextCompat.getColor(context, R.color.steel),
            14,
            ResourcesCompat.getFont(context, R.font.lato_bold)!!
        )
    )
}
