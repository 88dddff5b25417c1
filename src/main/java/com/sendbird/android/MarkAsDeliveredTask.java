/*
 * Background job that reports a message as delivered in a group channel. When a current user
 * exists and the response carries ts, it records that timestamp as the user's delivered time on
 * the channel. The request body holds the user ID, the message ID if it is positive, and ts if it
 * is positive. A non-empty session key is sent in a Session-Key header.
 */
package com.sendbird.android;

import android.text.TextUtils;

import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

public final class MarkAsDeliveredTask extends JobTask {
    public final GroupChannel channel;
    public final long messageId;
    public final String sessionKey;
    public final long timestamp;

    public MarkAsDeliveredTask(GroupChannel groupChannel, long messageId, String sessionKey) {
        this.channel = groupChannel;
        this.messageId = messageId;
        this.timestamp = 0L;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object call() throws Exception {
        APIClient apiClient = APIClient.getInstance();
        GroupChannel groupChannel = this.channel;
        String channelUrl = groupChannel.url;
        apiClient.getClass();
        String url = String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASDELIVERED.publicUrl(), API.urlEncodeUTF8(channelUrl));
        JsonObject jsonObject = new JsonObject();
        if (SendBird.getCurrentUser() != null) {
            jsonObject.addProperty("user_id", SendBird.getCurrentUser().getUserId());
        }
        // A message ID of zero or less is left out of the body.
        if (this.messageId > 0L) {
            jsonObject.addProperty("message_id", this.messageId);
        }
        if (this.timestamp > 0L) {
            jsonObject.addProperty("ts", this.timestamp);
        }
        String key = this.sessionKey;
        // A null or empty session key means a null header map, so no extra header is sent.
        Map<String, String> map = key != null && !TextUtils.isEmpty(key) ? Collections.singletonMap("Session-Key", key) : null;
        JsonElement jsonElement = apiClient.sendJsonRequest(url, jsonObject, map);
        Logger.d("++ mark as delivered response : " + jsonElement);
        // Without a current user the response is returned untouched; the channel is updated from
        // the ts in the response, not from the request.
        if (SendBird.getCurrentUser() != null) {
            JsonObject responseObject = jsonElement.getAsJsonObject();
            if (responseObject.has("ts")) {
                groupChannel.updateDeliveredTs(responseObject.get("ts").getAsLong(), SendBird.getCurrentUser().getUserId());
            }
        }
        return jsonElement;
    }
}
