/*
 * Backs a chat channel detail screen. It watches the chat connection, and once connected it loads
 * the group channel and its messages. It also sends text, image, PDF and prescription messages,
 * plus read and typing signals for the channel. Results reach the screen through flows: messages
 * carries loaded pages, tempMessage pairs each sent message with the placeholder it replaces, and
 * mediaMessage reports Loading, Success or Error. Metadata held in _metaData drives the
 * participant id and so the presence flow, while getMetaData refreshes it through updateMetaData.
 * Several methods cast chatRepository to ChatRepositoryImpl to reach its channel and message data
 * source, so they need that implementation.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import android.app.Application
import android.net.Uri

import androidx.collection.arrayMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager

import chat.ChatMessage

import com.priridex.fabric.consult.utils.Resource
import com.priridex.fabric.core.utils.ErrorLogger
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.feature.chats.sendbird.data.ChatRepository
import com.priridex.feature.chats.sendbird.data.ChatRepositoryImpl
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.SocketManager
import com.sendbird.android.i0_2
import com.sendbird.android.n1_2
import com.sendbird.android.v3_2
import com.sendbird.android.shadow.com.google.gson.j

import kotlin.Pair

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.q0_2

import logging.ExceptionLogger

class ChannelDetailViewModel(
    private val consultRepository: ConsultRepository,
    private val chatRepository: ChatRepository,
    private val logger: ExceptionLogger,
    private val channelUrl: String,
    private val application: Application
) : ViewModel() {

    interface Callbacks

    /**
     * Holds the coroutine from the latest setTypingStatus call, so a newer call can cancel it if
     * it is still pending.
     */
    private var typingJob: Job? = null

    /**
     * Starts as null until updateMetaData emits. As a StateFlow it keeps only the latest value,
     * which getMetaData and getTimeStamp read synchronously.
     */
    private val _metaData by lazy { MutableStateFlow<MetaData?>(null) }
    val metaData = _metaData.asSharedFlow()

    /**
     * Set from outside. Each switch to true triggers a fresh channel fetch in groupChannel, while
     * false produces nothing.
     */
    val isConnected = MutableStateFlow(false)

    /**
     * A MutableSharedFlow with no replay or buffer. A page emitted while nobody collects is
     * dropped, and emit suspends until current collectors take it.
     */
    private val _messages by lazy { MutableSharedFlow<List<ChatMessage>>() }
    val messages = _messages.asSharedFlow()

    /**
     * Carries only the exception message, so a failure whose message is null is logged but never
     * sent here.
     */
    private val _loadMessagesFailed by lazy { MutableSharedFlow<String>() }

    val loadMessagesFailed = _loadMessagesFailed.asSharedFlow()

    /**
     * The first value is the message returned by the send call. The second is the placeholder it
     * replaces, or null for text sends.
     */
    private val _tempMessage by lazy { MutableSharedFlow<Pair<ChatMessage, ChatMessage?>>() }
    val tempMessage = _tempMessage.asSharedFlow()

    /**
     * transformLatest cancels any fetch still running when isConnected changes, so at most one
     * channel load is live. After emitting the channel it calls loadMessages with no timestamp. A
     * failure is only logged, and nothing is emitted for that connection.
     */
    val groupChannel: Flow<GroupChannel> =
        isConnected.transformLatest { connected ->
            if (!connected) return@transformLatest
            try {
                val channel = chatRepository.getGroupChannel(channelUrl)
                emit(channel)
                loadMessages()
            } catch (ex: Exception) {
                logger.logException(ex)
            }
        }

    /**
     * flowOn applies q0_2.c only to the repository flows upstream; collectors keep their own
     * context.
     */
    val connectionState = chatRepository.observeConnection().flowOn(q0_2.c)
    val events = chatRepository.observeChannelEvents().flowOn(q0_2.c)

    /**
     * The lambda ignores its argument and rereads _metaData.value. The logged-in id comes from
     * default shared preferences under login_user_id and is passed to
     * getParticipantSendbirdUserId. When the metadata or its result is null, an empty id is
     * emitted.
     */
    private val participantUserId: Flow<String> = _metaData.transformLatest {
        val metaDataValue = _metaData.value?.getParticipantSendbirdUserId(
            PreferenceManager.getDefaultSharedPreferences(application)
                .getString(
                    "login_user_id",
                    ""
                )
        )

        val participantUserId = metaDataValue?.userId ?: ""
        emit(participantUserId)
    }

    /**
     * A new user id cancels the previous presence subscription. retryWhen logs each failure with
     * its attempt number. It resubscribes only for SendBirdException or NullPointerException; any
     * other error ends the flow. It sets no attempt limit or delay between tries.
     */
    val userOnlinePresence = participantUserId.transformLatest<String, Boolean> { userId ->

        chatRepository.observeUserPresence(userId)
            .retryWhen { cause, attempt ->
                val customData = arrayMapOf(
                    "Retry attempts:" to attempt.toString()
                )
                logger.logException(cause, customData)
                cause is SendBirdException || cause is NullPointerException
            }
            .collect { emit(it) }
    }.flowOn(q0_2.c)
    /**
     * Shared by retry, image, PDF and prescription sends, and by text send errors. Collectors can
     * only tell states apart by the attached message.
     */
    private val _mediaMessage by lazy { MutableSharedFlow<Resource<ChatMessage>>() }

    val mediaMessage = _mediaMessage.asSharedFlow()

    /**
     * A null createdAt is passed as is, and the repository decides which page that means. Each
     * call launches its own coroutine, so overlapping calls emit in the order they finish.
     */
    fun loadMessages(createdAt: Long? = null) {
        viewModelScope.launch {
            try {
                val list = chatRepository.getMessages(createdAt)
                _messages.emit(list)
            } catch (ex: Exception) {
                ex.message?.let { _loadMessagesFailed.emit(it) }
                logger.logException(ex)
            }
        }
    }

    /**
     * Does nothing when the repository has no current channel. The channel_url field is taken from
     * that channel before the READ command goes to the socket.
     */
    fun markMessagesAsRead() {
        viewModelScope.launch {
            val channel = (chatRepository as ChatRepositoryImpl).channel
            // Sends the READ command for the current channel over the socket
            if (channel != null) {
                val json = j()
                json.a.put("channel_url", json.o(channel.a_5))
                SocketManager.g_2.a.r(i0_2("READ", json, null), true, n1_2(channel, null))
            }
        }
    }

    /**
     * Success carries the same message object the caller passed in, not one returned by the file
     * manager.
     */
    fun retryFailedMessage(url: String, message: ChatMessage) {
        viewModelScope.launch {
            try {
                (chatRepository as ChatRepositoryImpl).messageDataSource.fileManager.retryFileMessage(message, url)
                _mediaMessage.emit(Resource.Success(message))
            } catch (ex: Exception) {
                logger.logException(ex)
                _mediaMessage.emit(Resource.Error(ex.message, message))
            }
        }
    }

    /**
     * Loading is emitted before the send. On success, the sent message is paired with tempMessage
     * and also wrapped in Success. On failure, Error carries the placeholder instead.
     */
    fun sendImageMessage(url: String, title: String, tempMessage: ChatMessage) {
        viewModelScope.launch {
            _mediaMessage.emit(Resource.Loading())
            try {
                val repository = chatRepository as ChatRepositoryImpl
                val m = repository.messageDataSource.sendImageMessage(repository.channel, url, title)
                _tempMessage.emit(Pair(m, tempMessage))
                _mediaMessage.emit(Resource.Success(m))
            } catch (ex: Exception) {
                logger.logException(ex)
                _mediaMessage.emit(Resource.Error(ex.message, tempMessage))
            }
        }
    }

    /**
     * Follows the same Loading, pair and Success sequence as sendImageMessage. Sending goes
     * through the ChatRepository interface, so no cast is needed here.
     */
    fun sendPrescription(url: String, title: String, tempMessage: ChatMessage) {
        viewModelScope.launch {
            _mediaMessage.emit(Resource.Loading())
            try {
                val m = chatRepository.sendPrescription(url, title)
                _tempMessage.emit(Pair(m, tempMessage))
                _mediaMessage.emit(Resource.Success(m))
            } catch (ex: Exception) {
                logger.logException(ex)
                _mediaMessage.emit(Resource.Error(ex.message, tempMessage))
            }
        }
    }

    /**
     * Mirrors sendImageMessage but calls sendPdfMessage on the message data source.
     */
    fun sendPdfMessage(url: String, title: String, tempMessage: ChatMessage) {
        viewModelScope.launch {
            _mediaMessage.emit(Resource.Loading())
            try {
                val repository = chatRepository as ChatRepositoryImpl
                val m = repository.messageDataSource.sendPdfMessage(repository.channel, url, title)
                _tempMessage.emit(Pair(m, tempMessage))
                _mediaMessage.emit(Resource.Success(m))
            } catch (ex: Exception) {
                logger.logException(ex)
                _mediaMessage.emit(Resource.Error(ex.message, tempMessage))
            }
        }
    }

    /**
     * A null message returns without sending or emitting anything. No Loading state is emitted.
     * Success only reaches tempMessage with a null placeholder, and an error goes to mediaMessage
     * with no message attached.
     */
    fun sendTextMessage(message: String?) {
        viewModelScope.launch {
            message ?: return@launch
            try {
                val repository = chatRepository as ChatRepositoryImpl
                val params = v3_2()
                params.a = "text"
                params.d = message
                val m = repository.messageDataSource.sendUserMessage(params, repository.channel)
                _tempMessage.emit(Pair(m, null))
            } catch (ex: Exception) {
                logger.logException(ex)
                _mediaMessage.emit(Resource.Error(ex.message, null))
            }
        }
    }

    /**
     * Any earlier typing job still pending is cancelled first. Example with a hypothetical
     * interval of 1000 ms: a start at 5000 sends TPST and stores 5000 in C. A start at 5400 sends
     * nothing, because 400 < 1000. A stop sends TPEN only if at least 1000 ms have passed since D.
     */
    fun setTypingStatus(isTyping: Boolean) {
        typingJob?.cancel()
        typingJob = null
        typingJob = viewModelScope.launch {
            val channel = (chatRepository as ChatRepositoryImpl).channel
            // Sends typing start/end over the socket, at most once per SendBird typing interval
            if (isTyping) {
                // A start sets D to 0 so the next stop passes its check at once, then stores the
                // send time in C.
                if (channel != null && System.currentTimeMillis() - channel.C >= SendBird.Options.c) {
                    channel.D = 0L
                    val now = System.currentTimeMillis()
                    channel.C = now
                    val json = j()
                    json.a.put("channel_url", json.o(channel.a_5))
                    json.a.put("time", json.o(now))
                    SocketManager.g_2.a.r(i0_2("TPST", json, null), true, null)
                }
            } else if (channel != null && System.currentTimeMillis() - channel.D >= SendBird.Options.c) {
                channel.C = 0L
                val now = System.currentTimeMillis()
                channel.D = now
                val json = j()
                json.a.put("channel_url", json.o(channel.a_5))
                json.a.put("time", json.o(now))
                SocketManager.g_2.a.r(i0_2("TPEN", json, null), true, null)
            }
        }
    }

    /**
     * A null argument is ignored and the current metadata stays. The StateFlow only notifies when
     * the new value differs by equals from the current one, which in turn restarts
     * participantUserId.
     */
    fun updateMetaData(data: MetaData?) {
        data ?: return
        viewModelScope.launch {
            _metaData.emit(data)

            launch {
            }

            launch {
            }
        }
    }

    /**
     * A failure is only logged; nothing is reported to the caller from here.
     */
    fun downloadFile(fileUUID: String, fileName: String, downloadCompletionListener: (Uri) -> Unit) {
        viewModelScope.launch {
            try {
                (chatRepository as ChatRepositoryImpl).messageDataSource.fileManager
                    .downloadFile(fileUUID, fileName, downloadCompletionListener)
            } catch (ex: Exception) {
                logger.logException(ex)
            }
        }
    }

    /**
     * Reads transactionId and privateThreadId from the current metadata, so before any metadata
     * exists both are passed as null. The result goes through updateMetaData, so a null response
     * keeps the old value. Failures go to ErrorLogger rather than the injected logger.
     */
    fun getMetaData() {
        viewModelScope.launch {
            try {
                val transactionId = _metaData.value?.transactionId?.toInt()
                val privateThreadId = _metaData.value?.privateThreadId?.toString()
                val data = consultRepository.getChatMetaData(
                    "android",
                    "patient",
                    privateThreadId,
                    transactionId
                )

                updateMetaData(data)

            } catch (e: Exception) {
                ErrorLogger.logException(
                    e, arrayMapOf(
                        "Meta API Failure" to e.localizedMessage
                    )
                )
            }

        }

    }

    /**
     * Returns null until metadata is set, or when the metadata has no timestamp.
     */
    fun getTimeStamp(): String?{
        return _metaData.value?.timeStamp
    }

}
