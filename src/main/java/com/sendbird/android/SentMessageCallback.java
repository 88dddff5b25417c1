/*
 * Finishes a sent-message event that LocalMessageListener deferred behind a loadNext. When the
 * load completes, the collection's list decides the outcome. If the list holds the sent message,
 * the synced end moves up to its time and it is reported as sent. Otherwise the deleted message
 * from the upsert result is reported as deleted.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.Collections;
import java.util.List;

public final class SentMessageCallback implements BaseChannel.GetMessagesHandler {
    public final LocalMessageListener listener;
    public final BaseMessage upsertedMessage;
    public final List<BaseMessage> list;
    public final BaseMessage deletedMessage;

    public SentMessageCallback(LocalMessageListener listener, BaseMessage upsertedMessage, List<BaseMessage> list, BaseMessage deletedMessage) {
        this.listener = listener;
        this.upsertedMessage = upsertedMessage;
        this.list = list;
        this.deletedMessage = deletedMessage;
    }

    @Override
    public final void onResult(List<BaseMessage> list, SendBirdException e) {
        // The load's own list and error are not used, so even a failed load leads to one of the
        // two events.
        if (listener.collection.messageList.contains(upsertedMessage)) {
            listener.collection.syncedEndTs.setIfBigger(
                    upsertedMessage.getCreatedAt()
            );

            MessageCollection.notifyMessagesUpdated(listener.collection, CollectionEventSource.EVENT_MESSAGE_SENT, this.list);
        } else {
            listener.collection.notifyMessagesDeleted(
                    CollectionEventSource.EVENT_MESSAGE_SENT,
                    Collections.singletonList(deletedMessage)
            );
        }
    }
}
