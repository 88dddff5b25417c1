/*
 * Handles a tap on a pricing widget by opening its deep link when one is set, or otherwise by
 * placing a quote call to its concierge number. The deep link always takes priority over the call.
 */
package com.priridex.fabric.search.resulthelpers

import android.view.View
import com.priridex.fabric.core.utils.PhoneCallHelper

class PricingWidgetClickListener(
    private val pricingWidget: PricingWidget,
    private val holder: ProcedureCecViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val deeplink = pricingWidget.deeplinkCta?.deeplink

        if (deeplink != null) {
            holder.couponInteractionListener.startDeeplink(deeplink)
            holder.doctorSearchAnalytics.getPricingBannerInteractedEvent(position)
        } else {
            // Reached only when there is no deep link; if the number is also null, the tap does
            // nothing.
            val conciergeVnNumber = pricingWidget.conciergeVnNumberGetQuote?.number
            if (conciergeVnNumber != null) {
                // The pricing banner event built from the position is handed to makeCall along
                // with the optional extension.
                PhoneCallHelper.makeCall(
                    holder.doctorSearch.mFragment.activity,
                    conciergeVnNumber,
                    pricingWidget.conciergeVnNumberGetQuote?.extension,
                    holder.doctorSearchAnalytics.getPricingBannerInteractedEvent(position)
                )
            }
        }
    }
}
