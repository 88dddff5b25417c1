package com.salesforce.android.smi.core.internal.data.remote

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.api.rest.RestService

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An acknowledger for the given Entry. This will take a given entry, and sends out a ReadAck. We only send a ReadAck if the latest entry that is received but not
 * read (highWatermark) is less than the current entry.
 */
internal class ReadAcknowledger private constructor(
    private val conversationRepositoryDao : ConversationRepositoryDao,
    private val restService: RestService,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val readThrottle: Throttle<ConversationEntry, ConversationEntry> = Throttle.Factory.latest(
        transform = { entry ->
            if (entry.sender.isLocal) Result.Error(throwable = IllegalArgumentException("Sender cannot be the local participant")) else {
                // The watermark lookup runs on ioDispatcher, which is Dispatchers.IO unless create
                // is given another.
                withContext(ioDispatcher) {
                    val highWatermark = conversationRepositoryDao.readInboundHighWatermark(entry.conversationId)
                    if (isAboveHighWatermark(highWatermark, entry)) {
                        return@withContext sendReadAck(entry)
                    } else {
                        // New entry is less than and it has been read. so we don't have to send the read ack.
                        return@withContext Result.Empty
                    }
                }

            }
        }
    )

    suspend fun markAsRead(conversationEntry: ConversationEntry) = readThrottle.async(conversationEntry)

    /**
     * A null watermark means no read is recorded, so the ack is sent. Equal timestamps also pass:
     * with a watermark of 500, an entry at 500 is acked, while one at 499 yields Result.Empty.
     */
    private fun isAboveHighWatermark(highWatermark: Long?, entry: ConversationEntry) = highWatermark == null || entry.timestamp >= highWatermark

    private suspend fun sendReadAck(conversationEntry: ConversationEntry): Result<ConversationEntry> {
        // Any Exception from the REST call is returned as Result.Error instead of being thrown to
        // the caller.
        return try {
            restService.sendReadAck(conversationEntry.conversationId, conversationEntry.identifier)
            Result.Success(conversationEntry)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    companion object {
        const val READ_THROTTLE_INTERVAL = 1000L

        /**
         * @param conversationRepositoryDao DAO to capture high watermark
         * @param restService Interact with conversation entry service
         *
         * @return [ReadAcknowledger] interface to mark a given [ConversationEntry] as [ReadAck]
         */
        fun create(conversationRepositoryDao: ConversationRepositoryDao, restService: RestService, ioDispatcher : CoroutineDispatcher = Dispatchers.IO) : ReadAcknowledger
                = ReadAcknowledger(conversationRepositoryDao, restService, ioDispatcher)
    }
}
