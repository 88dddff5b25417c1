// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONObject;

import java.util.List;

/** A channel: its url, name and custom type. */
public abstract class BaseChannel {

    public enum MessageTypeFilter { ALL, USER, FILE, ADMIN }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    String url;
    String name;
    String customType;
    long createdAt;

    void update(JSONObject json) {
        url = json.optString("channel_url", "");
        name = json.optString("name", "");
        customType = json.optString("custom_type", "");
        createdAt = json.optLong("created_at");
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCustomType() {
        return customType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public boolean isGroupChannel() {
        return this instanceof GroupChannel;
    }
}
