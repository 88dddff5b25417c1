/*
 * One listener class serves three unrelated click targets, chosen by an integer kind. Kind 0
 * reports the radio holder's adapter position at click time to the filter adapter's callbacks.
 * Kind 1 forwards a prescription section to NoPrescriptionViewHolder. Every other kind calls the
 * order-track interaction with a CTA's action and data.
 */
package com.priridex.fabric.filter

import android.view.View
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.viewholder.NoPrescriptionViewHolder
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.TrackOrderCta

/**
 * Click listener shared by several views; [kind] selects which click action runs
 * with the given [target] and [payload].
 */
class IndexedClickListener(
  private val kind: Int,
  private val target: Any?,
  private val payload: Any?,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        val adapter = target as InternalFilterAdapter
        val holder = payload as InternalFilterAdapter.RadioGroupViewHolder
        adapter.callbacks.onWhatsPrimeClicked(holder.getAdapterPosition())
      }

      1 -> NoPrescriptionViewHolder.onSectionClick(
        target as PrescriptionInteraction,
        payload as PrescriptionSection,
      )

      else -> (target as OrderTrackInteraction).onActionClicked(
        (payload as TrackOrderCta?)?.action,
        payload?.actionData,
      )
    }
  }
}
