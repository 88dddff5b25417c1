/*
 * On a tap, passes the text of the view holder's first selector to the interaction listener as the
 * chosen preference, then logs an interaction event for the section.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection

class PreferenceSelectionClickListener(
    private val listener: PrescriptionInteraction,
    private val viewHolder: PreferenceSelectionViewHolder,
    private val section: PrescriptionSection
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onPreferenceSelected(viewHolder.binding.selector1.text.toString())
        listener.trackSectionInteractedEvent(PreferenceSectionInteractedEvent(section))
    }
}
