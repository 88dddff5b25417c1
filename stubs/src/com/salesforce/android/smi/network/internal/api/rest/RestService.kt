// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the REST client of its conversation service, written from what the SDK files in
// the tree call on it (the tree's CreateConversationInterceptor reads the conversation id at path
// segment 3 of message and file requests).
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.rest.interceptors.CreateConversationInterceptor
import com.salesforce.android.smi.network.internal.api.rest.interceptors.RetryInterceptor
import com.salesforce.android.smi.network.internal.dto.request.CreateConversationRequest
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.network.internal.dto.request.SendEntryRequest
import com.salesforce.android.smi.network.internal.dto.request.SendMessageRequest
import com.salesforce.android.smi.network.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntriesQueryResponse
import com.salesforce.android.smi.network.internal.dto.response.ConversationEntrySerializedPayloadResponse
import com.salesforce.android.smi.network.internal.dto.response.ConversationsQueryResponse
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RestApi {
    @POST("iamessage/v1/conversation")
    suspend fun createConversation(@Body request: CreateConversationRequest): retrofit2.Response<Unit>

    @GET("iamessage/v1/conversation")
    suspend fun conversations(@Query("limit") limit: Int, @Query("startUpdatedAt") startUpdatedAt: Long?): ConversationsQueryResponse

    @GET("iamessage/v1/conversation/{conversationId}/entries")
    suspend fun entries(
        @Path("conversationId") conversationId: UUID,
        @Query("limit") limit: Int,
        @Query("before") before: Long?,
    ): ConversationEntriesQueryResponse

    @POST("iamessage/v1/conversation/{conversationId}/message")
    suspend fun message(@Path("conversationId") conversationId: UUID, @Body request: SendMessageRequest): ConversationEntrySerializedPayloadResponse

    @Multipart
    @POST("iamessage/v1/conversation/{conversationId}/file")
    suspend fun file(
        @Path("conversationId") conversationId: UUID,
        @Part("messageEntry") messageEntry: RequestBody,
        @Part file: MultipartBody.Part,
    ): ConversationEntrySerializedPayloadResponse

    @POST("iamessage/v1/conversation/{conversationId}/entry")
    suspend fun entry(@Path("conversationId") conversationId: UUID, @Body request: SendEntryRequest): retrofit2.Response<Unit>

    @POST("iamessage/v1/conversation/{conversationId}/acknowledge-entries")
    suspend fun readAck(@Path("conversationId") conversationId: UUID, @Body request: ReadAcknowledgeEntriesRequest): retrofit2.Response<Unit>

    @POST("iamessage/v1/devices")
    suspend fun registerDevice(@Body request: Map<String, String?>): retrofit2.Response<Unit>
}

/**
 * The conversation service: conversations, their entries, the messages, files, typing and read
 * receipts the user sends. Failures come back as [Result.Error] (the HTTP status, when there is
 * one, as [HttpException]).
 */
