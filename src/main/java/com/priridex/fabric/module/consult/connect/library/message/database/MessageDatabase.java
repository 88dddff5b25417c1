/*
 * Defines the reactive operations on a conversation's messages: paged fetches, lookup by content
 * type, sending, updating fields by id, and streams of new and changed messages.
 */
package com.priridex.fabric.module.consult.connect.library.message.database;

import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageDatabase {

    Observable<Messages> fetchMessagesFor(final String conversationId, final long limit);

    Observable<Messages> fetchNextMessagesFor(final String conversationId, final Message lastMessage, final long limit);

    Observable<Message> fetchMessagesByContentTypeFor(final String conversationId, final int contentType);

    /**
     * Takes and emits the smaller write model, Message.FirebaseMessage, rather than a full
     * Message.
     */
    Observable<Message.FirebaseMessage> sendMessage(final String conversationId, final Message.FirebaseMessage message);

    Observable<Map<String, Object>> updateMessage(final String id, final Map<String, Object> fields);

    Observable<Message> observeMessagesFor(final String conversationId);

    Observable<Message> observeMessageUpdatesFor(final String conversationId);
}
