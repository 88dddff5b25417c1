/*
 * Renders the terms-and-conditions footer as a checkbox and stores the user's acceptance on the
 * TermsAndConditions object. bind passes that object, its error type and the enabled state to the
 * binding, makes the footer visible and registers the holder as the checkbox listener.
 * onCheckedChanged writes "true" or "false" into formField.userInput. If an error is already
 * shown, it replaces that error with the result of validate.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.databinding.SmiTermsAndConditionsBinding
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

internal class TermsAndConditionsViewHolder private constructor(
    val binding: SmiTermsAndConditionsBinding
) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    fun bind(
        item: PreChatFormElement.Footer,
        viewModel: PreChatViewModel
    ) {
        with(binding) {
            val formField: TermsAndConditions = item.termsAndConditions
            this.formField = formField
            this.preChatErrorType = item.termsAndConditions.errorType
            this.isEnabled = viewModel.preChatState.isEnabled
            // Each bind sets the footer visible, so a reused row never stays hidden.
            this.isVisible = true
            legalTermsCheckbox.setOnCheckedChangeListener(this@TermsAndConditionsViewHolder)
            executePendingBindings()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.apply {
            // If no footer has been bound yet, formField is null and the toggle changes nothing.
            formField?.apply {
                userInput = isChecked.toString()
                // Toggling never raises a new error here. It only updates or clears an error that
                // is already shown, for example ticking the box after a failed check.
                if (errorType != PreChatErrorType.None) {
                    preChatErrorType = validate()
                }
                executePendingBindings()
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): TermsAndConditionsViewHolder {
            val binding = SmiTermsAndConditionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TermsAndConditionsViewHolder(binding)
        }
    }
}
