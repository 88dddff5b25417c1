// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the core client, tying the tree's database, DAOs, mappers, paging and HTTP
// services together behind the CoreClient and ConversationClient the app and the UI call.
package com.salesforce.android.smi.core.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.data.domain.ConversationEntryFactory
import com.salesforce.android.smi.core.internal.data.install.Device
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.domain.AuthorizationServiceDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.DefaultNotificationTokenDomainDao
import com.salesforce.android.smi.core.internal.data.mapper.mapToBusinessHoursInfo
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversationEntry
import com.salesforce.android.smi.core.internal.data.mapper.mapToRemoteConfiguration
import com.salesforce.android.smi.core.internal.data.remote.ReadAcknowledger
import com.salesforce.android.smi.core.internal.data.repository.ConversationEntryRepository
import com.salesforce.android.smi.core.internal.data.repository.FileRepository
import com.salesforce.android.smi.core.internal.data.repository.getPagedConversationEntriesFlow
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.config.RemoteConfigService
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal class InternalCoreClient private constructor(
    private val context: Context,
    override val configuration: Configuration,
) : CoreClient {

    private val database = CoreDatabase.getInstance(context.applicationContext)
    private val device = Device.getInstance(context.applicationContext)
    val conversationRepositoryDao = ConversationRepositoryDao.create(configuration, database)
    val conversationEntryRepositoryDao = ConversationEntryRepositoryDao.create(database, conversationRepositoryDao)
    private val authorizationService = AuthorizationService(configuration, AuthorizationServiceDao.create(database), device.uuid)
        .also { AbstractHttpService.authorizationService = it }
    val restService = RestService.create(configuration.serviceAPI, configuration.developerName)
    private val remoteConfigService = RemoteConfigService.create(configuration.serviceAPI)
    val readAcknowledger = ReadAcknowledger.create(conversationRepositoryDao, restService)
    val entryRepository = ConversationEntryRepository(
        conversationEntryRepositoryDao, restService, FileRepository(context, authorizationService), conversationRepositoryDao,
    )

    /** The user of this device, as the service knows them. */
    val localParticipant = CoreParticipant(subject = device.uuid, isLocal = true, role = RestService.LOCAL_ROLE, displayName = "Guest")

    @Volatile
    var hiddenPreChatValuesProvider: PreChatValuesProvider? = null
        private set

    private val _events = MutableSharedFlow<CoreEvent>(extraBufferCapacity = 64)
    override val events: Flow<CoreEvent> = _events
    private val clients = ConcurrentHashMap<UUID, InternalConversationClient>()
    private var syncJob: Job? = null

    fun emit(event: CoreEvent) {
        _events.tryEmit(event)
    }

    override val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus> = callbackFlow {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val connected = manager?.activeNetworkInfo?.isConnected != false
        trySend(if (connected) NetworkConnectivityStatus.Connected else NetworkConnectivityStatus.Disconnected)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkConnectivityStatus.Connected)
            }

            override fun onLost(network: Network) {
                trySend(NetworkConnectivityStatus.Disconnected)
            }
        }
        manager?.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback,
        )
        awaitClose { manager?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    override fun conversationClient(conversationId: UUID): ConversationClient =
        clients.getOrPut(conversationId) { InternalConversationClient(conversationId, this) }

    override fun conversationClient(): ConversationClient {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val id = prefs.getString(KEY_CONVERSATION, null)?.let { runCatching { UUID.fromString(it) }.getOrNull() }
            ?: UUID.randomUUID().also { prefs.edit().putString(KEY_CONVERSATION, it.toString()).apply() }
        return conversationClient(id)
    }

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> = try {
        Result.Success(mapToRemoteConfiguration(remoteConfigService.api.getRemoteConfiguration(configuration.developerName, configuration.organizationId)))
    } catch (e: HttpException) {
        Result.Error(e)
    } catch (e: IOException) {
        Result.Error(e)
    }

    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo> = try {
        Result.Success(mapToBusinessHoursInfo(remoteConfigService.api.getBusinessHours(configuration.organizationId, configuration.developerName)))
    } catch (e: HttpException) {
        Result.Error(e)
    } catch (e: IOException) {
        Result.Error(e)
    }

    override fun registerUserVerificationProvider(provider: UserVerificationProvider) {
        authorizationService.userVerificationProvider = provider
    }

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenPreChatValuesProvider = provider
    }

    /** Fetches the newest entries of the open conversations once, so replies sent meanwhile show. */
    override fun start(scope: CoroutineScope) {
        syncJob?.cancel()
        // Unlike the SDK, whose start keeps a real-time connection to the service open and feeds
        // events from it until stop, this job refreshes only the conversation clients made so far,
        // one after another, and then ends, so replies that arrive later show only after start is
        // called again.
        syncJob = scope.launch {
            clients.values.forEach { it.refresh() }
        }
    }

    override fun stop() {
        // Since no connection is ever opened here, stop only cancels a refresh that is still
        // running, where the SDK would also close its real-time connection.
        syncJob?.cancel()
        syncJob = null
    }

    override fun destroy() {
        stop()
        clients.clear()
        if (latest === this) latest = null
    }

    companion object {
        private const val PREFERENCES = "smi_core_client"
        private const val KEY_CONVERSATION = "conversation_id"

        /** The client built last, which device tokens are registered through. */
        @Volatile
        private var latest: InternalCoreClient? = null

        fun create(context: Context, configuration: Configuration) =
            InternalCoreClient(context.applicationContext, configuration).also { latest = it }

        /** Keeps the push token of this device and, once a core client exists, registers it with the service. */
        suspend fun provideDeviceToken(context: Context, token: String): Result<String> {
            val dao = DefaultNotificationTokenDomainDao.getInstance(context.applicationContext)
            val request = RegisterDeviceRequest.RegisterPushNotificationsRequest(
                Device.getInstance(context.applicationContext).uuid,
                context.packageManager.getPackageInfo(context.packageName, 0).versionName,
                token,
            )
            dao.save(request)
            val client = latest ?: return Result.Success(token)
            return when (val result = client.restService.registerDevice(request)) {
                is Result.Success -> {
                    dao.updateStatusRegistered()
                    Result.Success(token)
                }
                is Result.Error -> result
                else -> Result.Success(token)
            }
        }
    }
}

