/*
 * Stores GroupChannel objects in the SQLite table sendbird_channel_table and reads them back.
 * Writes go through writeDb and flatten a channel with toContentValues into filter and sort
 * columns, plus the serialized channel blob and its synced range. Reads select only the blob and
 * range columns and rebuild each channel with channelFromCursor, which marks it as loaded from the
 * database. fetchFromQuery turns a GroupChannelListQuery into a WHERE clause and pages through
 * rows ordered by getOrderBy. It re-checks each row with belongsTo and returns the next offset
 * together with the matches.
 */
package com.sendbird.android

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Pair
import com.sendbird.android.db.GroupChannelDao
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag

/**
 * The writer and reader handles go to ContentProvider; the methods below use writeDb for changes
 * and readDb for reads.
 */
internal class GroupChannelDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    ContentProvider<GroupChannel>(writer, reader), GroupChannelDao {

    override fun get(channelUrl: String): GroupChannel? {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::get(), channelUrl=$channelUrl")
        val channelUrls = arrayOf(channelUrl)
        // channel_url is the primary key, so at most one row matches. Null comes back when the
        // cursor is null or empty, or when the blob does not rebuild into a GroupChannel.
        query(
            "sendbird_channel_table",
            CHANNEL_COLUMNS_SERIALIZE,
            "channel_url = ?",
            channelUrls,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return channelFromCursor(cursor)
            }
        }
        return null
    }

    override fun fetchAll(): List<GroupChannel> {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::fetchAll()")
        val channels: MutableList<GroupChannel> = ArrayList<GroupChannel>()
        // The whole scan runs in one readDb transaction. The early empty-table return leaves from
        // inside the try, and endTransaction in finally still runs on that path and when reading
        // throws.
        readDb.beginTransaction()
        try {
            query("sendbird_channel_table", CHANNEL_COLUMNS_SERIALIZE, null, null, null)?.use { cursor ->
                        if (cursor.count == 0) {
                            return emptyList<GroupChannel>()
                        }
                        cursor.moveToFirst()
                        while (!cursor.isAfterLast) {
                            // A row whose blob does not rebuild into a GroupChannel is skipped,
                            // and the scan goes on to the next row.
                            val channel: GroupChannel? = channelFromCursor(cursor)
                            if (channel != null) {
                                channels.add(channel)
                            }
                            cursor.moveToNext()
                        }
                    }
            readDb.setTransactionSuccessful()
        } finally {
            readDb.endTransaction()
        }
        return channels
    }

    override fun fetchFromQuery(
        query: GroupChannelListQuery,
        offset: Int
    ): Pair<Int, List<GroupChannel>> {
        // newIndex starts at the caller's offset and is returned as the offset for the next call.
        var newIndex = offset
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::fetchFromQuery()")
        val result = arrayListOf<GroupChannel>()
        val queryBuilder = SQLiteQueryBuilder()
        queryBuilder.tables = "sendbird_channel_table"

        // This opening condition gives every later filter a clause to join with AND.
        queryBuilder.appendWhere("channel_url IS NOT NULL")

        // has_last_message is 1 only when toContentValues saw a non-null lastMessage, so this
        // drops channels with no messages.
        if (!query.includeEmpty) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("has_last_message = 1")
        }
        if (!query.includeFrozen) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("is_frozen = 0")
        }

        // SUPER_CHANNEL_ONLY and BROADCAST_CHANNEL_ONLY each test one flag. NONSUPER_CHANNEL_ONLY
        // requires both flags to be 0, and any other value adds no condition.
        query.superChannelFilter?.let {
            when (it) {
                GroupChannelListQuery.SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("is_super = 1")
                }
                GroupChannelListQuery.SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("is_broadcast = 1")
                }
                GroupChannelListQuery.SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("is_super = 0")

                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("is_broadcast = 0")
                }
                else -> Unit
            }
        }

        // Only PUBLIC and PRIVATE narrow by is_public; any other value leaves visibility open.
        query.publicChannelFilter?.let {
            when (it) {
                GroupChannelListQuery.PublicChannelFilter.PUBLIC -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("is_public = 1")
                }
                GroupChannelListQuery.PublicChannelFilter.PRIVATE -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere("is_public = 0")
                }
                else -> Unit
            }
        }

        // customType is matched as a prefix. With customType "game" the clause reads custom_type
        // LIKE 'game%', quoted by appendWhereEscapeString, so "games" matches too.
        query.customType?.let {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("custom_type LIKE ")
            queryBuilder.appendWhereEscapeString("$it%")
        }

        query.customTypesFilter?.let {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("custom_type IS NOT NULL AND custom_type IN ${toSqlList(it)}")
        }

        // Only the size of the id list reaches SQL. For example, a filter of three ids keeps every
        // row with member_count = 3; the ids themselves are not part of the clause.
        query.userIdsExactFilter?.let {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("member_count = ${it.size}")
        }

        // The channel name is matched as a substring anywhere in channel_name, through an escaped
        // '%name%' literal.
        query.channelNameFilter?.let {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere("channel_name LIKE ")
            queryBuilder.appendWhereEscapeString("%$it%")
        }

        // ALL adds nothing and JOINED selects the joined state value. Any other filter value
        // selects the invited state.
        if (query.memberStateFilter != GroupChannelListQuery.MemberStateFilter.ALL) {
            if (query.memberStateFilter == GroupChannelListQuery.MemberStateFilter.JOINED) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("member_state = ${Member.MemberState.JOINED.value}")
            } else {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere("member_state = ${Member.MemberState.INVITED.value}")
            }
        }

        // Pages through the table until the limit is filled or a page comes back empty.
        while (result.size < query.limit) {
            val order = query.order

            // The limit string is "offset, count". For example, newIndex 20 with limit 10 gives
            // "20, 10": skip 20 rows and read the next 10 in order. Each page asks for a full
            // limit even when only a few matches are still needed.
            val fetchedCursor =
                queryBuilder.query(
                    readDb,
                    CHANNEL_COLUMNS_SERIALIZE,
                    null,
                    null,
                    null,
                    null,
                    getOrderBy(order),
                    "$newIndex, ${query.limit}"
                )

            // A null cursor counts as an empty page, which ends the outer loop below.
            val fetchedCount = fetchedCursor?.count ?: 0

            fetchedCursor?.use { cursor ->
                cursor.moveToFirst()

                // Once result is full the loop stops mid-page. Rows left unread are not added to
                // newIndex, so the next call starts at them.
                while (!cursor.isAfterLast && result.size < query.limit) {
                    val entity = channelFromCursor(cursor)

                    entity?.let {
                        if (query.belongsTo(it)) {
                            result.add(it)
                        }
                    }

                    // newIndex counts every row read, whether or not it rebuilt or matched, so
                    // the returned index is where the next call resumes. For example, with
                    // offset 0 and limit 10, page one returns 10 rows with 6 matches and
                    // newIndex becomes 10. If rows 10 to 13 then all match, the loop stops
                    // with newIndex at 14.
                    newIndex++
                    cursor.moveToNext()
                }
            }

            Logger.dt(Tag.DB, "++ total fetched count=$fetchedCount, hasNext=${fetchedCount != 0}, fetched channel size=${result.size}")

            // Paging ends only on an empty page or a full result. A page that has rows but no
            // matches keeps the loop going. With a limit of 0 the loop never runs, and the offset
            // comes back unchanged with an empty list.
            if (fetchedCount == 0) break
        }

        // The first value is the resume offset and the second is the matching channels, at most
        // limit of them.
        return Pair(newIndex, result)
    }

    override fun getLatestChannel(order: GroupChannelListQuery.Order): GroupChannel? {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::getLatestChannel(). order: $order")
        // Uses the same ordering as fetchFromQuery with a limit of 1 and no filters, so the first
        // row in that order is returned.
        query(
            "sendbird_channel_table",
            CHANNEL_COLUMNS_SERIALIZE,
            null,
            null,
            getOrderBy(order),
            "1"
        )?.use { cursor ->
            if (cursor.count == 0) {
                return null
            }
            cursor.moveToFirst()
            return channelFromCursor(cursor)
        }
        return null
    }

    override fun count(): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::count()")
        // The count is taken from a cursor over every row and column, including the blob; it is 0
        // when the cursor is null.
        query("sendbird_channel_table", CHANNEL_COLUMNS, null, null, null, null)?.use { cursor ->
            return cursor.count
        }
        return 0
    }

    override fun delete(channelUrl: String): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::delete(), channelUrl=$channelUrl")
        // The channel URL is passed as a bound argument, not spliced into the clause.
        return delete("sendbird_channel_table", "channel_url = ?", arrayOf(channelUrl))
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        var deletedCount = 0

        // An empty list returns 0 without opening a transaction.
        if (channelUrls.isEmpty()) return deletedCount
        return try {
            // All per-URL deletes share one writeDb transaction. If any of them throws,
            // endTransaction runs without setTransactionSuccessful, so the transaction is not
            // committed.
            writeDb.beginTransaction()
            for (channelUrl in channelUrls)
                deletedCount += delete(channelUrl)
            writeDb.setTransactionSuccessful()
            deletedCount
        } finally {
            writeDb.endTransaction()
        }
    }

    override fun upsert(channel: GroupChannel): Long {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::upsert() [${channel.channelUrl}]")
        // The row comes from toContentValues, and the base upsert's Long result is passed back
        // unchanged.
        return upsert("sendbird_channel_table", toContentValues(channel))
    }

    override fun upsertAll(channels: Collection<GroupChannel>): Boolean {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::upsertAll(). channels: ${channels.size}")
        // An empty collection returns false without opening a transaction. Otherwise true comes
        // back after commit, whatever each upsert returned.
        if (channels.isEmpty()) {
            return false
        }

        writeDb.beginTransaction()
        try {
            channels.filterNotNull().forEach {
                upsert(it)
            }
            writeDb.setTransactionSuccessful()
        } finally {
            writeDb.endTransaction()
        }

        return true
    }

    override fun update(channel: GroupChannel): Long {
        Logger.dt(Tag.DB, ">> GroupChannelDaoImpl::update() [${channel.channelUrl}]")
        // The same columns as upsert are written, but only onto an existing row whose channel_url
        // matches.
        return update("sendbird_channel_table", toContentValues(channel), "channel_url = ?", arrayOf(channel.channelUrl))
    }

    override fun clear() {
        Logger.dt(Tag.DB, ">> clear")
        // A null where clause removes every row but keeps the table; CHANNEL_TABLE_DROP removes
        // the table itself.
        delete("sendbird_channel_table", null, null)
    }

    /**
     * Row-to-entity hook for ContentProvider, sharing the rebuild logic used by this class's own
     * reads.
     */
    override fun cursorToEntity(cursor: Cursor): GroupChannel? {
        return channelFromCursor(cursor)
    }

    /**
     * Keys must match the column names in CHANNEL_TABLE_CREATE. Booleans are stored as 1 or 0, the
     * form the filters in fetchFromQuery compare against.
     */
    override fun toContentValues(entity: GroupChannel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("channel_url", entity.channelUrl)
        contentValues.put("created_at", entity.createdAt)
        contentValues.put(
            "has_last_message",
            if (entity.lastMessage != null) 1 else 0
        )
        contentValues.put("is_frozen", if (entity.isFrozen) 1 else 0)
        contentValues.put("is_super", if (entity.isSuper) 1 else 0)
        contentValues.put("is_broadcast", if (entity.isBroadcast) 1 else 0)
        contentValues.put("is_public", if (entity.isPublic) 1 else 0)
        contentValues.put("custom_type", entity.customType)
        contentValues.put("member_count", entity.memberCount)
        contentValues.put("member_state", entity.myMemberState.value)
        contentValues.put("channel_name", entity.name)
        // Without a last message the creation time is used. For example, an empty channel created
        // at 1000 sorts under LATEST_LAST_MESSAGE as if its last message came at 1000.
        contentValues.put(
            "last_message_ts",
            entity.lastMessage?.createdAt ?: entity.createdAt
        )
        contentValues.put("serialized_data", entity.serialize())
        // Without a synced range, oldest and latest store 0 and prev-done stores 0.
        // channelFromCursor reads an oldest value of 0 as no range.
        contentValues.put("synced_range_oldest", entity.syncedRange?.oldestTs ?: 0L)
        contentValues.put("synced_range_latest", entity.syncedRange?.latestTs ?: 0L)
        contentValues.put(
            "synced_range_prev_done",
            if (entity.syncedRange?.isPrevSyncDone == true) 1 else 0
        )

        return contentValues
    }

    companion object {
        /**
         * The cursor must include the four columns in CHANNEL_COLUMNS_SERIALIZE. The result is
         * null when the blob does not build a GroupChannel.
         */
        private fun channelFromCursor(cursor: Cursor): GroupChannel? {
            val serializedData = cursor.getBlob(cursor.getColumnIndex("serialized_data"))
            val channel = BaseChannel.buildFromSerializedData(serializedData) as? GroupChannel
            val syncedRangeOldest = cursor.getLong(cursor.getColumnIndex("synced_range_oldest"))
            // A range is attached only when oldest is above 0, so a zero from toContentValues
            // leaves the channel without one.
            if (syncedRangeOldest > 0) {
                val syncedRangeLatest =
                    cursor.getLong(cursor.getColumnIndex("synced_range_latest"))
                val isPrevSyncDone = if (cursor.getInt(cursor.getColumnIndex("synced_range_prev_done")) == 1) true else false
                channel?.setSyncedRange(
                    MessageChunk(
                        oldestTs = syncedRangeOldest,
                        latestTs = syncedRangeLatest,
                        isPrevSyncDone = isPrevSyncDone
                    )
                )
            }
            // The flag is set on every channel rebuilt here, whether or not a range was attached.
            channel?.fromDb = true
            return channel
        }

        /**
         * Schema for the channel table, with channel_url as the primary key. The booleans are
         * INTEGER columns defaulting to 0, and the channel object itself is a BLOB.
         */
        const val CHANNEL_TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)"
    }
}
