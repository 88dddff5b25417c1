/*
 * Drives the messaging UI's movement between the loading, pre-chat and conversation screens by
 * turning listener callbacks and remote configuration into events on flows that views collect. On
 * construction it copies each successful conversation update into conversationFlow. retrieveView
 * and openMidSessionPreChat fetch the remote configuration, store it, and then choose between
 * showing pre-chat, handling hidden fields only, or opening the conversation. getPreChatStateFlow
 * builds and publishes the pre-chat state. submitRemoteConfiguration and
 * retryEntryWithRoutingAttributes later merge that state into the stored configuration, so both
 * need the state and the configuration set first or they send nothing.
 */
package com.salesforce.android.smi.ui.internal.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.actionmenu.ActionEventListener
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import com.salesforce.android.smi.ui.internal.prechat.PreChatEvent
import com.salesforce.android.smi.ui.internal.prechat.PreChatEventListener
import com.salesforce.android.smi.ui.internal.prechat.PreChatState
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode
import java.io.File
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Holds app-specific logic that is used to interact with MessagingUI
 */
internal class CommonViewModel(
    private val coreClient: CoreClient,
    conversationId: UUID? = null,
) : ViewModel(), ActionEventListener, PreChatEventListener, LoadingEventListener {

    /**
     * Named by TAG, and used here to log the active participants on every conversation update.
     */
    internal val logger: Logger = Logger.getLogger(TAG)

    /**
     * Uses the client for the given conversation when an id is supplied, and otherwise the
     * client's default conversation.
     */
    private val messagingConversationClient: ConversationClient =
        conversationId?.let {
            coreClient.conversationClient(conversationId)
        } ?: coreClient.conversationClient()

    /**
     * Set from result.data on each configuration fetch in retrieveView and openMidSessionPreChat.
     * It stays null until one of them runs, and while it is null getPreChatStateFlow returns a
     * default PreChatState.
     */
    private val _remoteConfiguration = MutableStateFlow<RemoteConfiguration?>(null)
    private val remoteConfiguration: StateFlow<RemoteConfiguration?> = _remoteConfiguration

    /**
     * Written only through sendPreChatStateFlowEvent, so submit and retry see nothing until
     * getPreChatStateFlow has been called.
     */
    private val _preChatStateFlow = MutableStateFlow<PreChatState?>(null)
    private val preChatStateFlow: StateFlow<PreChatState?> = _preChatStateFlow

    private val _conversationFlow = MutableStateFlow<Conversation?>(null)
    public val conversationFlow: StateFlow<Conversation?> = _conversationFlow

    /**
     * With replay of 1 and DROP_OLDEST, tryEmit never fails or suspends. A new subscriber receives
     * only the most recent event, and that event is replayed again on each resubscription.
     */
    private val _eventFlow = MutableSharedFlow<ActionEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    public val flow = _eventFlow.asSharedFlow()

    private val _preChatEventFlow = MutableSharedFlow<PreChatEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    public val preChatEventFlow = _preChatEventFlow.asSharedFlow()

    /**
     * Being a StateFlow, it conflates equal values, so sending Loading twice in a row reaches
     * collectors once.
     */
    private val _loadingEventFlow = MutableStateFlow<LoadingEvent?>(null)
    public val loadingEventFlow = _loadingEventFlow.asStateFlow()

    // from MessagingConversationClient
    init {
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            messagingConversationClient.conversation
                .filterIsInstance<Result.Success<Conversation>>()
                .distinctUntilChanged()
                .collect {
                    _conversationFlow.emit(it.data)
                    val participants = it.data.activeParticipants.map { participant -> participant.subject }
                    logger.log(Level.INFO, "CONVO: $participants")
                }
        }
    }

    private fun sendEvent(event: ActionEvent) {
        _eventFlow.tryEmit(event)
    }

    private fun sendLoadingEvent(event: LoadingEvent) {
        _loadingEventFlow.tryEmit(event)
    }

    private fun sendPreChatEvent(event: PreChatEvent) {
        _preChatEventFlow.tryEmit(event)
    }

    /**
     * A StateFlow does not emit a value equal to its current one. For example, if state A is
     * current and A is published again, the flow is first set to null and then to A, so
     * subscribers see a change.
     */
    private fun sendPreChatStateFlowEvent(event: PreChatState?) {
        if (event == preChatStateFlow.value) {
            // force StateFlow to dispatch same value, so it is caught by the subscriber
            _preChatStateFlow.tryEmit(null)
        }

        _preChatStateFlow.tryEmit(event)
    }

    override fun attachPhoto(file: File) {
        sendEvent(ActionEvent.AttachPhoto(file))
    }

    // Builds the pre-chat state for the given view mode and publishes it
    public fun getPreChatStateFlow(preChatViewMode: PreChatViewMode = PreChatViewMode.ConversationStart): PreChatState? {
        // Both start modes read the stored remote configuration, while the submission receipt
        // reads what the current conversation already holds.
        val data = when (preChatViewMode) {
            PreChatViewMode.ConversationStart, PreChatViewMode.SessionStart -> {
                // Before any configuration has been fetched, an empty default state is returned
                // and published.
                if (remoteConfiguration.value == null) {
                    PreChatState()
                } else {
                    remoteConfiguration.value?.let { remoteConfig ->
                        if (remoteConfig.forms.isNotEmpty()) {
                            // Only the first form of the configuration is used, and any later
                            // forms are ignored.
                            val preChatFields = remoteConfig.forms.first().formFields
                            val preChatHiddenFields = remoteConfig.forms.first().hiddenFormFields
                            val termsAndConditions = remoteConfig.termsAndConditions

                            PreChatState(
                                preChatFields = preChatFields,
                                hiddenPreChatFields = preChatHiddenFields,
                                termsAndConditions = termsAndConditions,
                                preChatViewMode = preChatViewMode
                            )
                        } else {
                            // Without forms, the state carries only the terms and the requested
                            // view mode.
                            PreChatState(
                                termsAndConditions = remoteConfig.termsAndConditions,
                                preChatViewMode = preChatViewMode
                            )
                        }
                    }
                }
            }
            PreChatViewMode.SubmissionReceipt -> {
                // With no conversation yet, the receipt shows an empty field list and null terms.
                PreChatState(
                    preChatFields = conversationFlow.value?.preChatFields ?: emptyList(),
                    hiddenPreChatFields = emptyList(),
                    termsAndConditions = conversationFlow.value?.termsAndConditions,
                    preChatViewMode = PreChatViewMode.SubmissionReceipt
                )
            }
        }
        // Published before returning, so collectors of the state flow and the caller get the same
        // value.
        sendPreChatStateFlowEvent(data)

        return data
    }

    override fun jumpTo(entryId: String) {
        sendEvent(ActionEvent.JumpTo(entryId))
    }

    override fun openCamera() {
        sendEvent(ActionEvent.OpenCamera)
    }

    override fun openConversation() {
        sendLoadingEvent(LoadingEvent.OpenConversation)
    }

    override fun openFile() {
        sendEvent(ActionEvent.OpenFile)
    }

    override fun openGallery() {
        sendEvent(ActionEvent.OpenGallery)
    }

    /**
     * Fetches and stores the configuration again, then picks a screen from it. If result.data is
     * null, no event is sent at all.
     */
    public fun openMidSessionPreChat() = viewModelScope.launch {
        // Retrieve Configuration
        val result = coreClient.retrieveRemoteConfiguration()
        _remoteConfiguration.value = result.data
        // Update PreChat with Remote Configuration
        result.data?.let {
            val hasPreChatFields = it.forms.isNotEmpty()
            val preChatFields = it.forms.firstOrNull()?.formFields ?: emptyList()
            val preChatHiddenFields = it.forms.firstOrNull()?.hiddenFormFields ?: emptyList()
            val termsAreAccepted = it.termsAndConditions?.isTermsAndConditionsEnabled ?: false

            // For example, terms enabled with no forms opens the viewer in SessionStart mode. A
            // first form holding only hidden fields sends a RetryWithRoutingAttributes event whose
            // visible list is empty. No forms at all opens the conversation.
            if (termsAreAccepted || (hasPreChatFields && preChatFields.isNotEmpty())) {
                // Pre-chat questions exist
                openPreChatViewer(PreChatViewMode.SessionStart)
            } else if (hasPreChatFields && preChatHiddenFields.isNotEmpty()) {
                // only hidden PreChatFields exist
                retryWithRoutingAttributes(preChatFields, preChatHiddenFields)
            } else {
                // No pre-chat questions exist
                openConversation()
            }
        }
    }

    override fun openPreChat() {
        sendLoadingEvent(LoadingEvent.OpenPreChat)
    }

    override fun openPreChatViewer(preChatViewMode: PreChatViewMode) {
        sendPreChatEvent(
            PreChatEvent.OpenPreChatViewer(preChatViewMode)
        )
    }

    /**
     * Loading is sent first so the loading view is shown while the suspend calls below run.
     */
    public fun retrieveView() = viewModelScope.launch {
        // Ensure Loading View is up first
        sendLoadingEvent(LoadingEvent.Loading)
        // Determine if an active conversation already exists
        val conversationId = messagingConversationClient.currentConversation()
        if (conversationId != null) {
            openConversation()
        } else {
            // otherwise retrieve RemoteConfiguration
            val result = coreClient.retrieveRemoteConfiguration()
            _remoteConfiguration.value = result.data
            // Update PreChatState
            result.data?.let {
                val hasPreChatFields = it.forms.isNotEmpty()
                val termsAreAccepted = it.termsAndConditions?.isTermsAndConditionsEnabled ?: false
                // Unlike the mid-session path, this indexes forms.first() directly and only after
                // hasPreChatFields has confirmed the list is not empty.
                if (termsAreAccepted || (hasPreChatFields && it.forms.first().formFields.isNotEmpty())) {
                    // Pre-chat form or terms must be shown
                    openPreChat()
                } else if (hasPreChatFields && it.forms.first().hiddenFormFields.isNotEmpty()) {
                    // only hidden PreChatFields exist
                    getPreChatStateFlow(PreChatViewMode.ConversationStart)
                    // The getPreChatStateFlow call just before this one publishes the hidden
                    // fields that submitRemoteConfiguration reads. Passing false sets
                    // createConversationOnSubmit to false.
                    submitRemoteConfiguration(false)
                } else {
                    // No pre-chat questions exist
                    openConversation()
                }
            }
        }
    }

    public fun retryEntryWithRoutingAttributes(
        conversationEntry: ConversationEntry,
        preChatFields: List<PreChatField> = emptyList(),
        hiddenPreChatFields: List<PreChatField> = emptyList(),
    ) = viewModelScope.launch {
        // The stored configuration is copied with its forms replaced by one form built from the
        // current pre-chat state, and with the state's terms. If either the state or the
        // configuration is null, the entry is not retried.
        preChatStateFlow.value?.let { preChatState ->
            remoteConfiguration.value?.copy(
                forms = listOf(PreChatConfiguration(formFields = preChatState.preChatFields, hiddenFormFields = preChatState.hiddenPreChatFields)),
                termsAndConditions = preChatState.termsAndConditions
            )?.let {
                messagingConversationClient.retryEntry(conversationEntry, it)
            }
        }
    }

    override fun retryWithRoutingAttributes(preChatFields: List<PreChatField>, hiddenPreChatFields: List<PreChatField>) {
        sendPreChatEvent(
            PreChatEvent.RetryWithRoutingAttributes(preChatFields, hiddenPreChatFields)
        )
    }

    override fun showPermissionsDialog(permissionType: PermissionType) {
        sendEvent(ActionEvent.ShowPermissionsDialog(permissionType))
    }

    /**
     * Sends Loading, then submits the merged configuration only when both the pre-chat state and
     * the configuration exist. After that it sends OpenConversation in the same coroutine, even
     * when nothing was submitted.
     */
    public fun submitRemoteConfiguration(createConversationOnSubmit: Boolean = true) = viewModelScope.launch {
        sendLoadingEvent(LoadingEvent.Loading)
        preChatStateFlow.value?.let { preChatState ->
            remoteConfiguration.value?.copy(
                forms = listOf(PreChatConfiguration(formFields = preChatState.preChatFields, hiddenFormFields = preChatState.hiddenPreChatFields)),
                termsAndConditions = preChatState.termsAndConditions
            )?.let {
                // call submitRemoteConfiguration
                messagingConversationClient.submitRemoteConfiguration(it, createConversationOnSubmit)
            }
        }

        // then open the conversation
        openConversation()
    }

    companion object {
        /**
         * The fully qualified class name, which serves as the logger name.
         */
        private val TAG = CommonViewModel::class.java.name
    }
}
