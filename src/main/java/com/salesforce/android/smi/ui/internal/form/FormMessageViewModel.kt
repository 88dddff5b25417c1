/*
 * Drives a multi-section form dialog: it pulls the form sections out of a conversation entry's
 * message payload and keeps the current section index and section together as one state pair. A
 * 0-to-1 progress value is derived from that index. The UI sends SectionDirection commands through
 * moveSection, which steps forward (possibly jumping to the section named by nextSectionInputId),
 * steps back, shows or hides a leave confirmation, or submits. Leaving is two-step: the first
 * request shows the leave screen, and a second request or a submit emits a one-shot dismiss event.
 */
package com.salesforce.android.smi.ui.internal.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.internal.form.components.SectionDirection
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * ViewModel for managing form state and navigation logic.
 *
 * Handles form sections, validation, navigation between sections,
 * progress tracking, and form submission.
 *
 * @param conversationEntry The conversation entry containing form data
 * @param sendForm Callback invoked when form is submitted
 */
@Suppress("UNCHECKED_CAST")
internal class FormMessageViewModel(
    conversationEntry: ConversationEntry?,
    private val sendForm: (Message.FormMessage) -> Unit
) : ViewModel() {

    /**
     * Null when the entry is missing or its payload is not a form message; every value derived
     * below then falls back to null, zero or an empty title.
     */
    private val formMessage = (conversationEntry?.payload as? EntryPayload.MessagePayload)?.abstractMessage as? Message.FormMessage
    private val formContent = formMessage?.content as? FormFormat.InputsFormat
    private val sections: List<InputSection>? = formContent?.sections
    /**
     * Index of the last section, not a count: five sections give 4, which caps forward moves and
     * divides the index for progress.
     */
    private val totalSections = if (sections != null) sections.size - 1 else 0
    val formTitle = formContent?.formTitle?.title.orEmpty()

    /**
     * Pairs the index with the section at that index so both change in one assignment; starts at
     * index 0 with the first section, or null when there are none.
     */
    private val _currentSection = MutableStateFlow(Pair(0, sections?.firstOrNull()))
    val currentSection = _currentSection.asStateFlow()

    private val _displayLeaveScreen = MutableStateFlow(false)
    val displayLeaveScreen = _displayLeaveScreen.asStateFlow()

    /**
     * Replay of one with DROP_OLDEST lets tryEmit succeed without suspending and keeps the latest
     * dismiss for a collector that subscribes afterwards.
     */
    private val _dismissDialogEvent = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val dismissDialogEvent: SharedFlow<Unit> = _dismissDialogEvent

    val progress: StateFlow<Float>

    init {
        // Eager sharing keeps progress current even with no collector. With five sections at index
        // 2, progress is 2/4 = 0.5; a single-section form has totalSections 0 and stays at 0.
        progress = currentSection.transformLatest {
            emit(
                if (totalSections <= 0) {
                    0f
                } else {
                    it.first.toFloat() / totalSections.toFloat()
                }
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, 0f)
    }

    private fun cancelLeaveForm() {
        _displayLeaveScreen.value = false
    }

    private fun leaveForm() {
        // The first call shows the confirmation screen; a call while it is showing requests
        // dismissal instead.
        if (_displayLeaveScreen.value) {
            _dismissDialogEvent.tryEmit(Unit)
        } else if (!_displayLeaveScreen.value) {
            _displayLeaveScreen.value = true
        }
    }

    // Jumps to the section whose input id matches nextSectionInputId, otherwise advances by one.
    private fun nextSection() {
        val target = (_currentSection.value.second as? InputSection.SingleInputSection)?.let {
            if (it.nextSectionInputId != null && sections != null) {
                // An id that matches no section gives index -1, which takeIf turns into null so
                // the one-step advance below is used instead.
                sections.indexOfFirst { section ->
                    (section as? InputSection.SingleInputSection)?.input?.id == it.nextSectionInputId
                }.takeIf { index -> index >= 0 }
            } else null
        } ?: kotlin.run {
            val update = _currentSection.value.first.plus(1)
            // Next on the last section stays put: with 4 as the last index, index 4 stays at 4.
            if (update > totalSections) {
                totalSections
            } else {
                update
            }
        }

        _currentSection.value = Pair(
            target,
            sections?.getOrNull(target)
        )
    }

    private fun previousSection() {
        // Back from the first section does not move; it goes through the two-step leave flow
        // instead.
        if (_currentSection.value.first == 0) {
            leaveForm()
        } else {
            val update = _currentSection.value.first.minus(1)
            val target = if (update >= 0) {
                update
            } else {
                0
            }
            _currentSection.value = Pair(target, sections?.getOrNull(target))
        }
    }

    private fun sendForm() {
        // The callback only runs when a form message was parsed, but the dismiss event is emitted
        // either way.
        formMessage?.let { sendForm.invoke(it) }
        _dismissDialogEvent.tryEmit(Unit)
    }

    fun moveSection(direction: SectionDirection) {
        when (direction) {
            SectionDirection.CancelLeave -> cancelLeaveForm()
            SectionDirection.Leave -> leaveForm()
            SectionDirection.Back -> previousSection()
            SectionDirection.Next -> nextSection()
            SectionDirection.Submit -> sendForm()
            else -> {}
        }
    }

    fun validate(): Unit? =
        when (val section = currentSection.value.second) {
            null -> null
            is InputSection.SingleInputSection -> {
                when (section.input) {
                    is Input.DatePickerInput -> TODO()
                    is Input.OptionPickerInput -> TODO()
                    is Input.SelectInput -> TODO()
                    is Input.TextInput -> {}
                }
            }
        }

    companion object Factory {
        /**
         * Creates a ViewModelProvider.Factory for FormMessageViewModel.
         *
         * @param conversationEntry Form data
         * @param sendForm Form submission callback
         * @return Factory for creating FormMessageViewModel
         */
        fun provideFactory(
            conversationEntry: ConversationEntry?,
            sendForm: (Message.FormMessage) -> Unit
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras
            ): T {
                // The unchecked cast relies on the requested class being this view model.
                return FormMessageViewModel(
                    conversationEntry,
                    sendForm
                ) as T
            }
        }
    }
}
