/*
 * Data binding hooks for choice messages. setChoices decides whether a message's option list is
 * shown and fills it with a ChoicesListAdapter, setOptionButton styles each option button from the
 * message's reply and its list position, and textContent picks the label text. The reply on the
 * message drives both the enabled and the selected states, so once a reply exists the list and its
 * buttons stop accepting input.
 */
package com.salesforce.android.smi.ui.internal.conversation.choices

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlin.jvm.JvmStatic

@Suppress("LongMethod")
internal object ChoicesBindingAdapters {
    @JvmStatic
    @BindingAdapter(
        "viewModel",
        "inboundMessage",
        requireAll = true
    )
    fun RecyclerView.setChoices(
        viewModel: ConversationViewModel,
        inboundMessage: UIConversationEntry.InboundMessage
    ) {
        // Any payload that is not a choices message with ChoicesFormat content returns early and
        // leaves the view's visibility and adapter as they were.
        val payload = inboundMessage.payload as? EntryPayload.MessagePayload ?: return
        if (payload.abstractMessage !is Message.ChoicesMessage) {
            return
        }

        val choicesContent = payload.abstractMessage.content as? ChoicesFormat ?: return

        isEnabled = payload.abstractMessage.reply == null

        // Displayable options stay visible after a reply, where setOptionButton marks the chosen
        // one; quick replies are hidden once the message has a reply.
        visibleOrGone(
            this,
            payload.abstractMessage.content is ChoicesFormat.DisplayableOptionsFormat ||
                (payload.abstractMessage.content is ChoicesFormat.QuickRepliesFormat && payload.abstractMessage.reply == null)
        )

        // A hidden list gets no new adapter or layout manager.
        if (visibility != View.VISIBLE) {
            return
        }

        val optionItems = when (choicesContent) {
            is ChoicesFormat.QuickRepliesFormat -> {
                // Quick replies wrap as rows placed from the start edge; displayable options keep
                // whatever layout manager the view already has.
                layoutManager = FlexboxLayoutManager(context).also {
                    it.flexDirection = FlexDirection.ROW
                    it.justifyContent = JustifyContent.FLEX_START
                }
                choicesContent.optionItems
            }
            is ChoicesFormat.DisplayableOptionsFormat -> {
                // Prepends a title item built from the format's text, using "header" and the
                // message id, so the prompt is the first row ahead of the options.
                listOf(
                    OptionItem.TypedOptionItem.TitleOptionItem(
                        "header",
                        payload.abstractMessage.id,
                        TitleItem.DefaultTitleItem(choicesContent.text)
                    )
                ) + choicesContent.optionItems
            }
        }
        // A new adapter is created on every bind that reaches here.
        ChoicesListAdapter(viewModel, inboundMessage).also {
            it.submitList(optionItems)
            adapter = it
        }
    }

    /**
     * Helper to handle the styling and selected state for button choices.
     * SelectionsOptionItem's which match this optionItem in replied choices will be marked as selected.
     * They will be styled as not selectable if they are the message text/prompt (top choice),
     * or if this chat-entry has already replied.
     */
    @JvmStatic
    @BindingAdapter(
        "inboundMessage",
        "optionItem",
        "position",
        requireAll = false
    )
    /**
     * Returns null and leaves the button untouched when the payload is not a MessagePayload. The position
     * background is applied only when a position is given.
     */
    fun Button.setOptionButton(
        inboundMessage: UIConversationEntry.InboundMessage,
        optionItem: OptionItem,
        position: ListPickerItemPosition? = null
    ): Unit? = (inboundMessage.payload as? EntryPayload.MessagePayload)?.abstractMessage?.let { messagePayload ->
        position?.let {
            // Picks the background drawable for the row's place in the list picker: top, middle or
            // bottom.
            setBackgroundResource(
                when (it) {
                    ListPickerItemPosition.Top -> R.drawable.smi_list_picker_background_top
                    ListPickerItemPosition.Middle -> R.drawable.smi_list_picker_background_middle
                    ListPickerItemPosition.Bottom -> R.drawable.smi_list_picker_background_bottom
                }
            )
        }

        val reply = messagePayload.reply as? Message.ChoicesResponseMessage
        // The button is selected when the reply is a selections response listing an option with
        // this optionId. With selected ids [b], the button for b is selected and the button for a
        // is not. Any other reply type leaves every button unselected.
        val selected = (reply?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)?.selectedOptions?.firstOrNull {
            it.optionId == optionItem.optionId
        }
        isSelected = selected != null

        // A null position is never Top, so buttons without a position are disabled only by an
        // existing reply.
        isEnabled = position != ListPickerItemPosition.Top && messagePayload.reply == null
    }

    @JvmStatic
    @BindingAdapter("textContent")
    fun TextView.textContent(item: OptionItem) {
        // The when is used as a value, so it must cover every OptionItem subtype; client menu
        // items show empty text.
        text = when (item) {
            is OptionItem.SelectionsOptionItem -> item.title
            is OptionItem.TypedOptionItem.TitleOptionItem -> item.titleItem.title
            is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> ""
        }
    }
}
