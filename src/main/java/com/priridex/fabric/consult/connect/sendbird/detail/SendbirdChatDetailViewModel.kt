/*
 * Drives a Sendbird chat detail screen from a MetaData object kept in SavedStateHandle: writing
 * new metadata restarts the channel lookup, the channel observer and the presence user ids that
 * are derived from it. Connection changes and refresh() both push into refreshSignal, which,
 * paired with the latest metadata, fetches the channel and then loads messages. One-shot results
 * go to the UI through rendezvous Channels exposed as flows, while media send progress uses a
 * shared flow of State values. getMetaData fetches fresh metadata from the consult API and writes
 * it back through updateMetaData, closing the loop.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import android.net.Uri
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvania.droid.plus.common.data.PlusRemoteSource
import com.zenvania.droid.plus.common.data.models.Subscription
import com.priridex.fabric.consult.utils.State
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.feature.chats.sendbird.data.ChannelState
import com.priridex.feature.chats.sendbird.data.ChatRepository
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.priridex.feature.chats.sendbird.utils.error
import com.sendbird.android.GroupChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class SendbirdChatDetailViewModel @Inject constructor(
    private val consultRepository: ConsultRepository,
    val chatRepository: ChatRepository,
    val errorLogger: ChatErrorLogger,
    private val preferenceUtils: PreferenceUtils,
    private val savedStateHandle: SavedStateHandle,
    private val plusRemoteSource: PlusRemoteSource
) : ViewModel(), ChannelActions {

    private var metaDataJob: Job? = null

    private var typingJob: Job? = null

    /**
     * Set on the first connected emission in userOnlinePresence and cleared when that flow
     * completes, so each collection registers presence at most once.
     */
    private var isRegistered = false

    /**
     * Backed by the saved state entry, so every write to META_DATA_KEY in updateMetaData is
     * emitted here and the value starts as null.
     */
    val metaData: StateFlow<MetaData?> by lazy {
        savedStateHandle.getStateFlow(META_DATA_KEY, null)
    }

    /**
     * Picks the other party by comparing against the logged-in user id stored in preferences; null
     * when metadata or that participant is missing.
     */
    fun getParticipantSendbirdUserId(): String? {
        return metaData.value?.getParticipantSendbirdUserId(
            preferenceUtils.getStringPreference(LOGIN_USER_ID)
        )?.userId
    }

    fun getMySendbirdUserId(): String? {
        return metaData.value?.getMySendbirdUserId(
            preferenceUtils.getStringPreference(LOGIN_USER_ID)
        )?.userId
    }

    /**
     * Same lookup as getParticipantSendbirdUserId but returns the whole participant rather than
     * only its user id.
     */
    fun getParticipant(): MetaData.Data.Participant? {
        return metaData.value?.getParticipantSendbirdUserId(
            preferenceUtils.getStringPreference(LOGIN_USER_ID)
        )
    }

    fun getDoctorId(): String? {
        // Keeps digits only, so an id such as "doc_123" becomes "123"; an id with no digits yields
        // an empty string.
        return getMySendbirdUserId()?.filter {
            it.isDigit()
        }
    }

    fun getPatientId(): String? {
        return getParticipantSendbirdUserId()?.filter {
            it.isDigit()
        }
    }

    fun getQuestionCreatedTime(): Long {
        return Long.MAX_VALUE
    }

    fun getPrivateThreadId(): String {
        // Calling toString on the nullable value returns the text "null" when metadata or the
        // thread id is absent, which is then passed to the API in getMetaData.
        return metaData.value?.privateThreadId.toString()
    }

    fun getTransactionId(): String? {
        return metaData.value?.transactionId
    }

    fun getTimestamp(): String? {
        return metaData.value?.timeStamp
    }

    fun isPrescriptionAllowed(): Boolean {
        return metaData.value?.prescription ?: false
    }

    fun isActive(): Boolean {
        return metaData.value?.isActive ?: false
    }

    private var _longitude = Double.MIN_VALUE
    private var _latitude = Double.MAX_VALUE

    val latitude: Double
        get() = _latitude

    val longitude: Double
        get() = _longitude

    /**
     * Channel() has no buffer, so each send suspends until the UI collects it, and receiveAsFlow
     * hands each list to a single collector.
     */
    val _messages: Channel<List<PriridexBaseMessage>> by lazy { Channel() }
    val messages: Flow<List<PriridexBaseMessage>> = _messages.receiveAsFlow()

    val _loadMessagesFailed: Channel<String> by lazy { Channel() }
    val loadMessagesFailed: Flow<String> = _loadMessagesFailed.receiveAsFlow()

    private val _tempMessage: Channel<Pair<PriridexBaseMessage, PriridexBaseMessage?>> by lazy { Channel() }
    val tempMessage: Flow<Pair<PriridexBaseMessage, PriridexBaseMessage?>> = _tempMessage.receiveAsFlow()

    /**
     * Started eagerly with a replay of one, so the latest connection state reaches the init
     * collector and later userOnlinePresence collectors.
     */
    private val connectionState =
        chatRepository.observeConnectionState().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Has no replay, so an emission made while nothing collects groupChannel is dropped.
     */
    internal val refreshSignal by lazy { MutableSharedFlow<Unit>() }

    private val loadSignal = flow {
        emitAll(refreshSignal)
    }

    /**
     * combine waits until both inputs have emitted, so nothing loads until a refresh or reconnect
     * signal arrives; each new metadata or signal cancels the previous lookup via transformLatest.
     */
    val groupChannel =
        combine(metaData, loadSignal) { metaData, _ ->
                metaData
        }.transformLatest { metaData ->
            try {
                // A null metadata, a null channel url or a null channel from the repository all
                // end in the IllegalArgumentException below.
                val channel =
                    metaData?.channelUrl?.let { channelUrl ->
                        chatRepository.getChannel(channelUrl)
                    }
                        ?: throw IllegalArgumentException("Invalid Sendbird Channel Url: ${metaData?.channelUrl}, meta data: $metaData")
                emit(channel)
                // Starts the first page of messages only after the channel is emitted, using the
                // same metadata's allowed types.
                loadMessages(meta = metaData)
            } catch (e: Exception) {
                // Rethrown so that transformLatest can still cancel an outdated lookup; swallowing
                // it would keep a stale block running.
                if (e is CancellationException) {
                    throw e
                }
                errorLogger.logException(e)
                error.send(e)
            }
        }

    /**
     * Re-subscribes to channel events whenever metadata changes, filtered by its allowed message
     * types, and keeps the upstream alive 5 seconds after the last collector leaves.
     */
    val observeChannel: StateFlow<ChannelState?> = metaData.transformLatest { metaData ->
        val messageTypes = metaData?.allowedMessageTypes.orEmpty()
        emitAll(chatRepository.observeChannels(messageTypes))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val prescriptionFlow = observeChannel.filter { it != null }

    init {
        viewModelScope.launch {
            // Each connected emission, including the replayed one, requests a reload of the
            // channel and messages.
            connectionState.collect { connected ->
                if (connected) refreshSignal.emit(Unit)
            }
        }

        viewModelScope.launch {
            // Collecting for the lifetime of viewModelScope keeps observeChannel subscribed even
            // while the UI is not collecting it.
            prescriptionFlow.collect { }
        }
    }

    /**
     * Builds a list of up to two ids, participant first then the current user; ids that cannot be
     * resolved are skipped, giving an empty list when metadata is null.
     */
    private val userIds = metaData.transformLatest { metaData ->
        val userIds = mutableListOf<String>()
        metaData?.getParticipantSendbirdUserId(preferenceUtils.getStringPreference(LOGIN_USER_ID))?.userId?.let(userIds::add)
        metaData?.getMySendbirdUserId(preferenceUtils.getStringPreference(LOGIN_USER_ID))?.userId?.let(userIds::add)
        emit(userIds)
    }

    val followUpMessageCount by lazy { MutableStateFlow(0) }

    /**
     * Presence is registered only on the first connected emission of each collection. Later reconnects or changes to
     * the user ids do not register again.
     */
    val userOnlinePresence = combineTransform(userIds, connectionState) { userIds, connectionState ->
        if (connectionState && !isRegistered) {
            isRegistered = true
            emitAll(chatRepository.observeUserOnlinePresence(userIds))
        }
    }
        .flowOn(Dispatchers.IO)
        .onCompletion { isRegistered = false }

    private val _mediaMessage by lazy { MutableSharedFlow<State<PriridexBaseMessage>>() }
    val mediaMessage: SharedFlow<State<PriridexBaseMessage>> = _mediaMessage.asSharedFlow()

    override fun sendTextMessage(text: String?) {
        // Null or empty text is ignored without calling the repository.
        if (text.isNullOrEmpty()) return
        viewModelScope.launch {
            // The pair sent on tempMessage has null as its second value because a text message has
            // no local placeholder to replace.
            val message = chatRepository.sendMessage(text)
            // As send message from sendbird may be null
            message?.let { _tempMessage.send(it to null) }
        }
    }

    override fun setTypingStatus(isTyping: Boolean) {
        chatRepository.sendTypingStatus(isTyping)
    }

    /**
     * Unlike the send methods, no Loading state is emitted; success reports the original message
     * passed in.
     */
    override fun retryFailedMessage(url: String, message: PriridexBaseMessage) {
        viewModelScope.launch {
            try {
                chatRepository.retryFailedMessage(url, message)
                _mediaMessage.emit(State.Success(message))
            } catch (e: Exception) {
                errorLogger.logException(e)
                _mediaMessage.emit(State.Error(e.message, message))
            }
        }
    }

    override fun sendPdfMessage(url: String, title: String, tempMessage: PriridexBaseMessage) {
        viewModelScope.launch {
            _mediaMessage.emit(State.Loading())
            try {
                // A null result ends the coroutine after Loading with no Success or Error emitted;
                // otherwise the sent message is paired with the placeholder it replaces.
                val message = chatRepository.sendPdfMessage(url, title) ?: return@launch
                _tempMessage.send(message to tempMessage)
                _mediaMessage.emit(State.Success(message))
            } catch (e: Exception) {
                errorLogger.logException(e)
                _mediaMessage.emit(State.Error(e.message, tempMessage))
            }
        }
    }

    override fun sendImageMessage(url: String, title: String, tempMessage: PriridexBaseMessage) {
        viewModelScope.launch {
            _mediaMessage.emit(State.Loading())
            try {
                val message = chatRepository.sendImageMessage(url, title) ?: return@launch
                _tempMessage.send(message to tempMessage)
                _mediaMessage.emit(State.Success(message))
            } catch (e: Exception) {
                errorLogger.logException(e)
                _mediaMessage.emit(State.Error(e.message, tempMessage))
            }
        }
    }

    override fun updateMetaData(meta: MetaData?) {
        // Null metadata is ignored, leaving the current value and follow-up count untouched.
        meta ?: return
        viewModelScope.launch {
            // This write emits on metaData, which restarts groupChannel, observeChannel and
            // userIds with the new value.
            savedStateHandle[META_DATA_KEY] = meta
            updateFollowUpCount(meta)
        }
    }

    private fun updateFollowUpCount(metaData: MetaData) {
        viewModelScope.launch {
            with(followUpMessageCount) {
                // Retries the compare-and-set until no other writer changed the value between the
                // read and the set; a missing follow-up count sets 0.
                while (true) {
                    val oldValue = value
                    val newValue = metaData.followUpMessageLeft?.toInt() ?: 0
                    if (compareAndSet(oldValue, newValue)) break
                }
            }
        }
    }

    /**
     * createdAt selects the page to load; a null result from the repository sends nothing, and a
     * failure sends its message, or an empty string, to loadMessagesFailed.
     */
    override fun loadMessages(createdAt: Long?, meta: MetaData?) {
        viewModelScope.launch {
            try {
                val loaded = chatRepository.loadMessages(createdAt, allowedMessageTypes = meta?.allowedMessageTypes.orEmpty())
                loaded?.let { _messages.send(it) }
            } catch (e: Exception) {
                errorLogger.logException(e)
                _loadMessagesFailed.send(e.message.orEmpty())
            }
        }
    }

    override fun downloadFile(
        fileUUID: String,
        fileName: String,
        downloadCompletionListener: (Uri) -> Unit
    ) {
        // Failures are only logged, so the completion listener is not called when the download
        // throws.
        viewModelScope.launch {
            try {
                chatRepository.downloadFile(fileUUID, fileName, downloadCompletionListener)
            } catch (e: Exception) {
                errorLogger.logException(e)
            }
        }
    }

    override fun markMessagesAsRead() {
        chatRepository.markMessagesAsRead()
    }

    override fun refresh() {
        viewModelScope.launch {
            refreshSignal.emit(Unit)
        }
    }

    private val _subscriptionsData = MutableLiveData<List<Subscription>?>()

    val subscriptionsData: LiveData<List<Subscription>?> get() = _subscriptionsData


    fun getMetaData() {
        // Cancelling the earlier job means only the latest request can write metadata back.
        metaDataJob?.cancel()
        metaDataJob = viewModelScope.launch {
            if (!isActive) return@launch
            try {
                // A transaction id that is not numeric makes toInt throw inside the try, so the
                // failure is logged rather than crashing.
                val metadata = consultRepository.getMetaData(
                    privateThreadId = getPrivateThreadId(),
                    transactionId = getTransactionId()?.toInt()
                )
                updateMetaData(metadata)
            } catch (e: Exception) {
                errorLogger.logExceptionWithParams(
                    e,
                    customData = arrayMapOf(
                        "Meta API Failure" to e.localizedMessage.orEmpty()
                    )
                )
            }
        }
    }


    /**
     * The boolean flags and filters are passed positionally to getSubscriptionsList; on failure
     * the LiveData keeps its previous value and the error is logged twice, as a breadcrumb and as
     * an exception.
     */
    fun fetchPlanDetails() {
        viewModelScope.launch {
            try {
                val planDetails = plusRemoteSource.getSubscriptionsList(
                    "RETAIL,NON_RETAIL", false, false, false, false, null, null, false, true
                )
                // postValue is used because the result is delivered from a coroutine, and it may
                // be set from any thread.
                _subscriptionsData.postValue(planDetails)
            } catch (exception: Exception) {
                errorLogger.logBreadcrumbs("Subscription API Fail: ${exception.localizedMessage}")
                errorLogger.logException(exception)
            }
        }
    }

    companion object {
        /**
         * Key shared by the metaData state flow and updateMetaData; changing it on one side breaks
         * restoration of the other.
         */
        private const val META_DATA_KEY = "meta-data"
        /**
         * Preference key holding the logged-in user id used to tell the current user from the
         * participant.
         */
        private const val LOGIN_USER_ID = "login_user_id"
    }

}
