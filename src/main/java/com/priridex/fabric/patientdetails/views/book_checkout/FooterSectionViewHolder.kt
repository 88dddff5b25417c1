/*
 * Binds the checkout footer: the WhatsApp consent view model and the disclaimer list. When the
 * section has disclaimers, it passes them to the footer text view; when it has none, it hides that
 * view.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.databinding.FooterSectionBinding
import com.priridex.fabric.patientdetails.models.FooterSection

class FooterSectionViewHolder(val binding: FooterSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun get(parent: ViewGroup): FooterSectionViewHolder {
            val footerSectionBinding =
                FooterSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterSectionViewHolder(footerSectionBinding)
        }
    }

    fun bind(data: FooterSection, whatsAppConsentViewModel: WhatsAppConsentViewModel) {
        // Set on every bind, whether or not there are disclaimers.
        binding.whatsAppConsentViewModel = whatsAppConsentViewModel
        if (data.footerInfoList.isNotEmpty()) {
            var disclaimerDisplayString = ""
            for (disclaimer in data.footerInfoList) {
                disclaimerDisplayString += "* " + disclaimer.text + " \n\n"
            }
            binding.footerTexts.updateDisclaimers(data.footerInfoList, true)
        } else {
            // Hidden here; nothing in this method makes it visible again.
            binding.footerTexts.gone()
        }
    }
}
