/*
 * Binds the terms section of checkout: an optional WhatsApp consent checkbox, a disclaimer list
 * and an optional data-and-privacy block with a tappable body. The consent and privacy parts are
 * shown when their model field is present and hidden with gone() otherwise. Consent clicks go to
 * onWhatsappConsentAction with the checkbox's state after the click.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4TermsAndConditionsBinding
import com.priridex.fabric.patientdetails.models.TermsAndConditions

class BpsTermsAndConditionsViewHolder(val binding: BpsV4TermsAndConditionsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: TermsAndConditions,onWhatsappConsentAction: (Boolean) -> Unit) {
        data.whatsappConsentDetails?.let { whatsAppDetail ->
            binding.whatsappCheckBox.apply {
                text = whatsAppDetail.consentText.orEmpty()
                // Only an explicit true checks the box. A null metaData or a null consentGiven
                // leaves it unchecked.
                isChecked = whatsAppDetail.metaData?.consentGiven == true
                setOnClickListener {
                    onWhatsappConsentAction(isChecked)
                }
            }
            binding.whatsappConsentSection.visible()
        } ?: run {
            binding.whatsappConsentSection.gone()
        }

        if (data.disclaimer.isNotNullAndEmpty())
            // orEmpty turns the nullable disclaimer into the non-null list that updateDisclaimers
            // takes.
            binding.disclaimerTexts.updateDisclaimers(data.disclaimer.orEmpty())
        else binding.disclaimerTexts.gone()
        data.dataAndPrivacy?.let { termsAndPrivacy ->
            binding.apply {
                textViewTitle.text = termsAndPrivacy.headerText
                termsAndPrivacy.bodyText?.let { list ->
                    if (list.isNotEmpty()) {
                        // Only the first body entry is shown and later entries are ignored. An
                        // empty or null list leaves textViewBody with its previous text.
                        textViewBody.text = list[0].getSpannableText()
                        // Without LinkMovementMethod, clickable spans in the spannable text would
                        // draw but not react to taps.
                        textViewBody.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                dataAndPrivacyGroup.visible()
            }
        } ?: run {
            binding.dataAndPrivacyGroup.gone()
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsTermsAndConditionsViewHolder {
            return BpsTermsAndConditionsViewHolder(
                BpsV4TermsAndConditionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
