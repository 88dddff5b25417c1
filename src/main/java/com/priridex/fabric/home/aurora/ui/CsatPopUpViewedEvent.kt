/*
 * Marks a tracking event as a viewed popup and attaches the CSAT type object context to it.
 */
package com.priridex.fabric.home.aurora.ui

import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.objectContext

internal object CsatPopUpViewedEvent : (Event) -> Unit {

    override fun invoke(trackEvent: Event) {
        trackEvent.objectName = "Popup"
        trackEvent.action = "Viewed"
        trackEvent.objectContext(CsatTypeObjectContext)
    }
}
