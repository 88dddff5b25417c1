/*
 * Keeps the consent view holder's flag and checkbox in step with each checked change, then reports
 * the new consent state for the section.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.widget.CompoundButton
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection

class WhatsAppConsentCheckListener(
    private val viewHolder: WhatsAppConsentViewHolder,
    private val listener: PrescriptionInteraction,
    private val section: PrescriptionSection

) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        viewHolder.consentChecked = isChecked
        // When the state already matches, setChecked fires no second callback.
        viewHolder.whatsappCheckBox.isChecked = isChecked
        listener.onConsentGiven(section, isChecked)
    }
}
