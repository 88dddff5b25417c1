/*
 * Stores chat messages in one SQLite table and reads them back, with each row keeping the full
 * message as a serialized blob next to the columns that filters use. Writes go through the write
 * handle, and multi-row changes are wrapped in transactions so that a failure rolls back the whole
 * batch. upsert is the main write path. It first removes unsent local copies that a sent message
 * replaces, then inserts or updates the row, then refreshes any stored replies. Reads build
 * queries from sending status, channel and list parameters, then turn each serialized_data blob
 * back into a message.
 */
package com.sendbird.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.db.MessageDao;
import com.sendbird.android.log.Logger;
import com.sendbird.android.log.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SqliteMessageDao extends ContentProvider<BaseMessage> implements MessageDao {

    /**
     * In this class this array serves only as the projection for the count queries, which count
     * rows through the cursor rather than reading these columns.
     */
    public static final String[] columnNames = new String[]{
        "channel_url",
        "message_id",
        "request_id",
        "created_at",
        "updated_at",
        "sending_status",
        "custom_type",
        "sender_user_id",
        "message_type",
        "parent_message_id",
        "is_reply_to_channel",
        "auto_resend_registered",
        "poll_id",
        "serialized_data"
    };
    /**
     * Always filters on sending status. Only when a channel is given does it add a channel_url
     * filter, so a null channel searches every channel. Both values are escaped string literals,
     * for example sending_status = 'pending' AND channel_url = 'url'.
     */
    public static SQLiteQueryBuilder buildBaseQuery(@Nullable BaseChannel channel, @NonNull BaseMessage.SendingStatus status) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("sendbird_message_table");
        queryBuilder.appendWhere("sending_status = ");
        queryBuilder.appendWhereEscapeString(status.getValue());
        if (channel != null) {
            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("channel_url = ");
            queryBuilder.appendWhereEscapeString(channel.getUrl());
        }
        return queryBuilder;
    }

    /**
     * Starts from SUCCEEDED rows only, so pending and failed messages never appear in list
     * results. Each later block adds one AND condition only when its parameter actually restricts
     * the result.
     */
    public static SQLiteQueryBuilder buildFilteredQuery(@NonNull BaseChannel channel, @NonNull MessageListParams params) {
        SQLiteQueryBuilder builder = buildBaseQuery(channel, BaseMessage.SendingStatus.SUCCEEDED);

        // Custom type
        {
            Collection<String> customTypes = params.customTypes();
            // An empty collection or one holding "*" means any custom type, so no condition is
            // added.
            if (!customTypes.isEmpty() && !customTypes.contains("*")) {
                builder.appendWhere(" AND ");
                builder.appendWhere("custom_type IS NOT NULL AND custom_type IN " +
                    ContentProvider.toSqlList(new ArrayList<>(customTypes)));
            }
        }

        // Sender user Id
        {
            List<String> senderUserIds = params.getSenderUserIds();
            // A null list adds no sender condition.
            if (senderUserIds != null) {
                builder.appendWhere(" AND ");
                builder.appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN " + ContentProvider.toSqlList(senderUserIds));
            }
        }

        // Message Type
        {
            BaseChannel.MessageTypeFilter msgTypeFilter = params.getMessageType();
            // A null filter or ALL leaves message types unrestricted.
            if (msgTypeFilter != null && msgTypeFilter != BaseChannel.MessageTypeFilter.ALL) {
                builder.appendWhere(" AND ");
                builder.appendWhere("message_type = ");
                builder.appendWhereEscapeString(msgTypeFilter.value());
            }
        }

        // ReplyType
        {
            ReplyTypeFilter replyTypeFilter = params.getReplyTypeFilter();
            // Switching on a null enum throws NullPointerException, so the filter must be
            // non-null. NONE keeps only rows with no parent; ONLY_REPLY_TO_CHANNEL also keeps
            // replies flagged as sent to the channel; any other value adds nothing.
            switch (replyTypeFilter) {
                case NONE:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("parent_message_id <= 0");
                    break;
                case ONLY_REPLY_TO_CHANNEL:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("(");
                    builder.appendWhere("parent_message_id <= 0");
                    builder.appendWhere(" OR ");
                    builder.appendWhere("is_reply_to_channel = 1");
                    builder.appendWhere(")");
                    break;
                default:
                    break;
            }
        }

        return builder;
    }

    /**
     * Needs a cursor that is positioned on a row and includes serialized_data. The filter columns
     * are not read, because the blob alone rebuilds the message. Callers skip a null result.
     */
    @Nullable
    public static BaseMessage readMessage(@NonNull Cursor c) {
        byte[] serialized = c.getBlob(c.getColumnIndex("serialized_data"));
        return BaseMessage.buildFromSerializedData(serialized);
    }

    /**
     * message_type is derived from the runtime class: UserMessage maps to USER, FileMessage to
     * FILE, and any other class to ADMIN. A message with no sender is stored with an empty string
     * as its sender id.
     */
    public static ContentValues toContentValues(@NonNull BaseMessage m) {
        ContentValues cv = new ContentValues();
        cv.put("channel_url", m.getChannelUrl());
        cv.put("message_id", m.getMessageId());
        cv.put("request_id", m.getRequestId());
        cv.put("created_at", m.getCreatedAt());
        cv.put("updated_at", m.getUpdatedAt());
        cv.put("sending_status", m.sendingStatus.getValue());
        cv.put("custom_type", m.getCustomType());
        cv.put("sender_user_id", m.getSender() != null ? m.getSender().userId : "");
        cv.put("message_type", (m instanceof UserMessage) ? BaseChannel.MessageTypeFilter.USER.value() : (m instanceof FileMessage) ? BaseChannel.MessageTypeFilter.FILE.value() : BaseChannel.MessageTypeFilter.ADMIN.value());
        cv.put("parent_message_id", m.getParentMessageId());
        cv.put("is_reply_to_channel", m.isReplyToChannel());
        cv.put("serialized_data", m.serialize());
        cv.put("auto_resend_registered", m.autoResendRegistered);

        return cv;
    }

    /**
     * Reads use readDb, while the transactions in this class are opened on writeDb.
     */
    public SqliteMessageDao(@NonNull SQLiteDatabase readDb, @NonNull SQLiteDatabase writeDb) {
        super(readDb, writeDb);
    }

    @Override
    public final void clear() {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::clear()");
        this.delete("sendbird_message_table", null, null);
    }

    /**
     * Counts every row by loading a cursor over the whole table. If the query returns null, the
     * method returns 0.
     */
    @Override
    public final int count() {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::count()");
        Cursor c = null;
        try {
            c = this.query("sendbird_message_table", columnNames, null, null, null, null);
            if (c != null) {
                return c.getCount();
            }
        } finally {
            // This runs before the return value in the try block reaches the caller, so the cursor
            // is closed on every path.
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }

        return 0;
    }

    @Override
    public final int countIn(@NonNull String channelUrl) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::count()");
        Cursor c = null;
        try {
            c = this.query("sendbird_message_table", columnNames, "channel_url = ?", new String[]{channelUrl}, null, null);
            if (c != null) {
                int count = c.getCount();
                Logger.dt(Tag.DB, ">> MessageDaoImpl::count(). count: %s", count);
                return count;
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }

        return 0;
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has this message id.
     */
    @Override
    public final int delete(long msgId) {
        Logger.dt(Tag.DB, "delete messageId: %s", msgId);
        return this.delete("sendbird_message_table", "message_id = ?", new String[]{String.valueOf(msgId)});
    }

    @Override
    public final int deleteAll(@NonNull String channelUrl) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl=%s", channelUrl);
        return this.delete("sendbird_message_table", "channel_url = ?", new String[]{channelUrl});
    }

    /**
     * All the per-channel deletes run in one transaction. If any of them throws, endTransaction
     * runs without the success mark, so none of the deletes are kept.
     */
    @Override
    public final int deleteAll(@NonNull List<String> channelUrls) {
        final SQLiteDatabase writeDb = this.writeDb;
        Logger.dt(Tag.DB, ">> MessageDaoImpl::deleteAll(), channelUrl size=%s", channelUrls.size());
        int totalCount = 0;
        try {
            writeDb.beginTransaction();
            for (String channelUrl : channelUrls) {
                totalCount += this.deleteAll(channelUrl);
            }
            writeDb.setTransactionSuccessful();
        } finally {
            writeDb.endTransaction();
        }

        return totalCount;
    }

    @Override
    public final int deleteAllBefore(String channelUrl, long ts) {
        Logger.dt(Tag.DB, "deleteAllBefore() in channel: %s, ts: %s", channelUrl, ts);
        int affectedRows = this.delete("sendbird_message_table", "channel_url =? AND created_at <= ?", new String[]{channelUrl, String.valueOf(ts)});
        Logger.dt(Tag.DB, "deleteAllBefore(). affectedRows: %s", affectedRows);
        return affectedRows;
    }

    @Override
    public final int deleteAllByIds(@NonNull List<Long> messageIds) {
        final SQLiteDatabase writeDb = this.writeDb;
        Logger.dt(Tag.DB, ">> MessageDaoImpl::deleteAllByIds(), size=%s", messageIds.size());

        // Returns before opening a transaction when there is nothing to delete.
        if (messageIds.isEmpty()) {
            return 0;
        }

        int affectedRows = 0;

        try {
            writeDb.beginTransaction();
            for (long messageId : messageIds) {
                // The id is written straight into the where clause as a long literal, so no
                // selection arguments are passed.
                int rowCount = this.delete("sendbird_message_table", "message_id=" + messageId, null);
                Logger.dt(Tag.DB, "deleteAllByIds(). [%s] affectedRows : %s", messageId, rowCount);
                affectedRows += rowCount;
            }
            writeDb.setTransactionSuccessful();
        } finally {
            writeDb.endTransaction();
        }

        return affectedRows;
    }

    @Override
    public final boolean deleteAllFailedMessages(@NonNull BaseChannel channel) {
        Logger.dt(Tag.DB, "deleteAllFailedMessages in channel: %s", channel.getUrl());

        // Removes every FAILED row of the channel. The result is true when at least one row went.
        int affectedRows = this.delete("sendbird_message_table", "channel_url=? AND sending_status=?", new String[]{channel.getUrl(), BaseMessage.SendingStatus.FAILED.getValue()});
        return (affectedRows >= 1);
    }

    @NonNull
    @Override
    public final List<String> deleteFailedMessages(@NonNull BaseChannel channel, @NonNull List<BaseMessage> failedMessages) {
        Logger.dt(Tag.DB, "deleteFailedMessages in channel: %s, messages: %s", channel.getUrl(), failedMessages.size());

        List<String> result = new ArrayList<>();

        for (BaseMessage msg : failedMessages) {
            Logger.dt(Tag.DB, "deleteFailedMessage in channel: %s, messageId: %s, requestId: %s", channel.getUrl(), msg.getMessageId(), msg.getRequestId());
            {
                boolean res = false;
                if (msg.getSendingStatus() == BaseMessage.SendingStatus.FAILED) {
                    int affectedRows = this.delete("sendbird_message_table", "channel_url=? AND request_id=? AND sending_status=?",
                                    new String[]{channel.getUrl(), msg.getRequestId(), BaseMessage.SendingStatus.FAILED.getValue()});
                    res = affectedRows >= 1;
                }
                if (res) {
                    result.add(msg.getRequestId());
                }
            }
        }

        return result;
    }

    @NonNull
    @Override
    public final List<BaseMessage> deleteInvalidAndLoadAllPendingMessages() {
        Logger.dt(Tag.DB, "deleteInvalidAndLoadAllPendingMessages");

        final SQLiteDatabase writeDb = this.writeDb;
        writeDb.beginTransaction();
        List<BaseMessage> result;
        try {
            List<BaseMessage> pendingMessages = this.loadAllPendingMessages();

            // Screen invalid messages; pending messages older than 3 days are expired
            long validTimestamp = System.currentTimeMillis() - 259200000L;
            for (BaseMessage msg : pendingMessages) {
                if (!msg.autoResendRegistered) {
                    // This message isn't registered for auto-resend. Update it as failed.
                    BaseMessage clonedMessage = BaseMessage.clone(msg);
                    clonedMessage.sendingStatus = BaseMessage.SendingStatus.FAILED;
                    clonedMessage.errorCode = 800180;
                    this.upsert(clonedMessage);
                } else {
                    // This message has been expired (timeout). Update it as failed.
                    if (msg.getCreatedAt() < validTimestamp) {
                        BaseMessage clonedMessage = BaseMessage.clone(msg);
                        clonedMessage.sendingStatus = BaseMessage.SendingStatus.FAILED;
                        clonedMessage.autoResendRegistered = false;
                        this.upsert(clonedMessage);
                    }
                }
            }

            // Reloading after the updates means the result holds only messages that are still
            // registered and not past the cutoff.
            result = this.loadAllPendingMessages();
            writeDb.setTransactionSuccessful();
        } finally {
            writeDb.endTransaction();
        }

        return result;
    }

    @NonNull
    @Override
    public final List<Boolean> deleteLocalMessages(@NonNull List<BaseMessage> messages) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::deleteLocalMessages()");
        final SQLiteDatabase writeDb = this.writeDb;
        writeDb.beginTransaction();

        List<Boolean> result;
        try {
            result = new ArrayList<>();
            for (BaseMessage msg : messages) {
                result.add(this.deleteSupersededByRequestId(msg));
            }

            writeDb.setTransactionSuccessful();
        } finally {
            writeDb.endTransaction();
        }
        return result;
    }

    /**
     * Only a SUCCEEDED message can replace other rows. Its request id is used to delete every
     * stored row with that id that is not SUCCEEDED, such as a local pending or failed copy. For
     * any other status the method leaves the database alone and returns false.
     */
    public final boolean deleteSupersededByRequestId(@NonNull BaseMessage message) {
        if (message.getSendingStatus() == BaseMessage.SendingStatus.SUCCEEDED) {
            int affectedRows = this.delete("sendbird_message_table", "request_id=? AND NOT sending_status=?", new String[]{message.getRequestId(), BaseMessage.SendingStatus.SUCCEEDED.getValue()});
            return affectedRows >= 1;
        }

        return false;
    }

    @NonNull
    public final ArrayList queryMessages(@NonNull SQLiteQueryBuilder builder, @NonNull String ordering, int count) {
        Logger.dt(Tag.DB, "loadMessage(), query builder: %s, order: %s, limit: %s", builder.toString(), ordering, count);

        ArrayList<BaseMessage> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = builder.query(readDb, new String[]{"serialized_data"}, null, null, null, null, ordering, count >= 0 ? String.valueOf(count) : null);
            if (cursor == null || cursor.getCount() == 0) {
                return result;
            }

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BaseMessage msg = readMessage(cursor);
                if (msg != null) {
                    result.add(msg);
                }
                cursor.moveToNext();
            }

            Logger.dt(Tag.DB, "++ total fetched message size=%s", result.size());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        Logger.dt(Tag.DB, "loadMessage(). size: %s", result.size());
        return result;
    }

    @Nullable
    @Override
    public final BaseMessage get(long msgId) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::getMessage()");
        Cursor cursor = null;
        try {
            cursor = this.query("sendbird_message_table", new String[]{"serialized_data"}, "message_id = ?", new String[]{String.valueOf(msgId)}, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                return readMessage(cursor);
            }

            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    @Override
    public final int getCountInChunk(@NonNull GroupChannel channel) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::getChunkMessageCount(%s). chunk=%s", channel.url, channel.messageChunk);
        MessageChunk chunk = channel.messageChunk;
        if (chunk == null) return 0;
        String[] where = new String[]{channel.url, String.valueOf(chunk.oldestTs), String.valueOf(chunk.latestTs)};
        Cursor c = null;
        try {
            c = this.query("sendbird_message_table", columnNames,
                "channel_url = ? AND created_at >= ? AND created_at <= ?",
                where,
                null,
                null);
            if (c != null) {
                int count = c.getCount();
                Logger.dt(Tag.DB, ">> MessageDaoImpl::getChunkMessageCount(). count: %s", count);
                return count;
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }

        return 0;
    }

    @Nullable
    @Override
    public final BaseMessage getOldestMessage() {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::getOldestMessage()");
        Cursor cursor = null;
        try {
            cursor = this.query("sendbird_message_table", new String[]{"serialized_data"}, null, null, "created_at ASC", String.valueOf(1));
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                return readMessage(cursor);
            }
            return null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Rewrites every stored reply whose parent_message_id is this message's id so that it carries
     * the new parent data. Each write goes through update, so a reply is skipped if its stored
     * updated_at is newer than the reply's own.
     */
    public final void updateChildrenParent(@NonNull BaseMessage parentMsg) {
        Logger.dt(Tag.DB, "updateParentMessageInChildMessage, parent messageId: %s", parentMsg.getMessageId());
        Cursor cursor = null;
        try {
            cursor = this.query("sendbird_message_table", new String[]{"serialized_data"}, "parent_message_id = ?", new String[]{String.valueOf(parentMsg.getMessageId())}, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    BaseMessage childMsg = readMessage(cursor);
                    if (childMsg != null) {
                        childMsg.applyParentMessage(parentMsg);

                        this.update(childMsg);
                    }

                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @NonNull
    @Override
    public final List<BaseMessage> loadAllFailedMessages() {
        Logger.dt(Tag.DB, "loadAllFailedMessages");
        SQLiteQueryBuilder queryBuilder = buildBaseQuery(null, BaseMessage.SendingStatus.FAILED);
        return this.queryMessages(queryBuilder, "created_at ASC", -1);
    }

    @NonNull
    @Override
    public final List<BaseMessage> loadAllPendingMessages() {
        Logger.dt(Tag.DB, "loadAllPendingMessages");
        SQLiteQueryBuilder queryBuilder = buildBaseQuery(null, BaseMessage.SendingStatus.PENDING);
        return this.queryMessages(queryBuilder, "created_at ASC", -1);
    }

    @NonNull
    @Override
    public final List<BaseMessage> loadAutoResendRegisteredMessages() {
        Logger.dt(Tag.DB, "loadAutoResendRegisteredMessages");
        SQLiteQueryBuilder queryBuilder = buildBaseQuery(null, BaseMessage.SendingStatus.PENDING);
        queryBuilder.appendWhere(" AND ");
        queryBuilder.appendWhere("auto_resend_registered = 1");
        return this.queryMessages(queryBuilder, "created_at ASC", -1);
    }

    @NonNull
    @Override
    public final List<BaseMessage> loadFailedMessages(@NonNull BaseChannel channel) {
        Logger.dt(Tag.DB, "loadFailedMessages for channel: %s", channel.getUrl());
        SQLiteQueryBuilder queryBuilder = buildBaseQuery(channel, BaseMessage.SendingStatus.FAILED);
        return this.queryMessages(queryBuilder, "created_at ASC", -1);
    }

    @NonNull
    @Override
    public final List<BaseMessage> loadMessages(long ts, @NonNull BaseChannel channel, @NonNull MessageListParams params) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(), ts=%s, channel: %s, params: %s", ts, channel.getUrl(), params.toString());
        List<BaseMessage> result = new ArrayList<>();

        int nextResultSize = params.getNextResultSize();
        if (nextResultSize > 0) {
            SQLiteQueryBuilder queryBuilder = buildFilteredQuery(channel, params);
            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("created_at > " + ts);

            // Ascending order with a limit picks the nextResultSize rows just after ts.
            ArrayList msgList = queryMessages(queryBuilder, "created_at ASC", nextResultSize);
            Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(). nextResultSize: %s, listSize: %s", nextResultSize, msgList.size());
            result.addAll(msgList);
        }

        // Rows at exactly ts are included when both directions are requested or when inclusive is
        // set. Asking only for previous rows without inclusive leaves them out. This query has no
        // limit.
        boolean includeSameMessageAsTs = (params.getPreviousResultSize() > 0 && params.getNextResultSize() > 0) || params.isInclusive();
        if (includeSameMessageAsTs) {
            SQLiteQueryBuilder queryBuilder = buildFilteredQuery(channel, params);
            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("created_at = " + ts);

            ArrayList msgList = queryMessages(queryBuilder, "created_at ASC", -1);
            Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(). equals listSize: %s", msgList.size());
            // Put in front of the newer rows so that they stay between older and newer.
            result.addAll(0, msgList);
        }

        int previousResultSize = params.getPreviousResultSize();
        if (previousResultSize > 0) {
            SQLiteQueryBuilder queryBuilder = buildFilteredQuery(channel, params);
            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("created_at < " + ts);
            // For a group channel with a positive messageOffsetTs, rows created at or before that
            // timestamp are hidden from older results.
            if (channel instanceof GroupChannel) {
                long channelReadTimestamp = ((GroupChannel) channel).messageOffsetTs;
                if (channelReadTimestamp > 0) {
                    queryBuilder.appendWhere(" AND ");
                    queryBuilder.appendWhere("created_at >" + channelReadTimestamp);
                }
            }

            // Descending order with a limit picks the rows closest to ts. Reversing puts them back
            // in ascending order before they are prepended.
            ArrayList msgList = queryMessages(queryBuilder, "created_at DESC", previousResultSize);

            Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(). prevResultSize: %s, listSize: %s", previousResultSize, msgList.size());
            Collections.reverse(msgList);
            result.addAll(0, msgList);
        }

        if (params.shouldReverse()) {
            Collections.reverse(result);
        }
        Logger.dt(Tag.DB, ">> MessageDaoImpl::loadMessages(). total size: %s", result.size());

        return result;
    }

    @NonNull
    @Override
    public final List<BaseMessage> loadPendingMessages(@NonNull BaseChannel channel) {
        Logger.dt(Tag.DB, "loadPendingMessages in channel: %s", channel.getUrl());
        SQLiteQueryBuilder queryBuilder = buildBaseQuery(channel, BaseMessage.SendingStatus.PENDING);
        return this.queryMessages(queryBuilder, "created_at ASC", -1);
    }

    @Override
    public final long update(@NonNull BaseMessage message) {
        ContentValues cv = toContentValues(message);
        return this.update("sendbird_message_table", cv, "updated_at <= ? AND message_id = ?", new String[]{String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId())});
    }

    @Override
    public final long upsert(@NonNull BaseMessage message) {
        Logger.dt(Tag.DB, ">> MessageDaoImpl::upsert() messageId:[%s], requestId: [%s]", message.getMessageId(), message.getRequestId());

        long result;

        ContentValues cv = toContentValues(message);

        final SQLiteDatabase writeDb = this.writeDb;
        writeDb.beginTransaction();
        try {
            // Done before the insert so that, for example, a pending row with request id r is
            // removed when the sent message with request id r arrives, leaving one row.
            this.deleteSupersededByRequestId(message);

            try {
                // If the insert breaks a table constraint, the same guarded update as update()
                // runs instead. When the stored row is newer, that update changes 0 rows and the
                // result is 0.
                result = insertOrThrow("sendbird_message_table", cv);
            } catch (SQLiteConstraintException e) {
                result = this.update("sendbird_message_table", cv, "updated_at <= ? AND message_id = ?", new String[]{String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId())});
            }

            // Replies are refreshed only when this message has replies and result is not -1.
            if (result != -1L && message.hasReplies()) {
                this.updateChildrenParent(message);
            }

            writeDb.setTransactionSuccessful();
        } finally {
            writeDb.endTransaction();
        }

        return result;
    }

    @Override
    public final boolean upsertAll(@NonNull List<? extends BaseMessage> messages) {
        if (messages.isEmpty()) {
            return false;
        }
        Logger.dt(Tag.DB, ">> MessageDaoImpl::upsertAll()");

        final SQLiteDatabase writeDb = this.writeDb;
        writeDb.beginTransaction();

        try {
            for (BaseMessage message : messages) {
                this.upsert(message);
            }
            writeDb.setTransactionSuccessful();
        } finally {
            writeDb.endTransaction();
        }

        return true;
    }
}
