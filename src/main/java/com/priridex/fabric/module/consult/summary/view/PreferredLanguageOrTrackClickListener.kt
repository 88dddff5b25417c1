/*
 * Dispatches a click by kind to one of three targets, casting the untyped listener and item. Kind
 * 0 reports a preferred-language row position, 1 edits a prescription address, and anything else
 * shows the tracked order's medicines.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.View
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse

class PreferredLanguageOrTrackClickListener(private val kind: Int, private val listener: Any?, private val item: Any?) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      // The position is read when the click happens, so it reflects the holder's current adapter
      // position rather than the one at binding.
      0 -> (listener as ((Int) -> Unit)).invoke((item as PreferredLanguageViewHolder).adapterPosition)
      1 -> (listener as PrescriptionInteraction).onEditAddress(item as PrescriptionSection)
      else -> (listener as OrderTrackInteraction).showMedicines(item as OrderTrackingResponse)
    }
  }
}
