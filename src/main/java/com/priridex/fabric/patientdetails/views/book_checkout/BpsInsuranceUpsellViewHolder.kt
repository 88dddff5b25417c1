/*
 * Renders an insurance upsell row whose selection checkbox switches between a collapsed state
 * (plain header and disclaimer) and an expanded one (selected header, user details and
 * declaration). bind builds the binding view model, restores the checkbox, then fills the optional
 * sub-header, benefits carousel, user details and declaration section. applyHeaderState is shared
 * by bind and the checkbox listener, so both paths set visibility the same way. The holder never
 * writes the new checked values into the data; each user change just passes the same
 * InsuranceUpsell object back through the callbacks.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.databinding.BpsV4InsuranceUpsellBinding
import com.priridex.fabric.patientdetails.models.InsuranceUpsell

class BpsInsuranceUpsellViewHolder(val binding: BpsV4InsuranceUpsellBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter lives as long as this holder and is reused across binds; update replaces its
     * contents.
     */
    private val benefitsAdapter = BpsBenefitsDescriptionAdapter()

    fun bind(
        data: InsuranceUpsell,
        onInsuranceUpsellSelectAction: (InsuranceUpsell) -> Unit,
        onUserDetailsEditAction: (InsuranceUpsell) -> Unit
    ) {
        binding.insuranceUpsellView = data.toInsuranceUpsellView()

        binding.buttonAdd.apply {
            // Setting isChecked fires any attached listener. Removing it first stops a rebind from
            // reporting a selection the user never made.
            setOnCheckedChangeListener(null)
            isChecked = data.checkboxSelected == true
            setOnCheckedChangeListener { _, checked ->
                applyHeaderState(binding, data, checked)
                onInsuranceUpsellSelectAction(data)
            }
        }

        // Runs on every bind, so a recycled holder shows the state for this data even without a
        // click; a null checkboxSelected counts as unchecked.
        applyHeaderState(binding, data, data.checkboxSelected == true)

        data.subHeaderText?.let {
            binding.textSubHeader.apply {
                text = it.getSpannableText()
                // LinkMovementMethod makes clickable spans inside the spannable text respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        data.benefitsDescription?.let {
            binding.recyclerBenefits.apply {
                // The benefits carousel scrolls horizontally and is made visible only when
                // benefitsDescription is non-null.
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                adapter = benefitsAdapter
                visible()
            }

            benefitsAdapter.update(it)
        }

        data.userDetails?.let { userDetails ->
            userDetails.displayText?.let {
                binding.textName.apply {
                    text = it.getSpannableText()
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

            binding.buttonEditPersonalDetails.apply {
                text = userDetails.ctaText
                setOnClickListener {
                    // The edit callback receives the whole upsell, not just userDetails.
                    onUserDetailsEditAction(data)
                }
            }
        }

        data.declarationDetails?.let {
            // The declaration section is skipped unless showCheckbox is exactly true; null counts
            // as false.
            if (it.showCheckbox != true)
                return@let

            binding.checkBoxDeclaration.apply {
                isChecked = it.checkboxSelected == true
                // Both checking and unchecking hide the error and report the upsell; the new
                // checked value is not passed on.
                setOnCheckedChangeListener { _, _ ->
                    binding.textDeclarationError.gone()
                    onInsuranceUpsellSelectAction(data)
                }
            }

            it.declarationText?.let { declarationText ->
                binding.textDeclaration.apply {
                    text = declarationText.getSpannableText()
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }

            it.declarationErrorText?.let { declarationErrorText ->
                binding.textDeclarationError.apply {
                    text = declarationErrorText.getSpannableText()
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsInsuranceUpsellViewHolder {
            val binding = BpsV4InsuranceUpsellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsInsuranceUpsellViewHolder(binding)
        }

        /**
         * Example: with isChecked false, the header gets headerText, the declaration box is forced
         * unchecked, user details are hidden and the disclaimer is shown. With true, the selected
         * header and the details appear and the disclaimer is hidden.
         */
        fun applyHeaderState(
            binding: BpsV4InsuranceUpsellBinding,
            upsell: InsuranceUpsell,
            isChecked: Boolean
        ) {

            if (isChecked) {
                // A null header text leaves whatever the header already shows.
                upsell.selectedHeaderText?.let { binding.textHeader.text = it }
                binding.userDetailsWithDeclaration.visible()
                binding.textDisclaimerText.gone()
            } else {
                upsell.headerText?.let { binding.textHeader.text = it }
                // If the declaration box was checked and still has its listener, this change fires
                // that listener, which reports the upsell again.
                binding.checkBoxDeclaration.isChecked = false
                binding.userDetailsWithDeclaration.gone()
                binding.textDisclaimerText.visible()
            }
            // The declaration error is hidden on every state change, in both directions.
            binding.textDeclarationError.gone()
        }
    }
}
