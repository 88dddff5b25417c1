/*
 * Handles a tap on a value card that has a deep link by opening it, then building the card's
 * interacted event from its position and sending it through the shared PelManager instance. A card
 * without a deep link ignores the tap.
 */
package com.priridex.fabric.search.resulthelpers

import android.view.View
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.Event

class ValueCardTrackingClickListener(
    private val valueCard: ValueCard,
    private val holder: ProcedureCvcViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val deeplink = valueCard.deeplinkCta?.deeplink
        if (deeplink != null) {
            holder.couponInteractionListener.startDeeplink(deeplink)
            val event: Event = holder.doctorSearchAnalytics.getConciergeValueCardInteractedEvent(position)
            PelManager.sharedInstance.trackEvent(event)
        }
    }
}
