/*
 * Renders a pre-chat field as a checkbox row and records the checked state as the field's text
 * input. bind passes the field, its error type and the enabled state to the binding and makes the
 * holder the checkbox listener. onCheckedChanged then writes "true" or "false" into the bound
 * field and refreshes the error only if one is already shown.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.databinding.SmiPrechatCheckboxFieldBinding
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

internal class PreChatSwitchFieldViewHolder private constructor(
    val binding: SmiPrechatCheckboxFieldBinding
) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    fun bind(item: PreChatField, viewModel: PreChatViewModel) {
        binding.apply {
            preChatField = item
            preChatErrorType = item.errorType
            isEnabled = viewModel.preChatState.isEnabled
            // The handler reads the field from the binding at toggle time, so a recycled row
            // writes to the field it was last bound to.
            prechatCheckboxInput.setOnCheckedChangeListener(this@PreChatSwitchFieldViewHolder)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.preChatField?.apply {
            // For example, ticking the box stores userInput "true" and unticking it stores
            // "false".
            userInput = isChecked.toString()
            if (errorType != PreChatErrorType.None) {
                binding.preChatErrorType = validate()
            }
            // Flushing here makes a changed or cleared error appear on this toggle rather than on
            // the next frame.
            binding.executePendingBindings()
        }
    }

    companion object {
        fun from(parent: ViewGroup): PreChatSwitchFieldViewHolder {
            val binding = SmiPrechatCheckboxFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PreChatSwitchFieldViewHolder(binding)
        }
    }
}
