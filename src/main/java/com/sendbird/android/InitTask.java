/*
 * Runs a collection's initialization on its worker executor in two steps that share the
 * collection's sorted message list. The cache step clears the list and loads cached messages
 * around the starting point. It then moves the lifecycle to INITIALIZED_CACHE and posts
 * CacheResultNotifier. The server step loads in both directions and merges the result according to
 * the policy. It then recomputes the hasPrevious and hasNext flags and the synced timestamp range,
 * moves the lifecycle to INITIALIZED, requests change logs and posts ApiResultNotifier. Each step
 * records a failure in its own reference. Each step's finally block advances the lifecycle and
 * posts its notifier, so a failed step still reports to the handler.
 */
package com.sendbird.android;

import androidx.annotation.WorkerThread;

import com.sendbird.android.handlers.MessageCollectionInitHandler;
import com.sendbird.android.handlers.MessageCollectionInitPolicy;
import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class InitTask implements Runnable {
    public final MessageCollection collection;
    /**
     * This may be null. Both notifiers check it before calling back, though ApiResultNotifier
     * still sends sent-message updates without it.
     */
    public final MessageCollectionInitHandler handler;
    public final MessageCollectionInitPolicy policy;

    public InitTask(MessageCollection collection, MessageCollectionInitHandler handler, MessageCollectionInitPolicy policy) {
        this.collection = collection;
        this.handler = handler;
        this.policy = policy;
    }

    @WorkerThread
    @Override
    public final void run() {
        // This guards against running twice. If the lifecycle is already past the cache stage, the
        // handler gets the already-initialized error and the method returns before the message
        // list is cleared.
        if (collection.getLifecycle().initializeCache$sendbird_release()) {
            SendBird.runIfHandlerNotNull(new InitAlreadyInitializedNotifier(), handler);
            return;
        }

        final long startingPoint = collection.startingPoint;

        // These reset the flags to the same defaults the constructor uses. Older messages are
        // assumed to exist, and newer ones only when the starting point is not Long.MAX_VALUE, the
        // newest end. The clear drops anything left in the list before the cache load.
        collection.hasPreviousMessages = true;
        collection.hasNextMessages = startingPoint != Long.MAX_VALUE;
        collection.messageList.clear();

        // step 1. load and notify cached message list.
        AtomicReference<Exception> cacheErrorRef = new AtomicReference<>();
        try {
            // The disposed state is checked at the start of each step because dispose may have run
            // after initialize queued this task. The thrown error lands in the step's error
            // reference, like any other failure.
            if (collection.isDisposed()) {
                throw new SendBirdException("Collection has been disposed.", 800600);
            }

            MessageRepository repository = collection.repository;
            List<BaseMessage> cachedList = MessageRepository.loadMessagesFromCache(startingPoint, repository.channel, repository.listParams);
            Logger.d("initialize::cachedList size: %s", cachedList.size());

            collection.messageList.addAll(cachedList);
        } catch (Exception e) {
            Logger.w(e);

            cacheErrorRef.set(e);
        } finally {
            // This is set in finally so the lifecycle advances even when the cache load fails.
            // hasNext, hasPrevious and getSucceededMessages depend on this stage. The server step
            // below still runs after a cache failure.
            collection.setLifecycle(CollectionLifecycle.INITIALIZED_CACHE);

            // The notifier is posted rather than called, so the cache result reaches the handler
            // on the UI thread while this worker goes on with the server request.
            SendBird.runOnUIThread(new CacheResultNotifier(this, cacheErrorRef));
        }

        // step 2. request a list of messages and changelogs
        AtomicReference<MessageCollection.MessagesPair> apiResultRef = new AtomicReference<>();
        AtomicReference<Exception> apiErrorRef = new AtomicReference<>();
        try {
            if (collection.isDisposed()) {
                throw new SendBirdException("Collection has been disposed.", 800600);
            }

            MessageRepository repository = collection.repository;
            Logger.d(">> MessageRepository::loadPreviousAndNext()");
            // One request covers both directions around the same starting point that the cache
            // step used.
            RepositoryMessageLoadResult loadResult = MessageRepository.loadPreviousAndNext(startingPoint, repository.channel, repository.listParams);
            Logger.d("initialize::apiList size: %s, policy: %s", loadResult.messages.size(), policy);

            // CACHE_AND_REPLACE_BY_API drops the cached messages so only server results remain.
            // Any other policy keeps the cached messages and merges the server list into them,
            // skipping duplicates.
            switch (policy) {
                case CACHE_AND_REPLACE_BY_API:
                    collection.messageList.clear();
                    break;
                default:
                    break;
            }

            // The list returned by insertAllIfNotExist is taken as the new messages. Messages
            // whose upsert turned them from pending or failed into sent are removed from it, and
            // upsertedToSentMessages is kept as the second half of the pair. ApiResultNotifier
            // then reports those as updates rather than as new results.
            List<BaseMessage> messages = collection.messageList.insertAllIfNotExist(loadResult.messages);
            ArrayList<BaseMessage> filteredMessages = MessageCollection.filterUpsertedMessages(messages, loadResult.upsertResults);
            apiResultRef.set(new MessageCollection.MessagesPair(filteredMessages, loadResult.upsertedToSentMessages()));

            int size = collection.messageList.size();
            Logger.d("params size: [%s,%s], count before/after: [%s/%s]",
                collection.params.getPreviousResultSize(),
                collection.params.getNextResultSize(),
                collection.messageList.getCountBefore(startingPoint, true),
                collection.messageList.getCountAfter(startingPoint, true)
            );

            // A direction counts as having more only when the list holds at least a full page on
            // that side of the starting point. Example: with a previous size of 40, 25 messages
            // before the starting point gives false, while 40 or more gives true. An empty list
            // makes both flags false.
            collection.hasPreviousMessages = size > 0 && collection.messageList.getCountBefore(startingPoint, true) >= collection.params.getPreviousResultSize();
            collection.hasNextMessages = size > 0 && collection.messageList.getCountAfter(startingPoint, true) >= collection.params.getNextResultSize();
            Logger.d("++ hasPrevious=%s, hasNext=%s", collection.hasPreviousMessages, collection.hasNextMessages);

            // When nothing newer is left on the server, the cache is read with
            // loadNextFromCacheByEnd from the newest loaded message's time, or from 0 when the
            // list is empty. Cached messages not yet in the list are inserted and also appended to
            // the result the handler receives.
            if (!collection.hasNextMessages) {
                BaseMessage latestMessage = collection.messageList.getLatestMessage();
                final long ts = latestMessage != null ? latestMessage.getCreatedAt() : 0L;

                List<BaseMessage> cachedList = collection.repository.loadNextFromCacheByEnd(ts);
                cachedList = collection.messageList.insertAllIfNotExist(cachedList);
                if (!cachedList.isEmpty()) {
                    apiResultRef.get().messages.addAll(cachedList);
                }
                Logger.d("-- list size = %s", cachedList.size());
                size = collection.messageList.size();
            }

            // An empty list leaves the synced range as the constructor set it. The return still
            // runs the finally block, so the lifecycle change, the change-log request and the
            // notifier follow as usual.
            if (size == 0) {
                return;
            }

            // The synced range becomes the span of the loaded list, from its oldest to its newest
            // message's creation time.
            collection.syncedStartTs.set(collection.messageList.getOldestMessage().getCreatedAt());
            collection.syncedEndTs.set(collection.messageList.getLatestMessage().getCreatedAt());
        } catch (Exception e) {
            Logger.d("Failed from api: %s", e.getMessage());
            // On a server failure, the synced range is still set from whatever the cache step
            // produced. If the channel's message chunk contains the whole list, the full span
            // counts as synced. Otherwise only the edge named by the starting point is used. With
            // Long.MAX_VALUE both ends take the newest message's time, and with 0 both take the
            // oldest. Any other starting point leaves the range unchanged.
            if (collection.messageList.size() > 0) {
                List<BaseMessage> copy = collection.messageList.copyToList();
                MessageChunk chunk = collection.channel.messageChunk;
                if (chunk != null && chunk.contains(copy)) {
                    Logger.d("expanding syncedTs");
                    collection.syncedStartTs.set(collection.messageList.getOldestMessage().getCreatedAt());
                    collection.syncedEndTs.set(collection.messageList.getLatestMessage().getCreatedAt());
                } else {
                    if (collection.startingPoint == Long.MAX_VALUE) {
                        Logger.d("setting syncedTs to latest message[%s, %s]. (sp=Long.MAX_VALUE)");
                        collection.syncedEndTs.set(collection.messageList.getLatestMessage().getCreatedAt());
                        collection.syncedStartTs.set(collection.messageList.getLatestMessage().getCreatedAt());
                    }
                    if (collection.startingPoint == 0) {
                        Logger.d("setting syncedTs to oldest message[%s, %s]. (sp=0)");
                        collection.syncedEndTs.set(collection.messageList.getOldestMessage().getCreatedAt());
                        collection.syncedStartTs.set(collection.messageList.getOldestMessage().getCreatedAt());
                    }
                }
            }

            // The failure is wrapped so that ApiResultNotifier's cast to SendBirdException holds.
            apiErrorRef.set(new SendBirdException(e));
        } finally {
            // The lifecycle becomes INITIALIZED even after a failure. requestChangeLogs returns
            // early unless isInitialized() holds, so it is called only after the lifecycle has
            // been set.
            collection.setLifecycle(CollectionLifecycle.INITIALIZED);

            collection.requestChangeLogs();

            // This is posted last, so the handler sees the server result only after the list, the
            // flags and the synced range are settled.
            SendBird.runOnUIThread(new ApiResultNotifier(this, apiErrorRef, apiResultRef));
        }
    }
}
