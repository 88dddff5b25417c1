/*
 * Binds the WhatsApp consent section. It sets up a terms list from the section's terms, or from an
 * empty list when the section has none. The consent group and its separator are shown only while
 * the section does not already record consent. The checkbox is restored from a flag kept on the
 * holder, and while the group is visible that flag is reported to the listener on every bind.
 * Finally it records a section-viewed event.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.adapter.WhatsAppTncAdapter
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemWhatsappConsentPrescriptionBinding

class WhatsAppConsentViewHolder(binding: ItemWhatsappConsentPrescriptionBinding): RecyclerView.ViewHolder(binding.root) {

    val tncRecyclerView: RecyclerView = binding.tncRecyclerView
    val whatsappCheckBox: CheckBox = binding.whatsappCheckBox
    val consentSection: Group = binding.whatsappConsentSection
    val separator: View = binding.separator
    /**
     * Starts as true, so the first bind both ticks the box and reports consent as given. It lives
     * on the holder and is not reset inside bind.
     */
    var consentChecked = true

    fun bind(section: PrescriptionSection, listener: PrescriptionInteraction) {
        val manager = LinearLayoutManager(itemView.context)
        tncRecyclerView.layoutManager = manager
        tncRecyclerView.adapter = WhatsAppTncAdapter(section.tnc ?: mutableListOf(), listener)

        whatsappCheckBox.isChecked = consentChecked
        // Only an explicit true hides the group; null and false both leave it visible.
        consentSection.visibility = if (section.isConsentGiven == true) View.GONE else View.VISIBLE
        // The separator follows the group's visibility, so both appear or disappear together.
        separator.visibility = if (consentSection.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        whatsappCheckBox.setOnCheckedChangeListener(WhatsAppConsentCheckListener(this, listener, section))
        // This reports the stored flag without any user action, so a bind alone can tell the
        // listener that consent is given.
        if (consentSection.visibility == View.VISIBLE) {
            listener.onConsentGiven(section, consentChecked)
        }

        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
        }
    }
}