internal class RestService private constructor(
    baseUrl: URL,
    private val developerName: String,
) : AbstractHttpService() {

    private val api: RestApi = retrofitBuilder
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(
            okHttpClientBuilder
                .addInterceptor(authInterceptor)
                .addInterceptor(CreateConversationInterceptor.create(this))
                .addInterceptor(RetryInterceptor.create())
                .build()
        )
        .build()
        .create(RestApi::class.java)

    private suspend fun <T> call(block: suspend () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: HttpException) {
        Result.Error(e)
    } catch (e: IOException) {
        Result.Error(e)
    } catch (e: com.squareup.moshi.JsonDataException) {
        Result.Error(e)
    }

    private fun <T> retrofit2.Response<T>.checked(): retrofit2.Response<T> = if (isSuccessful) this else throw HttpException(this)

    suspend fun createConversation(conversationId: UUID, routingAttributes: Map<String, Any>? = null): Result<UUID> =
        call { api.createConversation(CreateConversationRequest(conversationId, null, routingAttributes)).checked(); conversationId }

    /** The conversations of the user, newest first; Empty when there are no more. */
    suspend fun getConversation(startUpdatedAt: Long? = null, pageSize: Int = 20): Result<List<CoreConversation>> =
        when (val result = call { api.conversations(pageSize, startUpdatedAt) }) {
            is Result.Success -> result.data.conversations.takeIf { it.isNotEmpty() }?.let { list ->
                Result.Success(list.map {
                    CoreConversation(it.conversationId, developerName, createdAt = it.createdAt, lastActivityTimestamp = it.lastActivityTimestamp ?: 0)
                })
            } ?: Result.Empty
            is Result.Error -> result
            else -> Result.Empty
        }

    /** Up to [limit] entries older than [timestamp] (the newest when null), newest first; Empty when there are none. */
    suspend fun getConversationEntries(conversationId: UUID, limit: Int, timestamp: Long? = null): Result<List<ConversationEntry>> =
        when (val result = call { api.entries(conversationId, limit, timestamp) }) {
            is Result.Success -> result.data.conversationEntries.takeIf { it.isNotEmpty() }
                ?.let { entries -> Result.Success(entries.map { it.toConversationEntry() }) }
                ?: Result.Empty
            is Result.Error -> result
            else -> Result.Empty
        }

    /** Sends a message entry; the service's copy of it comes back. */
    suspend fun sendMessage(entry: CoreConversationEntry): Result<ConversationEntry> {
        val message = (entry.payload as EntryPayload.MessagePayload).abstractMessage
        return call { api.message(entry.conversationId, SendMessageRequest(message, developerName, entry.timestamp)).toConversationEntry() }
    }

    /** Sends a file with its message entry; the service's copy of the entry comes back. */
    suspend fun sendFile(entry: CoreConversationEntry, file: File, mimeType: String): Result<ConversationEntry> {
        val message = (entry.payload as EntryPayload.MessagePayload).abstractMessage
        val messageJson = moshi.adapter(SendMessageRequest::class.java)
            .toJson(SendMessageRequest(message, developerName, entry.timestamp))
        return call {
            api.file(
                entry.conversationId,
                messageJson.toRequestBody("application/json".toMediaTypeOrNull()),
                MultipartBody.Part.createFormData("fileData", file.name, file.asRequestBody(mimeType.toMediaTypeOrNull())),
            ).toConversationEntry()
        }
    }

    suspend fun sendTypingIndicator(conversationId: UUID): Result<Unit> =
        call { api.entry(conversationId, SendEntryRequest("TypingStartedIndicator", UUID.randomUUID().toString(), System.currentTimeMillis())).checked(); Unit }

    suspend fun sendReadAck(conversationId: UUID, entryIdentifier: String): Result<Unit> =
        call { api.readAck(conversationId, ReadAcknowledgeEntriesRequest(entryIdentifier)).checked(); Unit }

    suspend fun registerDevice(request: RegisterDeviceRequest): Result<Unit> = call {
        api.registerDevice(mapOf(
            "deviceId" to request.deviceId,
            "appVersion" to request.appVersion,
            "deviceToken" to (request as? RegisterDeviceRequest.RegisterPushNotificationsRequest)?.deviceToken,
        )).checked()
        Unit
    }

    /** The entry the service sent, its payload read by entry type; the user's own entries are the local participant's. */
    fun ConversationEntrySerializedPayloadResponse.toConversationEntry(): CoreConversationEntry {
        val type = ConversationEntryType.values().firstOrNull { it.name == entryType } ?: ConversationEntryType.UnknownEntry
        val payload = runCatching { parsePayload(type, entryPayload) }.getOrNull() ?: EntryPayload.UnknownEntryPayload(identifier)
        return CoreConversationEntry(
            senderDisplayName = senderDisplayName,
            conversationId = conversationId,
            participant = CoreParticipant(
                subject = sender.subject,
                isLocal = sender.role == LOCAL_ROLE,
                app = sender.appType,
                role = sender.role,
                displayName = senderDisplayName,
            ),
            entryPayload = payload,
            entryType = if (payload is EntryPayload.UnknownEntryPayload) ConversationEntryType.UnknownEntry else type,
            identifier = identifier,
            transcriptedTimestamp = transcriptedTimestamp,
            timestamp = clientTimestamp ?: transcriptedTimestamp,
            status = ConversationEntryStatus.Sent,
        )
    }

    private fun parsePayload(type: ConversationEntryType, json: String): EntryPayload? = when (type) {
        ConversationEntryType.Message -> {
            @Suppress("UNCHECKED_CAST")
            val value = moshi.adapter(Any::class.java).fromJson(json) as Map<String, Any?>
            EntryPayload.MessagePayload(
                id = value["id"] as String,
                abstractMessage = moshi.adapter(Message::class.java).fromJsonValue(value["abstractMessage"])!!,
                messageReason = (value["messageReason"] as? String)?.let { reason -> MessageReason.values().firstOrNull { it.name == reason } },
            )
        }
        ConversationEntryType.ParticipantChanged -> moshi.adapter(EntryPayload.ParticipantChangedPayload::class.java).fromJson(json)
        ConversationEntryType.RoutingResult -> moshi.adapter(EntryPayload.RoutingResultPayload::class.java).fromJson(json)
        ConversationEntryType.RoutingWorkResult -> moshi.adapter(EntryPayload.RoutingWorkResultPayload::class.java).fromJson(json)
        ConversationEntryType.TypingIndicator -> moshi.adapter(EntryPayload.TypingIndicatorPayload::class.java).fromJson(json)
        ConversationEntryType.TypingStartedIndicator -> moshi.adapter(EntryPayload.TypingStartedIndicatorPayload::class.java).fromJson(json)
        ConversationEntryType.TypingStoppedIndicator -> moshi.adapter(EntryPayload.TypingStoppedIndicatorPayload::class.java).fromJson(json)
        ConversationEntryType.AcknowledgeRead -> moshi.adapter(EntryPayload.AcknowledgeReadPayload::class.java).fromJson(json)
        ConversationEntryType.UnknownEntry -> null
    }

    companion object {
        /** The role the service gives the app's user. */
        const val LOCAL_ROLE = "EndUser"

        fun create(baseUrl: URL, developerName: String) = RestService(baseUrl, developerName)
    }
}
