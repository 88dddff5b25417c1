/*
 * Attaches the parent message to a reply, then tells the collection the reply was added as a
 * pending local message. The parent is looked up first in the collection's in-memory message list
 * by parent id. Only when that misses, and local caching is on, is it loaded from the cache by id.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.log.Logger;

import java.util.Collections;

public final class ParentMessageApplier implements Runnable {

    public final MessageCollection collection;
    public final BaseMessage message;

    public ParentMessageApplier(MessageCollection collection, BaseMessage message) {
        this.collection = collection;
        this.message = message;
    }

    @Override
    public final void run() {
        BaseMessage parentMessage = collection.messageList.get(message.getParentMessageId());
        Logger.d("parent from mem: %s", parentMessage == null ? null : parentMessage.getMessage());
        if (parentMessage == null && SendBird.isUsingLocalCaching()) {
            BaseDataSource dataSource = MessageDataSource.InstanceHolder.instance;
            long parentMessageId = message.getParentMessageId();
            Logger.d(">> MessageDataSource::BaseMessage(), messageId = %s", parentMessageId);
            parentMessage = (BaseMessage) dataSource.runIfCaching(new LoadMessageByIdOp(parentMessageId), null);
            Logger.d("parent from db: %s", parentMessage == null ? null : parentMessage.getMessage());
        }

        // When no parent is found, the message is left without parent data but is still announced
        // below.
        if (parentMessage != null) {
            message.applyParentMessage(parentMessage);
        }
        // The lookup may run off the UI thread, but the collection is notified on the UI thread,
        // after the parent has been applied.
        SendBird.runOnUIThread(new Runnable() {
            @Override
            public final void run() {
                MessageCollection.notifyMessagesAdded(collection, CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, Collections.singletonList(message));
            }
        });
    }
}
