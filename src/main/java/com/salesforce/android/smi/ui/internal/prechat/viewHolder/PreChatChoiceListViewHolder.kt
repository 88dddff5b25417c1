/*
 * Renders one pre-chat choice-list field as a RecyclerView row and writes the user's pick back
 * into that field. The companion's from inflates the layout. bind then passes the field, its error
 * type, the IME option and the enabled state to the binding and registers the holder as the list's
 * click listener. onItemClick reads the field back from the binding, so bind must run before any
 * selection is handled.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.databinding.SmiPrechatChoiceListBinding
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

internal class PreChatChoiceListViewHolder private constructor(
    val binding: SmiPrechatChoiceListBinding
) : RecyclerView.ViewHolder(binding.root), AdapterView.OnItemClickListener {

    fun bind(item: PreChatField, viewModel: PreChatViewModel, imeOption: Int) {
        binding.apply {
            preChatField = item
            preChatErrorType = item.errorType
            this.imeOption = imeOption
            isEnabled = viewModel.preChatState.isEnabled
            // The click handler reads binding.preChatField when the click happens, so a recycled
            // row always updates the field it currently shows.
            preChatTextAutoComplete.onItemClickListener = this@PreChatChoiceListViewHolder
            // The field only takes values picked from the list, not typed text
            preChatTextAutoComplete.setInputType(InputType.TYPE_NULL)
            // Flushing applies the new variables at once, so a reused row does not briefly show
            // the previous field's values.
            executePendingBindings()
        }
    }

    /**
     * A null parent, or an item that is not a ChoiceListValue, leaves the field unchanged.
     */
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        (parent?.getItemAtPosition(position) as? ChoiceListValue)?.apply {
            binding.preChatField?.apply {
                // Store the selected choice list value as the user input.
                userInput = choiceListValueName

                // If the field had an error, validate it again with the new selection.
                if (errorType != PreChatErrorType.None) {
                    // Only a field that already shows an error is validated again, so a new pick
                    // can clear or change that error but never adds one.
                    binding.preChatErrorType = validate()
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): PreChatChoiceListViewHolder {
            val binding = SmiPrechatChoiceListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PreChatChoiceListViewHolder(binding)
        }
    }
}
