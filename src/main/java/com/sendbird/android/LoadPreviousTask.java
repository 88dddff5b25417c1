/*
 * Loads one page of older messages for a collection on its worker executor. It starts from the
 * oldest loaded message and asks the repository for the previous page. It then updates
 * hasPreviousMessages and merges new messages into the sorted list. It moves the synced start back
 * only for server results that continue the synced range. Unlike LoadNextTask it does no cache
 * top-up. Its finally block posts LoadPreviousNotifier on success, early return or error.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPreviousTask implements Runnable {
    public final MessageCollection collection;
    public final BaseChannel.GetMessagesHandler handler;

    public LoadPreviousTask(MessageCollection collection, BaseChannel.GetMessagesHandler handler) {
        this.collection = collection;
        this.handler = handler;
    }

    @Override
    public final void run() {
        AtomicReference<Exception> error = new AtomicReference<>();
        AtomicReference<MessageCollection.MessagesPair> result = new AtomicReference<>();

        try {
            // Any exception from checkState ends up in the error reference and reaches the handler
            // as an error result.
            collection.checkState();

            // When nothing older may exist, the handler receives two empty lists instead of an
            // error.
            if (!collection.hasPrevious()) {
                result.set(new MessageCollection.MessagesPair(new ArrayList<BaseMessage>(), new ArrayList<BaseMessage>()));
                return;
            }

            BaseMessage oldestMessage = collection.messageList.getOldestMessage();
            // With an empty list the page starts at the starting point, otherwise at the oldest
            // message. hasNoGap is true when that message is not before the synced start. Example:
            // oldest at 1000 with syncedStartTs 800 gives true, while 1200 gives false.
            long ts = collection.startingPoint;
            boolean hasNoGap = true;
            if (oldestMessage != null) {
                hasNoGap = oldestMessage.getCreatedAt() >= collection.syncedStartTs.get();
                ts = oldestMessage.getCreatedAt();
            }
            Logger.d(">> MessageCollection::loadPrevious(). oldestMessage: %s, hasNoGap: %s, ts: %s",
                oldestMessage == null ? "null" : oldestMessage.getMessageId(),
                hasNoGap, ts);

            MessageRepository repository = collection.repository;
            Logger.d(">> MessageRepository::loadPrevious()");
            RepositoryMessageLoadResult loadResult = repository.loadPrevious(
                repository.listParams.getPreviousResultSize(), false, ts, true
            );
            boolean fromCache = loadResult.fromCache;
            // hasPreviousMessages stays true only when the count from countMessages reaches the
            // previous result size. With a size of 40, a count of 40 keeps it true and 39 makes it
            // false.
            int messageCount = MessageListParams.countMessages(ts, loadResult.messages);

            Logger.d(">> MessageCollection::loadPrevious(). params size: %s, count : %s",
                collection.params.getPreviousResultSize(), messageCount);

            collection.hasPreviousMessages = messageCount >= collection.params.getPreviousResultSize();

            Logger.d(">> MessageCollection::loadPrevious(). fromCache: %s, messages: %s, messageCount: %s, hasPrevious: %s",
                fromCache, loadResult.messages.size(), messageCount, collection.hasPreviousMessages);

            // The new messages are filtered as in InitTask. Messages that went from pending or
            // failed to sent are moved to the second half of the pair.
            List<BaseMessage> list = collection.messageList.insertAllIfNotExist(loadResult.messages);
            ArrayList<BaseMessage> filteredList = MessageCollection.filterUpsertedMessages(list, loadResult.upsertResults);
            result.set(new MessageCollection.MessagesPair(filteredList, loadResult.upsertedToSentMessages()));

            // With an empty list there is no oldest message for the synced update. The result set
            // above is still posted from finally.
            if (collection.messageList.size() == 0) {
                return;
            }

            Logger.d("fromCache=%s, hasNoGap=%s", fromCache, hasNoGap);
            // The synced start only moves backward (setIfSmaller), and only for server data that
            // starts inside the synced range.
            if (!fromCache && hasNoGap) {
                collection.syncedStartTs.setIfSmaller(collection.messageList.getOldestMessage().getCreatedAt());
            }
        } catch (Exception e) {
            // The exception is wrapped so that LoadPreviousNotifier's cast to SendBirdException
            // holds.
            error.set(new SendBirdException(e));
        } finally {
            SendBird.runOnUIThread(new LoadPreviousNotifier(this, error, result));
        }
    }
}
