/*
 * Wires the chat bar's text box: every edit toggles the send and quick-question controls at once,
 * while distinct values must settle for 500 ms before ChatInputCollector sends the typing status.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.view.View
import com.priridex.feature.chats.sendbird.utils.textWatcherFlow
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBarViewBinding
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

@FlowPreview
internal suspend fun initChatInput(fragment: SendbirdMessageFragment, binding: LayoutChatBarViewBinding) {
    // Tracked once per call, before collect suspends for as long as the flow runs.
    fragment.trackInteraction("Text Message", "Text Message Interacted")

    // onEach sits ahead of the debounce, so the controls react to every keystroke; typing "hi"
    // quickly shows submit at "h" but reports typing once, 500 ms after "i".
    binding.messageEdit.textWatcherFlow().onEach { text ->
        val isEmpty = text?.trim().isNullOrEmpty()
        binding.submitButton.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Quick questions stay enabled only while the box is blank, the opposite of the submit
        // button.
        binding.quickQuestionImageView.isEnabled = isEmpty
    }.distinctUntilChanged()
        .debounce(500)
        .collect(ChatInputCollector(fragment))
}
