/*
 * Fills the messages after a start timestamp into a message collection in rounds. Each round can
 * read up to 100 messages through the repository, then asks shouldLoadMore2 whether to continue.
 * When it should not, the round makes a second load of the next result size, starting from the
 * newest message already seen. The newest created time found becomes the next round's start and is
 * used to raise the collection's synced end. Added and sent messages are announced to subscribers
 * on the UI thread, and the collection is marked synced when the rounds stop.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;
import com.sendbird.android.utils.ListExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the messages after the start timestamp, optionally from the cache first and then from
 * the network, adds them to the collection and notifies subscribers, until no more are to load.
 */
public final class MessageGapFiller implements Runnable {
    public final MessageCollection collection;

    /**
     * Used only as the first round's start; later rounds start from the newest created time they
     * found.
     */
    public final long startTs;
    public final boolean fromCache;
    /**
     * Passed to shouldLoadMore2 in every round, and used as the second load's start when the first
     * load found nothing.
     */
    public final long anchorTs;

    public MessageGapFiller(long start, long ref, MessageCollection collection, boolean fromCache) {
        this.collection = collection;
        this.startTs = start;
        this.fromCache = fromCache;
        this.anchorTs = ref;
    }

    @Override
    public final void run() {
        try {
            boolean currentHasNextValue;
            long nextStart = startTs;
            do {
                // Get from cache
                List<BaseMessage> cached = new ArrayList<>();
                List<MessageUpsertResult> sorted = new ArrayList<>();
                // Without fromCache the first load is skipped. cached then starts empty, and
                // whether to continue depends on shouldLoadMore2 with an empty list.
                if (fromCache) {
                    Logger.d("fillNextGap, startTs=%s", nextStart);
                    Logger.d(">> MessageRepository::loadNextWithoutCache()");
                    RepositoryMessageLoadResult loaded = collection.repository.loadNext2(100, true, nextStart, false);
                    Logger.d(">> MessageCollection::fillNextGap(). fillNextGap fromCache: %s, size: %s", loaded.fromCache, loaded.messages.size());
                    cached = MessageCollection.filterUpsertedMessages(loaded.messages, loaded.upsertResults);
                    sorted = loaded.upsertResults;
                }
                currentHasNextValue = MessageCollection.shouldLoadMore2(anchorTs, cached);

                // The second load runs only in the final round, when shouldLoadMore2 returns
                // false; its results are merged into that same round.
                if (!currentHasNextValue) {
                    // A latest created time of 0 falls back to anchorTs as the second load's
                    // start.
                    long end = MessageCollection.latestCreatedAt(cached);
                    if (end == 0) {
                        end = anchorTs;
                    }
                    // Network load
                    final int nextResultSize = collection.params.getNextResultSize();
                    Logger.d(">> MessageRepository::loadNextWithoutCache()");
                    RepositoryMessageLoadResult loaded = collection.repository.loadNext2(nextResultSize, true, end, false);
                    Logger.d(">> MessageCollection::fillNextGap(). loadNextWithoutCache fromCache: %s, size: %s", loaded.fromCache, loaded.messages.size());
                    List<BaseMessage> network = loaded.messages;
                    // Its upsert results are appended to the first load's, so both feed the added
                    // and sent notifications below.
                    sorted.addAll(loaded.upsertResults);

                    if (!network.isEmpty()) {
                        cached.addAll(network);
                        // Re-sorted with the collection's comparator because the two loads were
                        // simply joined.
                        Collections.sort(cached, collection.messageList.comparator);
                    }

                    // Example: with a next result size of 50, counting 30 messages after end
                    // clears hasNextMessages, while 50 or more leaves it set. It is only ever
                    // cleared here, never set back to true.
                    int loadedCount = MessageListParams.countNextMessages(end, network);
                    if (collection.hasNextMessages) {
                        collection.hasNextMessages = loadedCount >= collection.params.getNextResultSize();
                    }
                }

                // update syncedEndTs
                nextStart = MessageCollection.latestCreatedAt(cached);
                // nextStart also becomes the next round's start; the synced end is changed through
                // setIfBigger.
                collection.syncedEndTs.setIfBigger(nextStart);

                // Only messages the list did not already hold come back. Of those, only the ones
                // with matching upsert results are announced as added.
                List<BaseMessage> messages = collection.messageList.insertAllIfNotExist(cached);
                final List<BaseMessage> upsertedMessages = MessageCollection.filterUpsertedMessages(messages, sorted);

                // Notify to subscribers
                if (!upsertedMessages.isEmpty()) {
                    // Listeners are called on the UI thread, not on this worker thread.
                    SendBird.runOnUIThread(new Runnable() {
                        @Override
                        public final void run() {
                            MessageCollection.notifyMessagesAdded(collection, CollectionEventSource.MESSAGE_FILL, upsertedMessages);
                        }
                    });
                }

                // Upsert results that map to sent messages are reported separately, as updates
                // with the message-sent source.
                final List<BaseMessage> sentMessages = ListExtensionsKt.filterMapToSentMessages(sorted);
                if (!sentMessages.isEmpty()) {
                    SendBird.runOnUIThread(new Runnable() {
                        @Override
                        public final void run() {
                            MessageCollection.notifyMessagesUpdated(collection, CollectionEventSource.EVENT_MESSAGE_SENT, sentMessages);
                        }
                    });
                }

            } while (currentHasNextValue);
            // Set only after every round finishes. An exception stops the rounds, is logged and
            // leaves channelSynced unchanged.
            collection.channelSynced.set(true);
        } catch (Exception e) {
            Logger.d(e);
        }
    }
}
