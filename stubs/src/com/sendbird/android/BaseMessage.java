// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A message of a channel as the server keeps it. */
public abstract class BaseMessage {

    public enum SendingStatus { NONE, PENDING, FAILED, SUCCEEDED, CANCELED }

    final long messageId;
    final String requestId;
    final long parentMessageId;
    final String parentMessageText;
    final String channelUrl;
    final String message;
    final String customType;
    final long createdAt;
    final long updatedAt;
    final List<MessageMetaArray> metaArrays;
    final int errorCode;
    final boolean silent;
    final int messageSurvivalSeconds;
    final boolean operatorMessage;
    final Sender sender;
    SendingStatus sendingStatus;

    BaseMessage(JSONObject json) {
        messageId = json.optLong("message_id");
        requestId = json.optString("request_id", "");
        parentMessageId = json.optLong("parent_message_id");
        parentMessageText = json.optString("parent_message_text", null);
        channelUrl = json.optString("channel_url", "");
        message = json.optString("message", "");
        customType = json.optString("custom_type", "");
        createdAt = json.optLong("created_at");
        updatedAt = json.optLong("updated_at");
        errorCode = json.optInt("error_code");
        silent = json.optBoolean("silent");
        messageSurvivalSeconds = json.optInt("message_survival_seconds", -1);
        operatorMessage = json.optBoolean("is_operator_message");
        JSONObject user = json.optJSONObject("user");
        sender = user == null ? null : new Sender(user);
        List<MessageMetaArray> arrays = new ArrayList<>();
        JSONArray sorted = json.optJSONArray("sorted_metaarray");
        if (sorted != null) {
            for (int i = 0; i < sorted.length(); i++) {
                JSONObject item = sorted.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                List<String> values = new ArrayList<>();
                JSONArray value = item.optJSONArray("value");
                if (value != null) {
                    for (int j = 0; j < value.length(); j++) {
                        values.add(value.optString(j));
                    }
                }
                arrays.add(new MessageMetaArray(item.optString("key"), values));
            }
        }
        metaArrays = Collections.unmodifiableList(arrays);
        sendingStatus = messageId > 0 ? SendingStatus.SUCCEEDED : SendingStatus.PENDING;
    }

    static BaseMessage fromJson(JSONObject json) {
        // In this stub, every type other than ADMM becomes a UserMessage, file messages included.
        // The SDK differs: it builds a FileMessage for a file message.
        return "ADMM".equals(json.optString("type")) ? new AdminMessage(json) : new UserMessage(json);
    }

    public long getMessageId() {
        return messageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getParentMessageId() {
        return parentMessageId;
    }

    public String getParentMessageText() {
        return parentMessageText;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomType() {
        return customType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public List<MessageMetaArray> getAllMetaArrays() {
        return metaArrays;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSilent() {
        return silent;
    }

    public int getMessageSurvivalSeconds() {
        return messageSurvivalSeconds;
    }

    public boolean isOperatorMessage() {
        return operatorMessage;
    }

    public Sender getSender() {
        return sender;
    }

    public SendingStatus getSendingStatus() {
        return sendingStatus;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{messageId=" + messageId + ", requestId='" + requestId
                + "', customType='" + customType + "', channelUrl='" + channelUrl + "'}";
    }
}