/** One conversation of the core client; entries the user sends are stored first, then sent. */
internal class InternalConversationClient(
    override val conversationId: UUID,
    private val core: InternalCoreClient,
) : ConversationClient {

    private val factory = ConversationEntryFactory()

    /** The conversation is stored locally as soon as it is looked at, so its history can be paged in. */
    override val conversation: Flow<Result<Conversation>> = core.conversationRepositoryDao.readAsFlow(conversationId)
        .map<Conversation, Result<Conversation>> { Result.Success(it) }
        .onStart {
            if (core.conversationRepositoryDao.read(conversationId) == null) core.conversationRepositoryDao.save(conversationId)
        }

    override val events: Flow<CoreEvent> = core.events.filter {
        (it as? CoreEvent.ConversationEvent)?.conversationEntry?.conversationId?.let { id -> id == conversationId } ?: true
    }

    override suspend fun currentConversation(): Conversation? = core.conversationRepositoryDao.read(conversationId)

    override fun conversationEntriesPaged(pageSize: Int): Flow<Result<PagingData<ConversationEntry>>> =
        core.entryRepository.getPagedConversationEntriesFlow(conversationId, pageSize)

    override fun conversationEntriesFlow(limit: Int): Flow<Result<List<ConversationEntry>>> =
        core.conversationEntryRepositoryDao.readListFlow(conversationId, limit)
            .map<List<com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated>, Result<List<ConversationEntry>>> { rows ->
                Result.Success(rows.map { mapToConversationEntry(it) })
            }

    override suspend fun conversationEntries(limit: Int): Result<List<ConversationEntry>> =
        Result.Success(core.conversationEntryRepositoryDao.readList(conversationId, limit).orEmpty().map { mapToConversationEntry(it) })

    /** Stores the newest entries the service holds for this conversation. */
    suspend fun refresh() {
        val result = core.restService.getConversationEntries(conversationId, ConversationClient.DEFAULT_PAGE_SIZE)
        if (result is Result.Success) {
            core.entryRepository.save(result.data, false)
            result.data.forEach { core.emit(CoreEvent.ConversationEvent.Entry(it)) }
        }
    }

    /** A blank text is not a message: nothing is stored or sent. */
    override suspend fun sendMessage(text: String): Result<ConversationEntry> {
        if (text.isBlank()) return Result.Error(IllegalArgumentException("A message needs text"))
        return send(factory.createStaticContentTextMessage(conversationId, core.localParticipant, text))
    }

    override suspend fun sendImage(file: File): Result<ConversationEntry> = sendFile(file, true)

    override suspend fun sendPdf(file: File): Result<ConversationEntry> = sendFile(file, false)

    private suspend fun sendFile(file: File, isImage: Boolean): Result<ConversationEntry> {
        val id = UUID.randomUUID().toString()
        val mimeType = if (isImage) {
            when (file.extension.lowercase()) {
                "png" -> FileAsset.ImageAsset.ImageMimeType.PNG.value
                "gif" -> FileAsset.ImageAsset.ImageMimeType.GIF.value
                "bmp" -> FileAsset.ImageAsset.ImageMimeType.BMP.value
                else -> FileAsset.ImageAsset.ImageMimeType.JPEG.value
            }
        } else {
            FileAsset.PdfAsset.PdfMimeType.PDF.value
        }
        val asset: FileAsset = if (isImage) {
            FileAsset.ImageAsset(id = id, name = file.name, mimeType = mimeType, file = file)
        } else {
            FileAsset.PdfAsset(id = id, name = file.name, mimeType = mimeType, file = file)
        }
        val format = StaticContentFormat.AttachmentsFormat(
            attachments = listOf(asset),
            attachmentType = if (isImage) AttachmentType.Image else AttachmentType.Pdf,
        )
        val entry = factory.createAttachment(conversationId, core.localParticipant, format)
        return send(entry) { core.restService.sendFile(entry, file, mimeType) }
    }

    override suspend fun sendReply(optionItem: OptionItem): Result<ConversationEntry> =
        send(factory.createChoicesResponse(conversationId, core.localParticipant, optionItem))

    override suspend fun sendForm(formMessage: Message.FormMessage): Result<ConversationEntry> =
        send(factory.createFormResponse(conversationId, core.localParticipant, formMessage))

    override suspend fun sendTypingEvent(): Result<Unit> = core.restService.sendTypingIndicator(conversationId)

    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> =
        core.readAcknowledger.markAsRead(conversationEntry)

    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> {
        val stored = core.conversationEntryRepositoryDao.read(conversationEntry.identifier) as? CoreConversationEntry
            ?: return Result.Error(IllegalStateException("Entry ${conversationEntry.identifier} is not stored"))
        return send(stored.copy(status = ConversationEntryStatus.Sending, networkError = null))
    }

    override suspend fun retryEntry(conversationEntry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry> {
        val submitted = submitRemoteConfiguration(remoteConfiguration, true)
        if (submitted is Result.Error) return submitted
        return retryEntry(conversationEntry)
    }

    override suspend fun submitRemoteConfiguration(remoteConfiguration: RemoteConfiguration, createConversationOnSubmit: Boolean): Result<Conversation> {
        val form = remoteConfiguration.forms.firstOrNull()
        val hidden = form?.hiddenFormFields.orEmpty().let { core.hiddenPreChatValuesProvider?.setValues(it) ?: it }
        val fields: List<PreChatField> = form?.formFields.orEmpty() + hidden
        core.conversationRepositoryDao.saveWith(conversationId, fields, remoteConfiguration.termsAndConditions)
        if (createConversationOnSubmit) {
            val attributes: Map<String, Any> = fields.filter { it.userInput.isNotEmpty() }.associate { it.name to it.userInput }
            val created = core.restService.createConversation(conversationId, attributes)
            if (created is Result.Error) return created
        }
        return core.conversationRepositoryDao.read(conversationId)?.let { Result.Success(it) } ?: Result.Empty
    }

    /**
     * Stores the entry as sending, sends it and marks it sent, or failed with the service's error.
     */
    private suspend fun send(
        entry: CoreConversationEntry,
        request: suspend () -> Result<ConversationEntry> = { core.restService.sendMessage(entry) },
    ): Result<ConversationEntry> {
        core.conversationEntryRepositoryDao.save(entry, true)
        core.emit(CoreEvent.ConversationEvent.Entry(entry))
        return when (val result = request()) {
            is Result.Success -> {
                core.conversationEntryRepositoryDao.updateStatus(entry.identifier, ConversationEntryStatus.Sent)
                Result.Success(entry.copy(status = ConversationEntryStatus.Sent))
            }
            is Result.Error -> {
                val code = (result.exception as? HttpException)?.code()
                core.conversationEntryRepositoryDao.updateStatus(entry.identifier, ConversationEntryStatus.Error)
                core.conversationEntryRepositoryDao.updateError(entry.identifier, result.exception.message, code)
                result
            }
            else -> result
        }
    }
}
