/*
 * Drives a conversation screen by turning the messaging client's paged entries, conversation state
 * and typing events into one paged list of UI entries, and by holding screen state such as
 * dialogs, banners, the badge, input text and image previews. Entries flow from
 * conversationEntriesPaged through processConversationEntries, the pre-chat card separators and
 * ConversationSeparators, and then get the typing indicator as a header. Typing events from remote
 * senders and self-made timeout events update one shared participants map. User actions such as
 * sending text, images, replies and forms, retrying failed entries and marking entries read are
 * launched in viewModelScope on the conversation client. The core client is started during
 * construction and stopped in onCleared.
 */
package com.salesforce.android.smi.ui.internal.conversation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.MediaEvent
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIFileAssetItem
import com.salesforce.android.smi.ui.internal.conversation.model.UIRichLinkItem
import com.salesforce.android.smi.ui.internal.dialog.DefaultDialogViewModel
import com.salesforce.android.smi.ui.internal.dialog.DialogConfig
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode
import java.io.File
import java.net.MalformedURLException
import java.util.HashMap
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * openedTimestamp is captured once at construction and handed to most UI entries, the typing
 * indicator and the default ConversationSeparators, so all of them share the same reference time.
 */
internal class ConversationViewModel @JvmOverloads constructor(
    private val coreClient: CoreClient,
    conversationId: UUID? = null,
    private val openedTimestamp: Long = System.currentTimeMillis(),
    internal val conversationSeparators: ConversationSeparators =
        ConversationSeparators(openedTimestamp = openedTimestamp),
) : ViewModel() {

    companion object {
        private val TAG: String = ConversationViewModel::class.java.name
        const val EMPTY_STRING = ""
        /**
         * Upper bound used by imageAttachmentLimitReached; addImageToPreview refuses new images
         * once the preview holds exactly this many.
         */
        const val INPUT_IMAGE_MAX = 5
        /**
         * Participant-changed entries whose sender has this role are dropped from the list in
         * processConversationEntries.
         */
        const val SUPERVISOR_ROLE = "Supervisor"
    }

    /**
     * Newest remote message already reported as read; updateReadAcknowledgement compares
     * timestamps against it so older or equal entries are not marked again.
     */
    private var latestReadAcknowledgement: ConversationEntry? = null

    /**
     * Opens the client for the given conversation when an id is supplied, otherwise the client's
     * default conversation.
     */
    internal val messagingConversationClient = conversationId
        ?.let { coreClient.conversationClient(conversationId) }
        ?: coreClient.conversationClient()

    /**
     * Keeps only successful results, so failures never replace the last good conversation. It
     * starts eagerly with null, and consumers apply filterNotNull, so nothing that depends on the
     * conversation runs until the first success.
     */
    private val conversation: StateFlow<Conversation?> = messagingConversationClient
        .conversation
        .filterIsInstance<Result.Success<Conversation>>()
        .map { it.getData() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _openPreChat = MutableStateFlow<PreChatViewMode?>(null)
    val openPreChat: StateFlow<PreChatViewMode?> = _openPreChat

    /**
     * Plain field with no observers; whatever sets it must also read it back.
     */
    var copiedClipboardPayload: CopiedClipboardPayload? = null

    /**
     * With replay 1 and DROP_OLDEST, tryEmit in sendEvent always succeeds and only the newest
     * media event is kept. A collector that subscribes later still receives that last event once.
     */
    private val _mediaEventFlow: MutableSharedFlow<MediaEvent> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val mediaEventFlow: SharedFlow<MediaEvent> = _mediaEventFlow.asSharedFlow()

    internal val logger: Logger = Logger.getLogger(TAG)

    /**
     * Carries the synthetic Stopped events produced by startTypingTimeout; it is merged with
     * typingEvents so timeouts take the same path as real stop events.
     */
    private val typingTimeoutFlow = MutableSharedFlow<CoreEvent.ConversationEvent.TypingIndicator>()
    /**
     * Only remote senders are kept, so the local user's own typing never shows in the indicator.
     */
    private val typingEvents: Flow<CoreEvent.ConversationEvent.TypingIndicator> = messagingConversationClient.events
        .filterIsInstance<CoreEvent.ConversationEvent.TypingIndicator>()
        .filter { !it.conversationEntry.sender.isLocal }

    /**
     * Every entry event whose payload is a message, from local and remote senders alike.
     */
    val latestMessage: Flow<CoreEvent.ConversationEvent.Entry> = messagingConversationClient
        .events
        .filterIsInstance<CoreEvent.ConversationEvent.Entry>()
        .filter { it.conversationEntry.payload is EntryPayload.MessagePayload }

    /**
     * Reuses the participants map of the current indicator, so senders accumulate across events.
     * Started re-arms that sender's five-second timeout and stores subject to display name;
     * Stopped cancels the timeout and removes the subject. Example: A starts, then B starts,
     * giving the map {A, B}; if B sends nothing more, a Stopped event for B is emitted after five
     * seconds, leaving {A}. Because combine also reruns when the conversation changes, the last
     * typing event is replayed then, and a replayed Started re-arms its timeout.
     */
    private val _typingIndicator: StateFlow<UIConversationEntry.TypingIndicator?> =
        merge(typingEvents, typingTimeoutFlow).combine(conversation.filterNotNull()) { typingIndicatorEvent, conversation ->
            val typingIndicator = this@ConversationViewModel.typingIndicator.value
                ?: UIConversationEntry.TypingIndicator(
                    typingIndicatorEvent.conversationEntry,
                    conversation,
                    openedTimestamp
                )

            val participants = typingIndicator.participants
            val sender = typingIndicatorEvent.conversationEntry.sender
            when (typingIndicatorEvent.status) {
                TypingIndicatorStatus.Started -> {
                    startTypingTimeout(typingIndicatorEvent)
                    // The key is the sender subject, so repeated Started events from one sender
                    // overwrite a single entry instead of adding duplicates.
                    participants[sender.subject] =
                        typingIndicatorEvent.conversationEntry.senderDisplayName
                }

                TypingIndicatorStatus.Stopped -> {
                    cancelTypingTimeout(sender.subject)
                    participants.remove(sender.subject)
                }

                else -> Unit
            }

            // A new indicator object is emitted on each event, wrapping the same mutated
            // participants map.
            UIConversationEntry.TypingIndicator(
                typingIndicatorEvent.conversationEntry,
                conversation,
                openedTimestamp,
                participants
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val typingIndicator: StateFlow<UIConversationEntry.TypingIndicator?> = _typingIndicator

    /**
     * At most one pending timeout job per sender subject; startTypingTimeout and
     * cancelTypingTimeout keep this map in step with the running jobs.
     */
    private val timeoutJobs: HashMap<String, Job> = hashMapOf()

    val messageInputText = MutableLiveData(EMPTY_STRING)

    /**
     * Holds the failed entry while the error dialog is visible; onErrorRetry reads it, and
     * hideErrorDialog clears it.
     */
    private val retryMessage: MutableLiveData<ConversationEntry?> = MutableLiveData(null)
    private val _isDialogVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isDialogVisible: LiveData<Boolean> = _isDialogVisible
    val retryDialogConfig: DialogConfig = DialogConfig()
    /**
     * The dialog's positive and negative actions call back into onErrorRetry and onErrorCancel.
     */
    val retryDialogViewModel = DefaultDialogViewModel(
        ::onErrorRetry,
        ::onErrorCancel
    )

    fun setHighLightMessage(identifier: String?) {
        _highlightMessage.value = identifier
    }

    private val _isPermissionDialogVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isPermissionDialogVisible: LiveData<Boolean> = _isPermissionDialogVisible
    private val _permissionDialogConfig: MutableLiveData<DialogConfig> =
        MutableLiveData(DialogConfig())
    /**
     * Holds either the camera or the storage config, depending on the last call to
     * showPermissionDialog.
     */
    val permissionDialogConfig: LiveData<DialogConfig> = _permissionDialogConfig
    private val permissionDialogConfigCamera = DialogConfig(
        title = R.string.smi_alert_title_permission_camera,
        message = R.string.smi_alert_message_permission_camera,
        positiveButton = R.string.smi_action_settings,
        negativeButton = R.string.smi_action_cancel
    )
    private val permissionDialogConfigStorage = DialogConfig(
        title = R.string.smi_image_download_denied_title,
        message = R.string.smi_image_download_denied_body,
        positiveButton = R.string.smi_action_settings,
        negativeButton = R.string.smi_action_cancel
    )

    val permissionDialogConfigViewModel = DefaultDialogViewModel(
        ::onPermissionSettings,
        ::onPermissionCancel
    )
    /**
     * Set to true by onPermissionSettings; nothing in this class sets it back to false.
     */
    private val _startSettingsIntent = MutableLiveData(false)
    val startSettingsIntent: LiveData<Boolean> = _startSettingsIntent
    private val _isScrolledBack: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isScrolledBack: StateFlow<Boolean> = _isScrolledBack
    private val _newMessages: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _imageAttachmentPreview = MutableStateFlow<List<File>>(emptyList())
    val imageAttachmentPreview: StateFlow<List<File>> = _imageAttachmentPreview
    private val _businessHours: MutableStateFlow<BusinessHoursInfo?> = MutableStateFlow(null)
    val businessHours: StateFlow<BusinessHoursInfo?> = _businessHours
    val networkConnectivity: Flow<NetworkConnectivityStatus> = coreClient.networkConnectivityStatusFlow

    private val _bannerType = MutableStateFlow(BannerType.None)
    val bannerType: StateFlow<BannerType> = _bannerType

    private val _sessionRequired = MutableStateFlow(false)
    val sessionRequired: StateFlow<Boolean> = _sessionRequired

    /**
     * Replay 1 with DROP_OLDEST lets onFormSelected use tryEmit without suspending, and a late
     * subscriber still receives the last selected form.
     */
    private val _selectedFormMessageEvent = MutableSharedFlow<UIConversationEntry>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val selectedFormMessageEvent: SharedFlow<UIConversationEntry> = _selectedFormMessageEvent

    /**
     * Starts collecting on first access and then keeps the latest selected form, or null before
     * any selection.
     */
    val selectedFormMessage: StateFlow<UIConversationEntry?> = selectedFormMessageEvent
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _highlightMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    val highlightMessage: StateFlow<String?> = _highlightMessage.asStateFlow()

    /**
     * Recomputed whenever the scroll state, the typing indicator or the new-message flag changes;
     * the badge decision itself belongs to NotificationBadgeStateProvider.
     */
    val notificationBadge: LiveData<NotificationBadgeState> = combine(
        isScrolledBack,
        typingIndicator,
        _newMessages
    ) { isScrolled, typingIndicator, newMessages ->
        NotificationBadgeStateProvider()(isScrolled, typingIndicator, newMessages)
    }.asLiveData()

    /**
     * Replies go through the Throttle built with 1000 instead of calling the client directly on
     * each tap.
     */
    private val sendReplyThrottled = Throttle.Factory.first(1000) { item: OptionItem ->
        messagingConversationClient.sendReply(item)
    }

    /**
     * The order of steps matters. Failed results are skipped, and each page is mapped to UI
     * entries using the latest conversation, so a conversation change remaps the list. Pre-chat
     * cards are placed next, then ConversationSeparators, then the typing header. The first
     * cachedIn lets typing-indicator changes reuse the already transformed pages instead of
     * rerunning the mapping, and the second shares the final stream across collectors.
     */
    val conversationEntriesFlow: Flow<PagingData<UIConversationEntry>> = messagingConversationClient
        .conversationEntriesPaged()
        .filter { it is Result.Success }
        .mapNotNull { it.getData() }
        .combine(conversation.filterNotNull(), ::processConversationEntries)
        .map { pagingData ->
            pagingData.insertSeparators { previous: UIConversationEntry?, current: UIConversationEntry? ->
                handlePreChatSubmissionCard(previous, current)
            }
        }
        .map { pagingData -> conversationSeparators.insertSeparators(pagingData) }
        .cachedIn(viewModelScope)
        .combine(typingIndicator, ::handleTypingIndicator)
        .cachedIn(viewModelScope)

    /**
     * The core client is started before the first collection, so the flows above have a running
     * client to read from.
     */
    init {
        start()
        viewModelScope.launch {
            // Logs only; distinctUntilChanged suppresses consecutive equal successful results.
            messagingConversationClient
                .conversation
                .filterIsInstance<Result.Success<Conversation>>()
                .distinctUntilChanged()
                .collect {
                    logger.log(Level.FINE, "Conversation updated")
                }
        }
    }

    /**
     * Adds the indicator only while it reports itself active; otherwise the paging data passes
     * through unchanged. SOURCE_COMPLETE lets the header appear once the paging source reaches its
     * end, without waiting for remote loading to finish.
     */
    private fun handleTypingIndicator(
        pagingData: PagingData<UIConversationEntry>,
        typingIndicator: UIConversationEntry.TypingIndicator?
    ): PagingData<UIConversationEntry> = when {
        typingIndicator != null && typingIndicator.isActive -> pagingData.insertHeaderItem(
            item = typingIndicator,
            terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE
        )

        else -> pagingData
    }

    /**
     * Safe to call for a subject with no job, since the lookup is null-checked before cancelling.
     */
    private fun cancelTypingTimeout(subject: String) {
        timeoutJobs[subject]?.cancel()
        timeoutJobs.remove(subject)
    }

    private fun sendEvent(event: MediaEvent) {
        _mediaEventFlow.tryEmit(event)
    }

    /**
     * Any earlier timeout for the same sender is cancelled first, so each new Started event
     * restarts the five-second window instead of leaving a second timer that could fire early.
     */
    private fun startTypingTimeout(typingIndicatorEvent: CoreEvent.ConversationEvent.TypingIndicator) {
        val subject = typingIndicatorEvent.conversationEntry.sender.subject
        cancelTypingTimeout(subject)
        // Without a fresh typing event within five seconds, the sender is treated as stopped.
        timeoutJobs[subject] = viewModelScope.launch {
            delay(5000)
            // Copies the original event with only its status changed, so the Stopped branch
            // removes exactly the same sender subject.
            val updatedEvent = typingIndicatorEvent.copy(status = TypingIndicatorStatus.Stopped)
            typingTimeoutFlow.emit(updatedEvent)
        }
    }

    /**
     * Acts only on remote message entries that are newer than the last acknowledged one. Example:
     * with an acknowledgement at 100, an entry at 90 or 100 is ignored, while an entry at 120
     * becomes the new acknowledgement and is marked read. The field is updated before markAsRead
     * runs, so a failed call is not retried here.
     */
    fun updateReadAcknowledgement(conversationEntry: ConversationEntry) {
        if (!conversationEntry.sender.isLocal && conversationEntry.payload is EntryPayload.MessagePayload) {
            val latestTimestamp = latestReadAcknowledgement?.timestamp
            if (latestTimestamp == null || latestTimestamp < conversationEntry.timestamp) {
                latestReadAcknowledgement = conversationEntry
                viewModelScope.launch { messagingConversationClient.markAsRead(conversationEntry) }
            }
        }
    }

    fun updateScrolling(isScrolled: Boolean) {
        _isScrolledBack.value = isScrolled
    }

    fun updateNotifications(notification: Boolean) {
        _newMessages.value = notification
    }

    /**
     * Only s is used; start, before and count are ignored. A typing event is sent for every change
     * that leaves non-blank text, so each keystroke launches a separate call.
     */
    fun onMessageInputTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        messageInputText.value = s.toString()
        if (messageInputText.value?.isNotBlank() == true) {
            viewModelScope.launch {
                messagingConversationClient.sendTypingEvent()
            }
        }
    }

    /**
     * Starts the core client within viewModelScope; it is called from init, so the client begins
     * when the view model is created.
     */
    fun start() = coreClient.start(viewModelScope)

    private fun hideErrorDialog() {
        _isDialogVisible.value = false
        retryMessage.value = null
    }

    fun stop() = coreClient.stop()

    /**
     * Stops the core client before cancelling the scope that start handed to it.
     */
    public override fun onCleared() {
        stop()
        viewModelScope.cancel()
    }

    /**
     * Only Error entries open the retry dialog. File-size, unsupported-type and expectation-failed
     * errors are excluded, so those entries cannot be retried from the dialog; the last of them is
     * the case isPreChatRequired treats as needing pre-chat.
     */
    fun showErrorDialog(message: UIConversationEntry.OutboundMessage) {
        if (message.status == ConversationEntryStatus.Error &&
            message.error !is NetworkError.FileSizeLimitError &&
            message.error !is NetworkError.UnsupportedFileTypeError &&
            message.error !is NetworkError.ExpectationFailedError
        ) {
            _isDialogVisible.value = true
            retryMessage.value = message
        }
    }

    /**
     * Any other permission type keeps whatever config was shown last, but the dialog is still made
     * visible.
     */
    fun showPermissionDialog(permissionType: PermissionType) {
        when (permissionType) {
            PermissionType.Camera -> _permissionDialogConfig.value = permissionDialogConfigCamera
            PermissionType.Storage -> _permissionDialogConfig.value = permissionDialogConfigStorage
            else -> {
            }
        }
        _isPermissionDialogVisible.value = true
    }

    /**
     * A StateFlow ignores a value equal to its current one, so a repeated request for the same
     * mode is first cleared to null; the following emit then counts as a change and reaches
     * collectors.
     */
    fun openPreChat(value: Int) {
        val preChatViewMode = PreChatViewMode.fromInt(value)
        _openPreChat.value.takeIf { it == preChatViewMode }?.let {
            _openPreChat.value = null
        }
        _openPreChat.tryEmit(preChatViewMode)
    }

    /**
     * Publishes whatever getData returns for the business-hours call, replacing the previous
     * value.
     */
    fun retrieveBusinessHours() {
        viewModelScope.launch {
            _businessHours.emit(coreClient.retrieveBusinessHours().getData())
        }
    }

    /**
     * Used as an insertSeparators callback, where previous is null at the list start and current
     * is null at the end. All entries in one page share one conversation, so both sides report the
     * same submission time S. A card is placed at the start when S <= first timestamp, at the end
     * when S >= last timestamp, and between two entries when previous < S < current. Example:
     * entries at 100 and 200 with S = 150 get the card between them. Inner comparisons are strict,
     * so an S equal to an inner entry's timestamp matches no pair.
     */
    internal fun handlePreChatSubmissionCard(
        previous: UIConversationEntry?,
        current: UIConversationEntry?
    ): UIConversationEntry? {
        if (previous == null && current != null) {
            val preChatSubmissionTimestamp = getPreChatSubmissionTimestamp(current)
            if (preChatSubmissionTimestamp != null && preChatSubmissionTimestamp <= current.timestamp) {
                return UIConversationEntry.PreChatSubmissionCard(
                    conversationEntry = current,
                    conversation = current.conversation
                )
            }
        }

        if (current == null && previous != null) {
            val preChatSubmissionTimestamp = getPreChatSubmissionTimestamp(previous)
            if (preChatSubmissionTimestamp != null && preChatSubmissionTimestamp >= previous.timestamp) {
                return UIConversationEntry.PreChatSubmissionCard(
                    conversationEntry = previous,
                    conversation = previous.conversation
                )
            }
        }

        if (current != null && previous != null) {
            val currentSubmissionTimestamp = getPreChatSubmissionTimestamp(current)
            if (currentSubmissionTimestamp != null && currentSubmissionTimestamp < current.timestamp) {
                val previousSubmissionTimestamp = getPreChatSubmissionTimestamp(previous)
                if (previousSubmissionTimestamp != null && previousSubmissionTimestamp > previous.timestamp) {
                    return UIConversationEntry.PreChatSubmissionCard(
                        conversationEntry = current,
                        conversation = current.conversation
                    )
                }
            }
        }

        return null
    }

    /**
     * Returns a time only when the conversation has a visible pre-chat field and a filled-in
     * field, or has terms and conditions enabled; otherwise it returns null, which means no card.
     * A missing submission time becomes 0, which passes the start-of-list check for any
     * non-negative first timestamp.
     */
    private fun getPreChatSubmissionTimestamp(entry: UIConversationEntry): Long? {
        return when {
            entry.conversation.preChatFields?.any { it.isHidden.not() } == true &&
                    entry.conversation.preChatFields?.any { it.userInput.isNotEmpty() } == true -> {
                entry.conversation.preChatSubmissionTimestamp ?: 0L
            }

            entry.conversation.termsAndConditions?.isTermsAndConditionsEnabled == true -> {
                entry.conversation.preChatSubmissionTimestamp ?: 0L
            }

            else -> null
        }
    }

    /**
     * Runs for each new PagingData with the latest conversation. sessionRequired is reset to false
     * for each new PagingData and set to true while mapping any local message entry that failed
     * with ExpectationFailedError; because paging transforms run as pages load, the flag reflects
     * only loaded entries. Supervisor participant changes are dropped before mapping.
     */
    internal fun processConversationEntries(
        conversationEntries: PagingData<ConversationEntry>,
        conversation: Conversation
    ): PagingData<UIConversationEntry> = conversationEntries
        .also {
            _sessionRequired.value = false
        }
        .filter { conversationEntry ->
            !(conversationEntry.payload is EntryPayload.ParticipantChangedPayload &&
                    conversationEntry.sender.role == SUPERVISOR_ROLE)
        }
        .map { conversationEntry ->
            when (val payload = conversationEntry.payload) {
                is EntryPayload.RoutingResultPayload -> UIConversationEntry.SystemMessage(
                    conversationEntry = conversationEntry,
                    conversation = conversation,
                    openedTimestamp = openedTimestamp
                )

                is EntryPayload.MessagePayload -> {
                    // This check runs before the content dispatch, so a failed local entry raises
                    // the flag whatever its content type.
                    if (isPreChatRequired(conversationEntry)) {
                        _sessionRequired.value = true
                    }
                    // Attachments and rich links are split by sender, web views and form responses
                    // are mapped the same for any sender, and any other content becomes an
                    // outbound, system or inbound message.
                    when (val content = payload.abstractMessage.content) {
                        is StaticContentFormat.AttachmentsFormat -> if (conversationEntry.sender.isLocal) {
                            UIConversationEntry.OutboundAttachment(
                                conversationEntry = conversationEntry,
                                conversation = conversation,
                                fileAssets = content.attachments,
                                parentEntryId = conversationEntry.entryId
                            )
                        } else {
                            UIConversationEntry.InboundAttachments(
                                conversationEntry = conversationEntry,
                                conversation = conversation,
                                fileAssets = content.attachments,
                                parentEntryId = conversationEntry.entryId,
                                text = content.text
                            )
                        }

                        is StaticContentFormat.RichLinkFormat -> if (conversationEntry.sender.isLocal) {
                            UIConversationEntry.OutboundUrlPreview(
                                conversationEntry = conversationEntry,
                                conversation = conversation,
                                linkItem = content.linkItem,
                                richLinkImage = content.image
                            )
                        } else {
                            UIConversationEntry.InboundUrlPreview(
                                conversationEntry = conversationEntry,
                                conversation = conversation,
                                linkItem = content.linkItem,
                                richLinkImage = content.image
                            )
                        }

                        is StaticContentFormat.WebViewFormat -> {
                            UIConversationEntry.InboundWebView(
                                conversationEntry,
                                conversation,
                                content.templatedWebView?.formattedUrl,
                                title = content.title.title
                            )
                        }

                        is FormResponseFormat -> UIConversationEntry.OutboundFormResponse(
                            conversationEntry = conversationEntry,
                            conversation = conversation,
                            openedTimestamp = openedTimestamp
                        )

                        else -> if (conversationEntry.sender.isLocal) {
                            UIConversationEntry.OutboundMessage(
                                conversationEntry = conversationEntry,
                                conversation = conversation,
                                openedTimestamp = openedTimestamp
                            )
                        } else if (payload.messageReason == MessageReason.AutomatedResponse) {
                            UIConversationEntry.SystemMessage(
                                conversationEntry = conversationEntry,
                                conversation = conversation,
                                openedTimestamp = openedTimestamp
                            )
                        } else {
                            UIConversationEntry.InboundMessage(
                                conversationEntry = conversationEntry,
                                conversation = conversation,
                                openedTimestamp = openedTimestamp
                            )
                        }
                    }
                }

                is EntryPayload.ParticipantChangedPayload -> UIConversationEntry.ParticipantChanged(
                    conversationEntry = conversationEntry,
                    conversation = conversation,
                    openedTimestamp = openedTimestamp
                )

                is EntryPayload.UnknownEntryPayload -> if (conversationEntry.sender.isLocal) {
                    UIConversationEntry.OutboundUnknownEntry(
                        conversationEntry = conversationEntry,
                        conversation = conversation
                    )
                } else {
                    UIConversationEntry.InboundUnknownEntry(
                        conversationEntry = conversationEntry,
                        conversation = conversation
                    )
                }

                else -> UIConversationEntry.InboundMessage(
                    conversationEntry = conversationEntry,
                    conversation = conversation,
                    openedTimestamp = openedTimestamp
                )
            }
        }

    /**
     * True only for entries sent by the local user that failed with ExpectationFailedError; this
     * drives sessionRequired.
     */
    fun isPreChatRequired(conversationEntry: ConversationEntry) =
        conversationEntry.sender.isLocal && conversationEntry.error is NetworkError.ExpectationFailedError

    fun sendReply(optionItem: OptionItem) {
        sendReplyThrottled.launch(viewModelScope, optionItem)
    }

    fun sendForm(formMessage: Message.FormMessage) = viewModelScope.launch {
        messagingConversationClient.sendForm(formMessage)
    }

    /**
     * The stored entry is captured by let before hideErrorDialog clears retryMessage, so the retry
     * still has it. With no stored entry, only the dialog is hidden.
     */
    internal fun onErrorRetry() {
        retryMessage.value?.let { retryMessage ->
            viewModelScope.launch {
                messagingConversationClient.retryEntry(retryMessage)
            }
        }
        hideErrorDialog()
    }

    internal fun onErrorCancel() {
        hideErrorDialog()
    }

    internal fun onPermissionSettings() {
        _isPermissionDialogVisible.value = false
        _startSettingsIntent.value = true
    }

    internal fun onPermissionCancel() {
        _isPermissionDialogVisible.value = false
    }

    fun onFormSelected(entry: UIConversationEntry) {
        _selectedFormMessageEvent.tryEmit(entry)
    }

    /**
     * Entries without a formatted URL are ignored; otherwise the URL text is parsed into a Uri and
     * emitted as an OpenSurvey event.
     */
    fun onSurveySelected(entry: UIConversationEntry.InboundWebView) {
        entry.formattedUrl?.let {
            try {
                sendEvent(MediaEvent.OpenSurvey(Uri.parse(it.toString())))
            } catch (e: MalformedURLException) {
                logger.log(Level.WARNING, e.message)
            }
        }
    }

    /**
     * Branches are tried in order, so a failed outbound message opens the retry dialog before any
     * link or file handling. A file asset opens the viewer only when the asset at position has a
     * local file. position must be a valid index into fileAssets, or the lookup throws.
     */
    fun onFileAssetSelected(
        entry: UIConversationEntry,
        position: Int = 0
    ) = when {
        entry is UIConversationEntry.OutboundMessage && entry.status == ConversationEntryStatus.Error -> {
            showErrorDialog(message = entry)
        }

        entry is UIRichLinkItem -> {
            sendEvent(MediaEvent.OpenRichLink(entry.linkItem))
        }

        entry is UIFileAssetItem && entry.fileAssets[position].file != null -> {
            sendEvent(MediaEvent.OpenFileViewer(entry.fileAssets[position]))
        }

        else -> Unit
    }

    /**
     * The defaults read the current input text and preview list when the call is made.
     */
    @JvmOverloads
    fun sendMessage(
        text: String? = messageInputText.value,
        inputList: List<File>? = imageAttachmentPreview.value,
    ) {
        // Input and preview are cleared before sending, so the UI empties at once even though the
        // sends run later.
        messageInputText.value = EMPTY_STRING
        _imageAttachmentPreview.value = listOf()

        if (!inputList.isNullOrEmpty()) {
            // addImageToPreview prepends, so reversing restores the order in which images were
            // added. Example: adding a, b and c gives the preview [c, b, a], and the sends are
            // launched for a, b and c. Each image runs in its own coroutine, so this code does not
            // order their completion.
            inputList.reversed().forEach { image ->
                viewModelScope.launch {
                    messagingConversationClient.sendImage(image)
                }
            }
        }

        // Blank or null text is not sent; its launch comes after the image launches.
        text?.takeIf { it.isNotBlank() }?.let {
            viewModelScope.launch {
                messagingConversationClient.sendMessage(it)
            }
        }
    }

    fun addImageToPreview(file: File) {
        // takeIf yields a non-null false only when the limit is reached, which triggers the early
        // return; under the limit the image is added.
        if (false.takeIf { imageAttachmentLimitReached() } != null) return
        // New images go to the front of the list, which is why sendMessage reverses it.
        _imageAttachmentPreview.update { listOf(file) + it }
    }

    /**
     * Removes every preview file with that name, not only the first match.
     */
    fun removeInputImageItem(name: String) {
        _imageAttachmentPreview.update { imagesList ->
            imagesList.filterNot { it.name == name }
        }
    }

    /**
     * Compares for equality with INPUT_IMAGE_MAX, so it is true only when the list holds exactly
     * five images.
     */
    fun imageAttachmentLimitReached(): Boolean =
        imageAttachmentPreview.value.size == INPUT_IMAGE_MAX

    fun setBannerType(bannerType: BannerType) {
        this._bannerType.value = bannerType
    }
}
