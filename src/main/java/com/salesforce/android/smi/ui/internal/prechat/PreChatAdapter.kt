/*
 * Drives the RecyclerView of the pre-chat form, whose elements are a Header, Fields or a Footer.
 * getItemViewType maps each element to a layout resource ID, onCreateViewHolder turns that same ID
 * back into a view holder, and onBindViewHolder casts the holder to that class and binds it with
 * the shared view model. The item count comes from the view model's visibleElements, while getItem
 * reads the list submitted to the ListAdapter, so both must hold the same elements.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.PreChatChoiceListViewHolder
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.PreChatHeaderViewHolder
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.PreChatSwitchFieldViewHolder
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.PreChatTextFieldViewHolder
import com.salesforce.android.smi.ui.internal.prechat.viewHolder.TermsAndConditionsViewHolder

internal class PreChatAdapter(private val viewModel: PreChatViewModel) : ListAdapter<PreChatFormElement, RecyclerView.ViewHolder>(
    PreChatAdapterComparator
) {

    /**
     * getItem reads the submitted list, so it must hold at least this many elements.
     */
    override fun getItemCount(): Int = viewModel.visibleElements.size

    /**
     * Layout IDs double as view types, so Text, Number, Phone and Email share one type and one
     * holder class; every ID returned here must have a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val formElement = getItem(position)) {
        is PreChatFormElement.Header -> R.layout.smi_prechat_header
        is PreChatFormElement.Field -> {
            when (formElement.preChatField.type) {
                PreChatFieldType.Text -> R.layout.smi_prechat_text_field
                PreChatFieldType.ChoiceList -> R.layout.smi_prechat_choice_list
                PreChatFieldType.Number -> R.layout.smi_prechat_text_field
                PreChatFieldType.Phone -> R.layout.smi_prechat_text_field
                PreChatFieldType.Email -> R.layout.smi_prechat_text_field
                PreChatFieldType.Checkbox -> R.layout.smi_prechat_checkbox_field
            }
        }
        is PreChatFormElement.Footer -> R.layout.smi_terms_and_conditions
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having picked the layout for this element; a
        // mismatch throws ClassCastException. An enabled Header shows the form title, a disabled
        // one the submission-review title.
        when (val formElement = getItem(position)) {
            is PreChatFormElement.Header -> {
                (holder as PreChatHeaderViewHolder).bind(
                    if (formElement.isEnabled) R.string.smi_pre_chat_title
                    else R.string.smi_pre_chat_submission_review_title
                )
            }
            is PreChatFormElement.Field -> {
                // "Next" moves on to the following field; the last field and checkboxes use "Done"
                val lastFormElementIndex = itemCount - 1
                // itemCount includes header and footer: with [Header, Text, Text, Footer] the last
                // index is 3, so both Text fields (positions 1 and 2) get IME_ACTION_NEXT.
                val imeAction = if (position < lastFormElementIndex && formElement.preChatField.type != PreChatFieldType.Checkbox) {
                    EditorInfo.IME_ACTION_NEXT
                } else {
                    EditorInfo.IME_ACTION_DONE
                }
                // Text-like holders receive the whole form element; checkbox and choice-list
                // holders receive only its PreChatField.
                when (formElement.preChatField.type) {
                    PreChatFieldType.Text,
                    PreChatFieldType.Number,
                    PreChatFieldType.Email,
                    PreChatFieldType.Phone -> {
                        (holder as PreChatTextFieldViewHolder).bind(formElement, viewModel, imeAction)
                    }
                    PreChatFieldType.Checkbox -> (holder as PreChatSwitchFieldViewHolder).bind(formElement.preChatField, viewModel)
                    PreChatFieldType.ChoiceList -> {
                        (holder as PreChatChoiceListViewHolder).bind(formElement.preChatField, viewModel, imeAction)
                    }
                }
            }
            is PreChatFormElement.Footer -> {
                (holder as TermsAndConditionsViewHolder).bind((formElement), viewModel)
            }
        }
    }

    /**
     * Inverse of getItemViewType; any other ID throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.smi_prechat_header -> PreChatHeaderViewHolder.from(parent)
            R.layout.smi_prechat_text_field -> PreChatTextFieldViewHolder.from(parent)
            R.layout.smi_prechat_checkbox_field -> PreChatSwitchFieldViewHolder.from(parent)
            R.layout.smi_prechat_choice_list -> PreChatChoiceListViewHolder.from(parent)
            R.layout.smi_terms_and_conditions -> TermsAndConditionsViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }
}
