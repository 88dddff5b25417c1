// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the repositories the tree's paging code (PagedConversationEntriesFlow,
// LoadAttachment, the remote mediators) works on, written from what it calls.
package com.salesforce.android.smi.core.internal.data.repository

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationEntryRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.mapToConversationEntry
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Builds the pagers of the SDK's lists. */
internal class PagingDataFactory {
    @OptIn(ExperimentalPagingApi::class)
    fun <V : Any> createPager(
        pageSize: Int,
        mediator: RemoteMediator<Int, V>,
        pagingSourceFactory: () -> PagingSource<Int, V>,
    ): Pager<Int, V> = Pager(
        config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize, enablePlaceholders = false),
        remoteMediator = mediator,
        pagingSourceFactory = pagingSourceFactory,
    )
}

/**
 * The local copies of files received in conversations: [downloads] maps an asset id to its file
 * once [read] has fetched it (with the access token) into the SDK's folder.
 */
internal class FileRepository(
    context: Context,
    private val authorizationService: AuthorizationService,
    private val client: OkHttpClient = OkHttpClient(),
) {
    private val directory: File = FileUtil.createDirectory(context)
    private val _downloads = MutableStateFlow<Map<String, File>>(emptyMap())
    val downloads: StateFlow<Map<String, File>> = _downloads

    suspend fun read(asset: FileAsset): File? {
        asset.file?.takeIf { it.exists() }?.let { return it }
        downloads.value[asset.id]?.takeIf { it.exists() }?.let { return it }
        val url = asset.url ?: return null
        val target = File(directory, "${asset.id}_${asset.name}".replace(Regex("[^A-Za-z0-9._-]"), "_"))
        val token = (authorizationService.authorization() as? Result.Success)?.data?.rawJwt
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(url).apply { token?.let { header("Authorization", "Bearer $it") } }.build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return@withContext null
                    target.outputStream().use { out -> response.body?.byteStream()?.copyTo(out) }
                }
                _downloads.update { it + (asset.id to target) }
                target
            } catch (e: IOException) {
                null
            }
        }
    }
}

/** The entries of conversations: stored ones (paged from the database) and those the service sends. */
internal class ConversationEntryRepository(
    val localDataSource: ConversationEntryRepositoryDao,
    val restService: RestService,
    val fileRepository: FileRepository,
    val watermarkRepository: ConversationRepositoryDao,
    val pagingDataFactory: PagingDataFactory = PagingDataFactory(),
) {
    suspend fun save(entries: List<ConversationEntry>, isDirty: Boolean) {
        entries.forEach { localDataSource.save(it, isDirty) }
    }

    /** The stored entry as the app sees it: read up to the watermarks, with its downloaded files. */
    fun toConversationEntry(
        entry: DatabaseConversationEntryWithRelated,
        outboundWatermark: Long?,
        inboundWatermark: Long?,
        downloads: Map<String, File>,
    ): ConversationEntry = mapToConversationEntry(entry, outboundWatermark, inboundWatermark).also { mapped ->
        val content = ((mapped.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content as? StaticContentFormat.AttachmentsFormat)
        content?.attachments?.forEach { asset -> if (asset.file == null) asset.file = downloads[asset.id] }
    }

    /** Typing indicators, read receipts and work-routing results are not shown as entries. */
    fun shouldShowEntry(entry: ConversationEntry): Boolean = when (entry.entryType) {
        ConversationEntryType.RoutingWorkResult,
        ConversationEntryType.TypingIndicator,
        ConversationEntryType.TypingStartedIndicator,
        ConversationEntryType.TypingStoppedIndicator,
        ConversationEntryType.AcknowledgeRead -> false
        else -> true
    }
}

/** The conversations of the user, stored and as the service lists them. */
internal class ConversationRepository(
    val localDataSource: ConversationRepositoryDao,
) {
    suspend fun save(conversations: List<Conversation>) {
        conversations.forEach { localDataSource.save(it) }
    }
}
