// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
// Channels, their messages, read receipts and typing state are kept by the app's backend (stubs/
// server); a sent message is stored there and comes back in the channel's message list.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GroupChannel extends BaseChannel {

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelMarkAsReadHandler {
        void onResult(SendBirdException e);
    }

    List<Member> members = new ArrayList<>();
    List<User> typingUsers = new ArrayList<>();
    final Map<String, Long> readReceipts = new HashMap<>();
    final Map<String, Long> deliveryReceipts = new HashMap<>();
    int unreadMessageCount;

    GroupChannel(JSONObject json) {
        update(json);
    }

    @Override
    void update(JSONObject json) {
        super.update(json);
        members = new ArrayList<>();
        JSONArray list = json.optJSONArray("members");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject member = list.optJSONObject(i);
            if (member != null) {
                members.add(new Member(member));
            }
        }
        typingUsers = new ArrayList<>();
        JSONArray typing = json.optJSONArray("typing_users");
        for (int i = 0; typing != null && i < typing.length(); i++) {
            JSONObject user = typing.optJSONObject(i);
            if (user != null) {
                typingUsers.add(new User(user));
            }
        }
        readReceipts.clear();
        putAll(json.optJSONObject("read_receipt"), readReceipts);
        deliveryReceipts.clear();
        putAll(json.optJSONObject("delivery_receipt"), deliveryReceipts);
        unreadMessageCount = json.optInt("unread_message_count");
    }

    private static void putAll(JSONObject json, Map<String, Long> into) {
        if (json == null) {
            return;
        }
        JSONArray names = json.names();
        for (int i = 0; names != null && i < names.length(); i++) {
            String key = names.optString(i);
            into.put(key, json.optLong(key));
        }
    }

    /** Fetches the channel with the given url. */
    public static void getChannel(final String channelUrl, final GroupChannelGetHandler handler) {
        ChatServer.async(() -> new GroupChannel(ChatServer.get("/group_channels/" + SendBird.encode(channelUrl))),
                (channel, e) -> {
                    if (handler != null) {
                        handler.onResult(channel, e);
                    }
                });
    }

    public List<Member> getMembers() {
        return Collections.unmodifiableList(members);
    }

    public int getMemberCount() {
        return members.size();
    }

    public List<User> getTypingUsers() {
        return Collections.unmodifiableList(typingUsers);
    }

    public boolean isTyping() {
        return !typingUsers.isEmpty();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /** Members other than the sender who have not read up to this message. */
    public int getUnreadMemberCount(BaseMessage message) {
        return countBehind(readReceipts, message);
    }

    /** Members other than the sender whose app has not yet received this message. */
    public int getUndeliveredMemberCount(BaseMessage message) {
        Map<String, Long> delivered = new HashMap<>(deliveryReceipts);
        for (Map.Entry<String, Long> read : readReceipts.entrySet()) {
            Long at = delivered.get(read.getKey());
            if (at == null || at < read.getValue()) {
                delivered.put(read.getKey(), read.getValue());
            }
        }
        return countBehind(delivered, message);
    }

    private int countBehind(Map<String, Long> receipts, BaseMessage message) {
        if (message == null) {
            return 0;
        }
        String senderId = message.getSender() == null ? null : message.getSender().getUserId();
        int count = 0;
        for (Member member : members) {
            if (member.getUserId().equals(senderId)) {
                continue;
            }
            Long at = receipts.get(member.getUserId());
            if (at == null || at < message.getCreatedAt()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Up to prevLimit messages created before timestamp (at it too when isInclusive), newest first
     * when reverse, keeping only the given custom type and senders when they are set.
     */
    public void getPreviousMessagesByTimestamp(final long timestamp, final boolean isInclusive, final int prevLimit,
                                               final boolean reverse, final MessageTypeFilter messageType,
                                               final String customType, final List<String> senderUserIds,
                                               final boolean includeMetaArray, final GetMessagesHandler handler) {
        ChatServer.async(() -> {
            StringBuilder path = new StringBuilder("/group_channels/").append(SendBird.encode(url))
                    .append("/messages?message_ts=").append(timestamp)
                    .append("&prev_limit=").append(prevLimit)
                    .append("&next_limit=0&include=").append(isInclusive)
                    .append("&reverse=").append(reverse)
                    .append("&message_type=").append(messageType == null ? "ALL" : messageType.name())
                    .append("&with_sorted_meta_array=").append(includeMetaArray);
            if (customType != null) {
                path.append("&custom_type=").append(SendBird.encode(customType));
            }
            if (senderUserIds != null && !senderUserIds.isEmpty()) {
                path.append("&sender_ids=").append(SendBird.encode(android.text.TextUtils.join(",", senderUserIds)));
            }
            JSONArray list = ChatServer.get(path.toString()).optJSONArray("messages");
            List<BaseMessage> messages = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject message = list.optJSONObject(i);
                if (message != null) {
                    messages.add(BaseMessage.fromJson(message));
                }
            }
            return messages;
        }, (messages, e) -> {
            if (handler != null) {
                handler.onResult(e == null ? messages : null, e);
            }
        });
    }

    /** Sends a user message as the current user; the server stores it and gives it its id. */
    public UserMessage sendUserMessage(final UserMessageParams params, final SendUserMessageHandler handler) {
        final User user = SendBird.getCurrentUser();
        if (user == null) {
            if (handler != null) {
                handler.onSent(null, new SendBirdException("Connection must be made before you send message.",
                        SendBirdException.ERR_CONNECTION_REQUIRED));
            }
            return null;
        }
        final String requestId = UUID.randomUUID().toString();
        ChatServer.async(() -> {
            JSONObject body;
            try {
                body = params.toJson();
                body.put("user_id", user.getUserId());
                body.put("req_id", requestId);
            } catch (JSONException e) {
                throw new SendBirdException(e.getMessage(), SendBirdException.ERR_INVALID_PARAMETER);
            }
            return (UserMessage) BaseMessage.fromJson(
                    ChatServer.post("/group_channels/" + SendBird.encode(url) + "/messages", body));
        }, (message, e) -> {
            if (handler != null) {
                handler.onSent(message, e);
            }
        });
        // This stub always returns null. The SDK differs: it returns the pending message at once,
        // before the handler gets the sent one.
        return null;
    }

    /** Marks every message of the channel read by the current user. */
    public void markAsRead(final GroupChannelMarkAsReadHandler handler) {
        final User user = SendBird.getCurrentUser();
        if (user == null) {
            if (handler != null) {
                handler.onResult(new SendBirdException("Connection must be made first.",
                        SendBirdException.ERR_CONNECTION_REQUIRED));
            }
            return;
        }
        ChatServer.async(() -> {
            JSONObject body = new JSONObject();
            try {
                body.put("user_id", user.getUserId());
            } catch (JSONException e) {
                throw new SendBirdException(e.getMessage(), SendBirdException.ERR_INVALID_PARAMETER);
            }
            return ChatServer.put("/group_channels/" + SendBird.encode(url) + "/messages/mark_as_read", body);
        }, (json, e) -> {
            if (e == null) {
                readReceipts.put(user.getUserId(), System.currentTimeMillis());
                unreadMessageCount = 0;
                for (SendBird.ChannelHandler channelHandler : SendBird.channelHandlers()) {
                    channelHandler.onReadReceiptUpdated(this);
                }
            }
            if (handler != null) {
                handler.onResult(e);
            }
        });
    }

    public void startTyping() {
        typing(true);
    }

    public void endTyping() {
        typing(false);
    }

    private void typing(final boolean start) {
        final User user = SendBird.getCurrentUser();
        if (user == null) {
            return;
        }
        ChatServer.async(() -> {
            JSONObject body = new JSONObject();
            try {
                body.put("user_id", user.getUserId());
            } catch (JSONException e) {
                throw new SendBirdException(e.getMessage(), SendBirdException.ERR_INVALID_PARAMETER);
            }
            String path = "/group_channels/" + SendBird.encode(url) + "/typing";
            return start ? ChatServer.post(path, body) : ChatServer.delete(path + "?user_id=" + SendBird.encode(user.getUserId()));
        }, null);
    }
}
