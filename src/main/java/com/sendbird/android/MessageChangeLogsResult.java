/*
 * Parses one channel's message change-log response into updated messages, deleted message ids, the
 * paging token, the has-more flag and the newest timestamp it contains. All parsing happens in the
 * constructor, which throws if next, has_more, updated, deleted or a deleted entry's message_id is
 * absent.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.utils.AtomicLongEx;

import java.util.ArrayList;

public final class MessageChangeLogsResult {
    @NonNull
    public final JsonObject response;
    @NonNull
    public final ArrayList<BaseMessage> updatedMessages;
    @NonNull
    public final ArrayList<Long> deletedMessageIds;
    @NonNull
    public final String token;
    public final boolean hasMore;
    /**
     * The largest of each parsed message's created or updated time and each deletion's deleted_at;
     * 0 when none of these is present.
     */
    public final long latestUpdatedTs;

    public MessageChangeLogsResult(@NonNull BaseChannel channel, @NonNull JsonObject response) {
        this.response = response;
        this.updatedMessages = new ArrayList<>();
        this.deletedMessageIds = new ArrayList<>();

        this.token = response.get("next").getAsString();
        this.hasMore = response.get("has_more").getAsBoolean();

        AtomicLongEx latestUpdatedTs = new AtomicLongEx(0);
        JsonArray updatedMessagesJson = response.get("updated").getAsJsonArray();
        for (int i = 0; i < updatedMessagesJson.size(); i++) {
            // Messages are built with this channel's URL and type. Entries for which fromJson
            // returns null are left out of both the list and the timestamp.
            final BaseMessage message = BaseMessage.fromJson(
                updatedMessagesJson.get(i), channel.getUrl(), channel.channelType());

            if (message != null) {
                // Example: createdAt 1000 with updatedAt 0 counts as 1000; updatedAt 1500 counts
                // as 1500.
                long updatedTs = Math.max(message.getCreatedAt(), message.getUpdatedAt());
                latestUpdatedTs.setIfBigger(updatedTs);

                this.updatedMessages.add(message);
            }
        }

        JsonArray deletedMessagesJson = response.get("deleted").getAsJsonArray();
        for (JsonElement rawJson : deletedMessagesJson) {
            final JsonObject messageJson = rawJson.getAsJsonObject();
            // A deletion without deleted_at still adds its id but does not move the timestamp.
            if (messageJson.has("deleted_at")) {
                final long ts = messageJson.get("deleted_at").getAsLong();
                latestUpdatedTs.setIfBigger(ts);
            }

            deletedMessageIds.add(messageJson.get("message_id").getAsLong());
        }

        this.latestUpdatedTs = latestUpdatedTs.get();
    }

    @Override
    public final String toString() {
        return "MessageChangeLogsResult{" +
            "response=" + response +
            ", updatedMessages=" + updatedMessages +
            ", deletedMessageIds=" + deletedMessageIds +
            ", token='" + token + '\'' +
            ", hasMore=" + hasMore +
            ", latestUpdatedTs=" + latestUpdatedTs +
            '}';
    }
}
