/*
 * Receives local message events from MessageDataSource for one collection and turns them into
 * collection events; registerHandlers stores it under localMessageHandlerId. Events for other
 * channels are dropped. Upsert results are filtered by type and by the list params, then routed:
 * new pending messages are added, failures and resends become updates, and messages that became
 * sent are merged directly. When newer pages remain, a sent message is handled after a loadNext
 * through SentMessageCallback.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.log.Logger;

import java.util.Collections;
import java.util.List;

public final class LocalMessageListener implements MessageDataSource.MessageDataSourceListener {
    @NonNull
    public final MessageCollection collection;

    public LocalMessageListener(MessageCollection collection) {
        this.collection = collection;
    }

    /**
     * Cancellations are reported as updates without checking the params and without changing the
     * message list.
     */
    @Override
    public final void onLocalMessageCanceled(@NonNull BaseMessage message) {
        if (!collection.isCurrentChannel(message.getChannelUrl())) {
            return;
        }

        MessageCollection.notifyMessagesUpdated(collection, CollectionEventSource.LOCAL_MESSAGE_CANCELED, Collections.singletonList(message));
    }

    @Override
    @UiThread
    public final void onUpsertResult(@NonNull MessageUpsertResult result) {
        Logger.d("upsert result: %s", result.toString());

        BaseMessage upsertedMessage = result.upsertedMessage;
        BaseMessage deletedMessage = result.deletedMessage;
        if (!collection.isCurrentChannel(upsertedMessage.getChannelUrl())) {
            Logger.d("doesn't belong to current channel. current: %s, upserted channel: %s", collection.channel.url, upsertedMessage.getChannelUrl());
            return;
        }

        // A NOTHING result produces no event.
        if (result.type == MessageUpsertResult.UpsertType.NOTHING) {
            Logger.d("result type NOTHING");
            return;
        }

        // Messages the params would not include are ignored for every upsert type below.
        if (!collection.params.belongsTo(upsertedMessage)) {
            Logger.d("message doesn't belong to param");
            return;
        }

        List<BaseMessage> list = Collections.singletonList(upsertedMessage);
        switch (result.type) {
            case PENDING_CREATED:
                // A reply (parentMessageId above 0) is handed to ParentMessageApplier on the work
                // executor instead of being announced here. A top-level pending message is
                // announced as added right away.
                if (upsertedMessage.getParentMessageId() > 0) {
                    Logger.d("messageId: %s, parentMessageId: %s", upsertedMessage.getMessageId(), upsertedMessage.getParentMessageId());
                    ParentMessageApplier applier = new ParentMessageApplier(collection, upsertedMessage);
                    collection.workExecutor.submit(applier);
                } else {
                    MessageCollection.notifyMessagesAdded(collection, CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, list);
                }

                break;
            case PENDING_TO_FAILED:
                // The failure is announced only when the result also carries a deleted message.
                if (deletedMessage != null) {
                    MessageCollection.notifyMessagesUpdated(collection, CollectionEventSource.LOCAL_MESSAGE_FAILED, list);
                }

                break;
            case FAILED_TO_PENDING:
                // The resend is announced as an update without a list change or any further
                // checks.
                MessageCollection.notifyMessagesUpdated(collection, CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, list);
                break;
            case PENDING_TO_SUCCEEDED:
            case FAILED_TO_SUCCEEDED:
                // With no newer pages left, the sent message is inserted into the list directly.
                // An empty return from the insert produces no event. The synced end moves up to
                // the message's time only while the channel is marked synced.
                if (!collection.hasNextMessages) {
                    list = collection.messageList.insertAllIfNotExist(list);
                    if (list.size() >= 1) {
                        if (collection.channelSynced.get()) {
                            collection.syncedEndTs.setIfBigger(list.get(0).getCreatedAt());
                        }

                        MessageCollection.notifyMessagesUpdated(collection, CollectionEventSource.EVENT_MESSAGE_SENT, list);
                    }
                } else {
                    // With newer pages still pending, a loadNext runs first. SentMessageCallback
                    // then reports either the sent message or the deleted copy, depending on what
                    // the list holds afterwards. Without a deleted message nothing happens on this
                    // path.
                    if (deletedMessage != null) {
                        collection.loadNext(new SentMessageCallback(this, upsertedMessage, list, deletedMessage));
                    }
                }

                break;
            default:
                break;
        }
    }
}
