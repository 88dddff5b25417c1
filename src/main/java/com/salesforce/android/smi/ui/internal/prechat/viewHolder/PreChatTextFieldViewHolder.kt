/*
 * Renders a free-text pre-chat field and keeps its userInput in step with each edit. bind attaches
 * the field and makes the holder the edit text's TextWatcher. onTextChanged copies the current
 * text into the bound field and re-runs validate only when an error is already shown.
 * afterTextChanged turns the character counter on or off against maxLength. Because the holder is
 * its own watcher, one instance serves every field the row is rebound to.
 */
package com.salesforce.android.smi.ui.internal.prechat.viewHolder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement
import com.salesforce.android.smi.ui.databinding.SmiPrechatTextFieldBinding
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

internal class PreChatTextFieldViewHolder private constructor(
    val binding: SmiPrechatTextFieldBinding
) : RecyclerView.ViewHolder(binding.root), TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun afterTextChanged(s: Editable?) {
        s?.also {
            binding.apply {
                // With maxLength 100 the counter appears at 80 characters and hides again when the
                // text drops back to 79.
                preChatField?.apply {
                    // Show the character counter once 80% of the max length is reached
                    preChatTextFieldLayout.isCounterEnabled = maxLength * 0.8 <= it.length
                    executePendingBindings()
                }
            }
        }
    }

    fun bind(
        item: PreChatFormElement.Field,
        viewModel: PreChatViewModel,
        imeOption: Int
    ) {
        val preChatField = item.preChatField
        binding.apply {
            this.preChatField = preChatField
            preChatErrorType = item.preChatField.errorType
            isEnabled = viewModel.preChatState.isEnabled
            // Removing before adding stops a reused holder from being registered twice, which
            // would run every callback twice per keystroke.
            preChatTextInputEdit.removeTextChangedListener(this@PreChatTextFieldViewHolder)
            preChatTextInputEdit.addTextChangedListener(this@PreChatTextFieldViewHolder)
            executePendingBindings()
            // This variable is set after the flush, so the layout picks it up on the next binding
            // pass rather than right away.
            this.imeOption = imeOption
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        binding.apply {
            preChatField?.apply {
                userInput = s.toString()
                // An error already on screen is re-checked on each keystroke, so it clears as soon
                // as the text becomes valid. A field with no error is not flagged while typing.
                if (errorType != PreChatErrorType.None) {
                    preChatErrorType = validate()
                }
                executePendingBindings()
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): PreChatTextFieldViewHolder {
            val binding = SmiPrechatTextFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PreChatTextFieldViewHolder(binding)
        }
    }
}
