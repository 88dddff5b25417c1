/*
 * Handles two kinds of click with an untyped holder and data. Kind 0 selects an upsell card; any
 * other kind forwards an order-track step's link CTA to the interaction.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.View
import com.priridex.fabric.module.consult.model.PlusUpsellCardDto
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.TrackOrderStepDetails

class PlusUpsellOrTrackClickListener(
    private val kind: Int,
    private val holder: Any?,
    private val data: Any?
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> (holder as PlusUpsellViewHolder).apply {
        val cardData = data as PlusUpsellCardDto
        // The selector is told about the tap before the callback runs, and the callback gets the
        // holder's adapter position at click time.
        selector.tapSelection(this)
        onCardSelected.invoke(cardData, adapterPosition)
      }
      else -> (holder as OrderTrackInteraction).apply {
        val stepData = data as TrackOrderStepDetails
        // A step without a link CTA forwards null action and data.
        onActionClicked(stepData.linkCta?.action, stepData.linkCta?.actionData)
      }
    }
  }
}
