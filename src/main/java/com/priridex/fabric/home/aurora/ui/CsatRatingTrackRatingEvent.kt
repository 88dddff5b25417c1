/*
 * Sets the popup name and action on an analytics event and attaches a rating context built from
 * the same rating.
 */
package com.priridex.fabric.home.aurora.ui

import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.objectContext

internal class CsatRatingTrackRatingEvent(private val rating: Float) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.objectName = "Popup"
        event.action = "Interacted"
        event.objectContext(CsatRatingTrackRatingContext(rating))
    }
}
