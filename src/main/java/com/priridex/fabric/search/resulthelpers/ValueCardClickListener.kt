/*
 * Handles a tap on a value card by opening its deep link when present. Otherwise it calls the
 * card's concierge number, passing the card's interacted event built from its position to the
 * call.
 */
package com.priridex.fabric.search.resulthelpers

import android.view.View
import com.priridex.fabric.core.utils.PhoneCallHelper

class ValueCardClickListener(
    private val valueCard: ValueCard,
    private val holder: ProcedureCvcViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val deeplink = valueCard.deeplinkCta?.deeplink

        if (deeplink != null) {
            holder.couponInteractionListener.startDeeplink(deeplink)
        } else {
            val conciergeVnNumber = valueCard.conciergeVnNumber?.number
            // With neither a deep link nor a number, the tap has no effect.
            if (conciergeVnNumber != null) {
                PhoneCallHelper.makeCall(
                    holder.doctorSearch.mFragment.activity,
                    conciergeVnNumber, valueCard.conciergeVnNumber?.extension,
                    holder.doctorSearchAnalytics.getConciergeValueCardInteractedEvent(position)
                )
            }
        }
    }
}
