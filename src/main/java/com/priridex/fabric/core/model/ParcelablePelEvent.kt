/*
 * Parcelable snapshot of an Event's fields, so it can cross parcel boundaries. The secondary
 * constructor copies actor, action and object, then wraps each non-null context builder in a
 * ParcelableJsonBuilder. City and country are taken from the user's selected location through
 * LocationUtils, not from the event.
 */
package com.priridex.fabric.core.model

import android.content.Context
import android.os.Parcelable

import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.pel.android.Event

import kotlinx.parcelize.Parcelize

@Parcelize
class ParcelablePelEvent(
    var actor: String? = null,
    var action: String? = null,
    var `object`: String? = null,
    var city: String? = null,
    var country: String? = null,
    var actorContext: ParcelableJsonBuilder? = null,
    var actionContext: ParcelableJsonBuilder? = null,
    var objectContext: ParcelableJsonBuilder? = null,
    var productContext: ParcelableJsonBuilder? = null
) : Parcelable {
    /**
     * Location fields reflect whatever city and country are selected when this constructor runs.
     * Null contexts stay null.
     */
    constructor(event: Event, context: Context) : this(
        actor = event.actor,
        action = event.action,
        `object` = event.`object`,
        city = LocationUtils.getSelectedCityName(context),
        country = LocationUtils.getSelectedCountryName(context),
        actorContext = event.actorContext?.let { ParcelableJsonBuilder(it) },
        actionContext = event.actionContext?.let { ParcelableJsonBuilder(it) },
        objectContext = event.objectContext?.let { ParcelableJsonBuilder(it) },
        productContext = event.productContext?.let { ParcelableJsonBuilder(it) }
    )
}
