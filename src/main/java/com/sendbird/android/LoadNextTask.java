/*
 * Loads one page of newer messages for a collection on its worker executor. It starts from the
 * newest loaded message and asks the repository for the next page. It then updates hasNextMessages
 * and merges new messages into the sorted list. When nothing newer remains, it also fills in from
 * the cache. It moves the synced end only for server results that continue the synced range. Its
 * finally block posts LoadNextNotifier whether the page loaded, the task returned early or an
 * exception was caught.
 */
package com.sendbird.android;

import androidx.annotation.WorkerThread;

import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadNextTask implements Runnable {
    public final MessageCollection collection;
    public final BaseChannel.GetMessagesHandler handler;

    public LoadNextTask(MessageCollection collection, BaseChannel.GetMessagesHandler handler) {
        this.collection = collection;
        this.handler = handler;
    }

    @Override
    @WorkerThread
    public final void run() {
        AtomicReference<Exception> error = new AtomicReference<>();
        AtomicReference<MessageCollection.MessagesPair> result = new AtomicReference<>();

        try {
            // Any exception from checkState ends up in the error reference and is reported through
            // the notifier.
            collection.checkState();

            // When nothing newer may exist, the handler still receives a result: two empty lists,
            // not an error.
            if (!collection.hasNext()) {
                result.set(new MessageCollection.MessagesPair(new ArrayList<BaseMessage>(), new ArrayList<BaseMessage>()));
                return;
            }

            BaseMessage latestMessage = collection.messageList.getLatestMessage();
            // With an empty list the page starts at the collection's starting point, otherwise at
            // the newest message. hasNoGap is true when that message is not past the synced end.
            // Example: newest at 1000 with syncedEndTs 1200 gives true, while syncedEndTs 900
            // gives false.
            long ts = collection.startingPoint;
            boolean hasNoGap = true;
            if (latestMessage != null) {
                hasNoGap = latestMessage.getCreatedAt() <= collection.syncedEndTs.get();
                ts = latestMessage.getCreatedAt();
            }
            Logger.d(">> MessageCollection::loadNext(). latestMessage: %s, hasNoGap: %s, ts: %s",
                latestMessage == null ? "null" : latestMessage.getMessageId(),
                hasNoGap, ts);

            MessageRepository repository = collection.repository;
            Logger.d(">> MessageRepository::loadNext()");
            RepositoryMessageLoadResult loadResult = repository.loadNext(repository.listParams.getNextResultSize(), false, ts, true);
            boolean fromCache = loadResult.fromCache;
            // hasNextMessages stays true only when the count from countMessages reaches the next
            // result size. With a size of 40, a count of 40 keeps it true and 39 sets it false.
            int messageCount = MessageListParams.countMessages(ts, loadResult.messages);

            Logger.d(">> MessageCollection::loadNext(). params size: %s, count : %s",
                collection.params.getNextResultSize(), messageCount);

            collection.hasNextMessages = messageCount >= collection.params.getNextResultSize();

            Logger.d(">> MessageCollection::loadNext(). fromCache: %s, messages: %s, messageCount: %s, hasNext: %s",
                fromCache, loadResult.messages.size(), messageCount, collection.hasNextMessages);

            // The new messages are filtered the same way as in InitTask. Pending or failed
            // messages that became sent go to the second half of the pair and are reported as
            // updates.
            List<BaseMessage> list = collection.messageList.insertAllIfNotExist(loadResult.messages);
            ArrayList<BaseMessage> filteredList = MessageCollection.filterUpsertedMessages(list, loadResult.upsertResults);
            result.set(new MessageCollection.MessagesPair(filteredList, loadResult.upsertedToSentMessages()));

            // With nothing loaded and nothing held there is no newest message to work from, so the
            // cache top-up and the synced update are skipped. The empty result is still posted
            // from finally.
            if (collection.messageList.size() == 0) {
                return;
            }

            // As in InitTask, once the server has nothing newer, cached messages after the newest
            // loaded one are inserted and appended to the handler's result.
            if (!collection.hasNextMessages) {
                List<BaseMessage> cachedList = collection.repository.loadNextFromCacheByEnd(collection.messageList.getLatestMessage().getCreatedAt());
                cachedList = collection.messageList.insertAllIfNotExist(cachedList);
                if (!cachedList.isEmpty()) {
                    result.get().messages.addAll(cachedList);
                }
                Logger.d("-- list size = %s", cachedList.size());
            }

            Logger.d("fromCache=%s, hasNoGap=%s", fromCache, hasNoGap);
            // The synced end only moves forward (setIfBigger), and only for server data that
            // starts inside the synced range. This keeps cached data, or a page beyond a gap, from
            // extending it.
            if (!fromCache && hasNoGap) {
                collection.syncedEndTs.setIfBigger(collection.messageList.getLatestMessage().getCreatedAt());
            }
        } catch (Exception e) {
            // The exception is wrapped so that LoadNextNotifier's cast to SendBirdException holds.
            error.set(new SendBirdException(e));
        } finally {
            SendBird.runOnUIThread(new LoadNextNotifier(this, error, result));
        }
    }
}
