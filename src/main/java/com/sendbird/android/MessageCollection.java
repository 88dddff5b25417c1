/*
 * Keeps a sorted window of one group channel's messages in step with the local cache and the
 * server, and reports changes to a MessageCollectionHandler. Initialization, page loads and
 * failed-message removal run as tasks on a single-thread work executor. Gap filling and change
 * logs use separate executors, and results return to the UI thread through notifier runnables. The
 * sorted message list, the hasPrevious and hasNext flags and the synced range [syncedStartTs,
 * syncedEndTs] are shared by those tasks, event callbacks and change-log results. initialize must
 * run before loadPrevious and loadNext do any work. Most events are dropped until the lifecycle
 * reports the collection as initialized.
 */
package com.sendbird.android;

import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.MessageChangeLogsHandler;
import com.sendbird.android.handlers.MessageCollectionHandler;
import com.sendbird.android.handlers.MessageCollectionInitHandler;
import com.sendbird.android.handlers.MessageCollectionInitPolicy;
import com.sendbird.android.handlers.MessageContext;
import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;
import com.sendbird.android.handlers.RemoveFailedMessagesHandler;
import com.sendbird.android.handlers.TokenDataSource;
import com.sendbird.android.log.Logger;
import com.sendbird.android.utils.AtomicLongEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <p>MessageCollection loads {@link BaseMessage}s of a {@link GroupChannel} before and after a starting point, keeps them in a sorted list
 * and delivers message and channel events to a {@link MessageCollectionHandler}.</p>
 * <ul>
 * <li>To listen to events passed by this collection, it is necessary to register the event handler {@link MessageCollectionHandler} via {@link Builder#setMessageCollectionHandler(MessageCollectionHandler)}.</li>
 * <li>To initialize MessageCollection, {@link #initialize(MessageCollectionInitPolicy, MessageCollectionInitHandler)} should be called.</li>
 * </ul>
 * <hr>
 * <b>Initialize</b>
 * <pre class="prettyprint">
 * MessageCollection collection = new MessageCollection.Builder(groupChannel, params)
 *         .setMessageCollectionHandler(collectionHandler)
 *         .build();
 *
 * collection.initialize(MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API, new MessageCollectionInitHandler() {
 *     public void onCacheResult(@Nullable List&lt;BaseMessage&gt; cachedMessages, @Nullable SendBirdException e) {
 *         // Handles the cached messages
 *     }
 *
 *     public void onApiResult(@Nullable List&lt;BaseMessage&gt; apiMessages, @Nullable SendBirdException e) {
 *         // Handles the messages from api
 *     }
 * });
 * </pre>
 * <hr>
 * <b>Fetch backward and forward direction messages.</b>
 * <pre class="prettyprint">
 * collection.loadPrevious(new BaseChannel.GetMessagesHandler() {
 *     void onResult(@Nullable List&lt;BaseMessage&gt; messages, @Nullable SendBirdException e) {
 *         if(e != null) {
 *             // Error.
 *             return;
 *         }
 *
 *         // List of BaseMessages.
 *     }
 * });</pre>
 * <hr>
 * <b>Dispose the collection.</b>
 * <pre class="prettyprint">
 * collection.dispose();</pre>
 * <hr>
 * @see BaseMessage
 * @see MessageCollectionHandler
 * @see MessageCollectionInitHandler
 * @see BaseChannel.GetMessagesHandler
 */
public final class MessageCollection extends BaseCollection {
    /**
     * A builder for an instance of MessageCollection.
     */
    public static final class Builder {
        public final GroupChannel channel;
        public final MessageListParams params;
        /**
         * Carries optional settings such as the starting point. The constructor reads it with
         * defaults for anything unset.
         */
        public final Bundle bundle;

        /**
         * Null unless set; build hands it to setMessageCollectionHandler.
         */
        public MessageCollectionHandler handler;

        /**
         * Creates a Builder.
         *
         * @param channel The GroupChannel for the instance to be created.
         * @param params  The MessageListParams which will be used to retrieve the messages in the instance.
         */
        public Builder(@NonNull GroupChannel channel, @NonNull MessageListParams params) {
            // The bundle starts empty, so a builder whose setStartingPoint is never called gives a
            // collection starting at Long.MAX_VALUE.
            this.bundle = new Bundle();
            this.channel = channel;
            this.params = params;
        }

        /**
         * Sets the starting point. The starting point specifies a position of the messages, from where the collection initializes. By default, it is set to `Long.MAX_VALUE` indicating the collection to be intitialized from the latest messages.
         *
         * @param startingTimestamp The starting point for the collection to be initialized.
         * @return This Builder object to allow for chaining of calls to builder methods.
         */
        @NonNull
        public final Builder setStartingPoint(long startingTimestamp) {
            // This uses the key the constructor reads. A second call replaces the earlier value.
            bundle.putLong("KEY_MESSAGE_STARTING_POINT", startingTimestamp);

            return this;
        }

        /**
         * Sets the {@link MessageCollectionHandler} object to the instance of MessageCollection to be built.
         * <p>Note: Handler should be set by this method in order for the instance to receive delegates.</p>
         *
         * @param handler The MessageCollectionHandler object to be used in this instance of MessageCollection
         * @return This Builder object to allow for chaining of calls to builder methods.
         */
        @NonNull
        public final Builder setMessageCollectionHandler(@Nullable MessageCollectionHandler handler) {
            this.handler = handler;

            return this;
        }

        /**
         * Creates a MessageCollection instance with the parameters in this Builder.
         *
         * @return A MessageCollection instance
         */
        @NonNull
        public final MessageCollection build() {
            Logger.d("build(). channel: %s", channel.url);

            // The page-size defaults below are applied to the result of clone() rather than to
            // this.params.
            MessageListParams params = this.params.clone();
            int previousResultSize = params.getPreviousResultSize();
            int nextResultSize = params.getNextResultSize();

            // A page size of zero or less becomes 40 on its own side. Example: previous 0 and next
            // 30 become previous 40 and next 30.
            if (previousResultSize <= 0) {
                Logger.w("-- warning (previous size is set the default value)");
                params.setPreviousResultSize(40);
            }

            if (nextResultSize <= 0) {
                Logger.w("-- warning (next size is set the default value)");
                params.setNextResultSize(40);
            }

            // The handler goes through setMessageCollectionHandler rather than a field write, so
            // the disposed check there applies.
            MessageCollection collection = new MessageCollection(channel, params, bundle);
            collection.setMessageCollectionHandler(handler);

            return collection;
        }
    }

    /**
     * Loads cached and server pages for this channel and params. Its change-log requester's
     * executor is shut down by dispose and used by requestChangeLogs.
     */
    public final MessageRepository repository;

    /**
     * The time the collection opens at. Long.MAX_VALUE (the default) marks the newest end, and 0
     * is handled as the oldest end by the constructor and by InitTask's failure path.
     */
    public final long startingPoint;
    /**
     * syncedStartTs and syncedEndTs bound the span treated as matching the server. Their initial
     * values, Long.MAX_VALUE and 0, form an empty range. InitTask sets the range from the loaded
     * list, load tasks widen it only with setIfSmaller or setIfBigger, and sent or received
     * messages push its end forward.
     */
    public final AtomicLongEx syncedStartTs = new AtomicLongEx(Long.MAX_VALUE);
    public final AtomicLongEx syncedEndTs = new AtomicLongEx(0L);
    /**
     * Cleared in onReconnecting. Received and sent messages move syncedEndTs only while this is
     * true.
     */
    public final AtomicBoolean channelSynced = new AtomicBoolean();

    /**
     * Both flags are volatile because worker tasks write them while UI-thread callbacks and public
     * getters read them.
     */
    public volatile boolean hasNextMessages;
    public volatile boolean hasPreviousMessages;
    /**
     * A single thread, so InitTask, page loads, failed-message removals and parent-message work
     * run one at a time in submission order.
     */
    public final CancelableExecutorService workExecutor = CancelableExecutorService.Companion.newSingleThreadExecutor("mc-w");
    /**
     * Each gap direction has its own executor, so gap filling doesn't wait behind page loads on
     * the work executor. Each is checked with isEnabled before a submit, and dispose calls
     * shutdownNow on all four.
     */
    public final CancelableExecutorService nextGapExecutor = CancelableExecutorService.Companion.newSingleThreadExecutor("mc-ngap");
    public final CancelableExecutorService previousGapExecutor = CancelableExecutorService.Companion.newSingleThreadExecutor("mc-pgap");
    public final CancelableExecutorService hugeGapExecutor = CancelableExecutorService.Companion.newSingleThreadExecutor("mc-hgap");

    @NonNull
    public final GroupChannel channel;
    public final MessageListParams params;
    /**
     * Sorted descending when params.shouldReverse() is true, ascending otherwise, matching
     * MessageComparator.
     */
    public final SortedMessageList messageList;

    /**
     * Cleared by dispose and ignored by the setter after dispose. Each notify method reads it once
     * into a local, so the null check and the call use the same value.
     */
    @Nullable
    public MessageCollectionHandler messageCollectionHandler;
    /**
     * These keys include this collection's identity hash. registerHandlers puts the handlers into
     * the shared maps under them, and unregisterHandlers removes the same keys.
     */
    public final String channelHandlerId = "MESSAGE_COLLECTION_CHANNEL_HANDLER_ID_" + System.identityHashCode(this);
    public final String lifecycleHandlerId = "COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID_" + System.identityHashCode(this);
    public final String localMessageHandlerId = "COLLECTION_LOCAL_MESSAGE_HANDLER_ID_" + System.identityHashCode(this);

    /**
     * Token for the next change-log request. It is replaced by each change-log result and cleared
     * through the TokenDataSource's invalidateToken.
     */
    @Nullable
    @VisibleForTesting
    public String changeLogsToken;

    public MessageCollection(@NonNull GroupChannel channel,
                             @NonNull MessageListParams params,
                             @NonNull Bundle bundle) {

        super();

        this.channel = channel;
        this.params = params;
        this.repository = new MessageRepository(channel, params);
        // Long.MAX_VALUE is the default when the builder never set a starting point.
        this.startingPoint = bundle.getLong("KEY_MESSAGE_STARTING_POINT", Long.MAX_VALUE);
        this.messageList = new SortedMessageList(params.shouldReverse() ? SortOrder.DESC : SortOrder.ASC);
        // hasPrevious starts true. hasNext starts true only when the starting point is not the
        // newest end; InitTask resets both the same way.
        this.hasPreviousMessages = true;
        this.hasNextMessages = this.startingPoint != Long.MAX_VALUE;
        // Example: starting point 5000 gives a synced range of 5000 to 5000. Long.MAX_VALUE gives
        // start Long.MAX_VALUE and end 0, and 0 gives start Long.MAX_VALUE and end 0; both are
        // empty ranges.
        this.syncedStartTs.set(this.startingPoint != 0 ? this.startingPoint : Long.MAX_VALUE);
        this.syncedEndTs.set(this.startingPoint != Long.MAX_VALUE ? this.startingPoint : 0);
        // Handlers are registered at construction, so events can arrive before initialize. The
        // notify methods drop them until the lifecycle allows.
        this.registerHandlers();
        this.setLifecycle(CollectionLifecycle.CREATED);

        MessageSyncManager.INSTANCE.runFirst(channel);
    }

    /**
     * Result of a load. messages goes to the caller's handler. upsertedMessages holds messages
     * that went from pending or failed to sent, and is announced separately as EVENT_MESSAGE_SENT
     * updates. messages is appended to after construction when load tasks add cached messages.
     */
    public static final class MessagesPair {
        @NonNull
        public final List<BaseMessage> messages;

        @NonNull
        public final List<BaseMessage> upsertedMessages;

        public MessagesPair(@NonNull ArrayList<BaseMessage> messages, @NonNull List<BaseMessage> upsertedMessages) {
            this.messages = messages;
            this.upsertedMessages = upsertedMessages;
        }
    }

    /**
     * Output of classifyMessages: the added, updated and deleted lists plus the source used in
     * every callback's context. deletedMessages is not final so the change-log handler can replace
     * it with a merged list.
     */
    public static final class CacheUpsertResults {
        @NonNull
        public final CollectionEventSource source;

        @NonNull
        public final List<BaseMessage> addedMessages;

        @NonNull
        public final List<BaseMessage> updatedMessages;

        @NonNull
        public List<BaseMessage> deletedMessages;

        /**
         * Empty result, used when classifyMessages gets no messages.
         */
        public CacheUpsertResults(CollectionEventSource collectionEventSource) {
            this.source = collectionEventSource;
            addedMessages = new ArrayList<>();
            updatedMessages = new ArrayList<>();
            deletedMessages = new ArrayList<>();
        }

        public CacheUpsertResults(CollectionEventSource source,
                                  ArrayList<BaseMessage> addedMessages,
                                  ArrayList<BaseMessage> updatedMessages,
                                  ArrayList<BaseMessage> deletedMessages) {
            this.source = source;
            this.addedMessages = addedMessages;
            this.updatedMessages = updatedMessages;
            this.deletedMessages = deletedMessages;
        }

        @Override
        public final String toString() {
            return "MessageCacheUpsertResults{" +
                "collectionEventSource=" + source +
                ", addedMessages=" + addedMessages +
                ", updatedMessages=" + updatedMessages +
                ", deletedMessages=" + deletedMessages +
                '}';
        }
    }

    /**
     * True for the four LOCAL_MESSAGE_* sources. The notify methods let these sources through
     * while initialization has started but isInitialized() is still false, so local send, fail,
     * cancel and resend events are reported during init.
     */
    public static boolean isLocalEventSource(CollectionEventSource source) {
        return source == CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED
            || source == CollectionEventSource.LOCAL_MESSAGE_FAILED
            || source == CollectionEventSource.LOCAL_MESSAGE_CANCELED
            || source == CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED;
    }

    /**
     * Exact, case-sensitive match against this collection's channel url.
     */
    public final boolean isCurrentChannel(@NonNull String url) {
        BaseChannel channel = this.channel;
        return channel != null && url.equals(channel.url);
    }

    /**
     * Empty lists are dropped. While isInitialized() is false, only local sources get through, and
     * only once initialize has started. The payload filter is applied in place before the handler
     * sees the messages. The context carries the first message's sending status for the whole
     * batch.
     */
    public static void notifyMessagesAdded(MessageCollection collection, CollectionEventSource source, List<BaseMessage> messages) {
        Logger.d("source: %s, messages: %s", source, messages.size());
        if (messages.isEmpty()) {
            return;
        }

        if (!collection.isInitialized()) {
            if (collection.getLifecycle().initializeStarted$sendbird_release() && isLocalEventSource(source)) {
                Logger.d("init started. local source: %s", source);
            } else {
                return;
            }
        }

        collection.applyPayloadFilter(messages);
        isLocalEventSource(source);

        MessageCollectionHandler handler = collection.messageCollectionHandler;
        if (handler != null) {
            Logger.d("++ notifyMessageAdded() size=%s", messages.size());
            handler.onMessagesAdded(new MessageContext(source, messages.get(0).sendingStatus), collection.channel, messages);
        }
    }

    /**
     * Same gating, payload filter and context as notifyMessagesAdded, but the handler receives the
     * messages as updates.
     */
    public static void notifyMessagesUpdated(MessageCollection collection, CollectionEventSource source, List<BaseMessage> messages) {
        Logger.d("source: %s, messages: %s", source, messages.size());
        if (messages.isEmpty()) {
            return;
        }

        if (!collection.isInitialized()) {
            if (collection.getLifecycle().initializeStarted$sendbird_release() && isLocalEventSource(source)) {
                Logger.d("init started. local source: %s", source);
            } else {
                return;
            }
        }

        collection.applyPayloadFilter(messages);
        isLocalEventSource(source);

        MessageCollectionHandler handler = collection.messageCollectionHandler;
        if (handler != null) {
            handler.onMessagesUpdated(new MessageContext(source, messages.get(0).sendingStatus), collection.channel, messages);
        }
    }

    /**
     * True when endTs lies outside the list's time span. The span is read from the first and last
     * items, so the list must be sorted in either order. Example: a list spanning 100 to 500 gives
     * false for 300 and true for 600. An empty list gives false.
     */
    public static boolean shouldLoadMore(long endTs, List<BaseMessage> list) {
        Logger.d("MessageCollection::shouldLoadMore(). list size=%s, endTs=%s", list.size(), endTs);

        if (!list.isEmpty()) {
            long oldestTs = oldestCreatedAt(list);
            long latestTs = latestCreatedAt(list);
            return !(endTs >= oldestTs && endTs <= latestTs);
        }

        return false;
    }

    /**
     * Queues a NextGapFillTask on the next-gap executor. When the executor is not enabled, the
     * request is dropped without any callback.
     */
    public static void fillNextGap(long startTs, long endTs, MessageCollection collection, boolean hasMore) {
        Logger.d(">> MessageCollection::fillNextGap(). hasMore: %s, startTs=%s, endTs=%s", hasMore, startTs, endTs);
        CancelableExecutorService executor = collection.nextGapExecutor;
        if (executor.isEnabled()) {
            executor.submit(new NextGapFillTask(startTs, endTs, collection, hasMore));
        }
    }

    /**
     * Queues a PreviousGapFillTask on the previous-gap executor. When that executor is not
     * enabled, the request is dropped.
     */
    public static void fillPreviousGap(long startTs, long endTs, MessageCollection collection, boolean hasMore) {
        Logger.d(">> MessageCollection::fillPreviousGap(). hasMore: %s, startTs=%s, endTs=%s", hasMore, startTs, endTs);
        CancelableExecutorService executor = collection.previousGapExecutor;
        if (executor.isEnabled()) {
            executor.submit(new PreviousGapFillTask(startTs, endTs, collection, hasMore));
        }
    }

    /**
     * Returns quietly once initialize has started. Otherwise it throws the disposed error for
     * DISPOSED and the not-initialized error for CREATED. Any other lifecycle value falls through
     * without an error.
     */
    public static void ensureInitialized(MessageCollection collection) throws SendBirdException {
        CollectionLifecycle lifecycle = collection.getLifecycle();
        if (lifecycle.initializeStarted$sendbird_release()) {
            return;
        }

        switch (lifecycle) {
            case DISPOSED:
                throw new SendBirdException("Collection has been disposed.", 800600);
            case CREATED:
                throw new SendBirdException("Collection has not been initialized.", 800100);
            default:
                break;
        }
    }

    /**
     * Can be called from any thread. The handler and lifecycle checks run here, then the callbacks
     * are posted to the UI thread. There the handler is read again, since dispose can clear it
     * between the post and the run.
     */
    @AnyThread
    public final void notifyCacheUpsertResults(@NonNull CacheUpsertResults upsertResults) {
        Logger.i(">> MessageCollection::notifyCacheUpsertResults(). live: %s", isInitialized());
        MessageCollectionHandler handler = messageCollectionHandler;
        if (handler == null) {
            return;
        }

        if (!isInitialized()) {
            if (getLifecycle().initializeStarted$sendbird_release() && isLocalEventSource(upsertResults.source)) {
                Logger.d("init started. local source: %s", upsertResults.source);
            } else {
                return;
            }
        }

        SendBird.runOnUIThread(new Runnable() {
            @Override
            public final void run() {
                MessageCollection collection = MessageCollection.this;
                MessageCollectionHandler handler = collection.messageCollectionHandler;
                if (handler == null) {
                    return;
                }

                Logger.d(">> MessageCollection::notifyCacheUpsertResults(). context: %s, added: %s, updated: %s, deleted: %s",
                    upsertResults.source,
                    upsertResults.addedMessages.size(),
                    upsertResults.updatedMessages.size(),
                    upsertResults.deletedMessages.size());

                List<BaseMessage> added = upsertResults.addedMessages;
                List<BaseMessage> updated = upsertResults.updatedMessages;
                List<BaseMessage> deleted = upsertResults.deletedMessages;
                GroupChannel channel = collection.channel;

                // Callbacks go out in the order added, updated, deleted, and an empty list is
                // skipped. The payload filter is applied to added and updated messages but not to
                // deleted ones. Each context takes the first message's sending status.
                if (added.size() > 0) {
                    collection.applyPayloadFilter(added);
                    handler.onMessagesAdded(new MessageContext(upsertResults.source, added.get(0).sendingStatus), channel, added);
                }
                if (updated.size() > 0) {
                    collection.applyPayloadFilter(updated);
                    handler.onMessagesUpdated(new MessageContext(upsertResults.source, updated.get(0).sendingStatus), channel, updated);
                }

                if (deleted.size() > 0) {
                    handler.onMessagesDeleted(new MessageContext(upsertResults.source, deleted.get(0).sendingStatus), channel, deleted);
                }

                boolean hasTriggered = !added.isEmpty() || !updated.isEmpty() || !upsertResults.deletedMessages.isEmpty();
                if (hasTriggered) {
                    isLocalEventSource(upsertResults.source);
                }
            }
        });
    }

    /**
     * Stops receiving additional messages and events for this collection and shuts down its background work.
     * <pre>
     * <Example>
     *   messageCollection.dispose();
     * </pre>
     */
    @Override
    public final void dispose() {
        // Holds lock so the shutdown runs as one block against other code synchronized on it.
        // After the base dispose, this channel is passed to MessageSyncManager's dispose and then
        // its add. All four executors get shutdownNow and the change-log executor gets shutdown.
        // Clearing the flags and the handler stops later loads and callbacks from doing work.
        synchronized (lock) {
            Logger.i(">> MessageCollection::dispose()");

            super.dispose();

            MessageSyncManager.INSTANCE.dispose(channel);
            MessageSyncManager.INSTANCE.add(Collections.singletonList(channel));

            workExecutor.shutdownNow();
            nextGapExecutor.shutdownNow();
            previousGapExecutor.shutdownNow();
            hugeGapExecutor.shutdownNow();

            MessageRepository repository = this.repository;
            Logger.d(">> MessageRepository::dispose()");
            ChangeLogsRequester requester = repository.changeLogsRequester;
            Logger.d("dispose");
            requester.executor.shutdown();

            this.hasNextMessages = false;
            this.hasPreviousMessages = false;
            this.messageCollectionHandler = null;
        }
    }

    /**
     * Leaving the channel is handled the same way as its deletion, using the channel's url.
     */
    @Override
    @UiThread
    public final void onChannelLeft(@NonNull CollectionEventSource source, @NonNull GroupChannel channel) {
        onChannelDeleted(source, channel.url);
    }

    @Override
    public final void onChannelDeleted(@NonNull CollectionEventSource source, @NonNull String channelUrl) {
        Logger.i(">> MessageCollection::onChannelDeleted() source=%s");

        if (isCurrentChannel(channelUrl)) {
            notifyChannelDeleted(source, channelUrl);
        }
    }

    @UiThread
    public final void notifyChannelDeleted(@NonNull CollectionEventSource source, @NonNull String channelUrl) {
        Logger.d("source: %s", source);

        // The sync manager entry is deleted even before initialization. Only the handler callback
        // waits for isInitialized().
        MessageSyncManager.INSTANCE.delete(channel.url);

        if (!isInitialized()) {
            return;
        }

        MessageCollectionHandler handler = messageCollectionHandler;
        if (handler != null) {
            handler.onChannelDeleted(new GroupChannelContext(source), channelUrl);
        }
    }

    @Override
    @UiThread
    public final void onChannelUpdated(@NonNull CollectionEventSource source, @NonNull GroupChannel channel) {
        Logger.i(">> MessageCollection::onChannelUpdated() source=%s", source);

        if (isCurrentChannel(channel.url)) {
            notifyChannelUpdated(source, channel);
        }
    }

    /**
     * Unlike message events, channel updates have no exception for local sources. Before
     * isInitialized() they are dropped.
     */
    @UiThread
    public final void notifyChannelUpdated(@NonNull CollectionEventSource source, @NonNull GroupChannel channel) {
        Logger.d("source: %s", source);

        if (!isInitialized()) {
            return;
        }

        MessageCollectionHandler handler = messageCollectionHandler;
        if (handler != null) {
            handler.onChannelUpdated(new GroupChannelContext(source), channel);
        }
    }

    /**
     * Same gating as notifyMessagesAdded, but deletions get no payload filter. The list itself is
     * not changed here; callers remove the messages first.
     */
    @UiThread
    public final void notifyMessagesDeleted(@NonNull CollectionEventSource source, @NonNull List<BaseMessage> messages) {
        Logger.d("source: %s, messages: %s", source, messages.size());
        if (messages.isEmpty()) {
            return;
        }

        if (!isInitialized()) {
            if (getLifecycle().initializeStarted$sendbird_release() && isLocalEventSource(source)) {
                Logger.d("init started. local source: %s", source);
            } else {
                return;
            }
        }

        isLocalEventSource(source);

        MessageCollectionHandler handler = messageCollectionHandler;
        if (handler != null) {
            handler.onMessagesDeleted(new MessageContext(source, messages.get(0).sendingStatus), channel, messages);
        }
    }

    /**
     * Gets a {@link GroupChannel} instance of this collection.
     *
     * @return The GroupChannel instance of this collection
     */
    @NonNull
    public final GroupChannel getChannel() {
        return channel;
    }

    /**
     * Each call returns a new MessageComparator. It reads params.shouldReverse() at compare time.
     */
    public final Comparator<BaseMessage> getComparator() {
        return new MessageComparator(this);
    }

    /**
     * Gets failed {@link BaseMessage}s from the local cache.
     *
     * @return Failed messages from the local cache.
     */
    @NonNull
    public final List<BaseMessage> getFailedMessages() {
        // Returns an empty list before initialize starts, when caching is disabled, or when the
        // channel has no failed entry. Otherwise the result is a read-only copy sorted in the
        // collection's order.
        if (!getLifecycle().initializeStarted$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return Collections.emptyList();
        }

        MessageDataSource dataSource = MessageDataSource.Holder.INSTANCE;
        Logger.d(">> MessageDataSource::loadFailedMessages() channel: %s", channel.url);
        List<BaseMessage> messages;
        if (SendBird.isCacheDisabled()) {
            messages = Collections.emptyList();
        } else {
            // The map lookup and the copy run under the data source lock. Sorting happens after the
            // lock is released.
            ReentrantLock dataLock = dataSource.lock;
            dataLock.lock();
            try {
                messages = (List<BaseMessage>) dataSource.failedMessages.get(channel.url);
                if (messages == null) {
                    messages = Collections.emptyList();
                }
                messages = new ArrayList<>(messages);
            } finally {
                dataLock.unlock();
            }
        }

        List<BaseMessage> copiedList = new ArrayList<>(messages);
        Collections.sort(copiedList, new MessageComparator(this));
        return Collections.unmodifiableList(copiedList);
    }

    /**
     * Gets pending {@link BaseMessage}s which have been being sent.
     *
     * @return pending messages which have been being sent.
     */
    @NonNull
    public final List<BaseMessage> getPendingMessages() {
        // Works the same way as getFailedMessages, but reads the pending map. The copy is taken
        // under the data source lock and sorted after the lock is released.
        if (!getLifecycle().initializeStarted$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return Collections.emptyList();
        }

        MessageDataSource dataSource = MessageDataSource.Holder.INSTANCE;
        Logger.d(">> MessageDataSource::loadPendingMessages(). channel: %s", channel.url);
        List<BaseMessage> messages;
        if (SendBird.isCacheDisabled()) {
            messages = Collections.emptyList();
        } else {
            ReentrantLock dataLock = dataSource.lock;
            dataLock.lock();
            try {
                messages = (List<BaseMessage>) dataSource.pendingMessages.get(channel.url);
                if (messages == null) {
                    messages = Collections.emptyList();
                }
                messages = new ArrayList<>(messages);
            } finally {
                dataLock.unlock();
            }
        }

        List<BaseMessage> copiedList = new ArrayList<>(messages);
        Collections.sort(copiedList, new MessageComparator(this));
        return Collections.unmodifiableList(copiedList);
    }

    /**
     * Gets the starting point.
     *
     * @return The starting point.
     */
    public final long getStartingPoint() {
        return startingPoint;
    }

    /**
     * Gets {@link BaseMessage}s from the local cache which have been already sent.
     *
     * @return Messages from the local cache which have been already sent.
     */
    @NonNull
    public final List<BaseMessage> getSucceededMessages() {
        // Requires the initializeCache check, which is stricter than the started check that the
        // failed and pending getters need.
        if (!getLifecycle().initializeCache$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return Collections.emptyList();
        }

        return messageList.copyToList();
    }

    @Override
    @UiThread
    public final void onMemberCountChanged(@NonNull CollectionEventSource source, @NonNull List<GroupChannel> channels) {
        Logger.i(">> MessageCollection::onChannelsUpdated() source=%s", source);

        // Only the first channel in the batch that matches this collection is reported.
        if (!channels.isEmpty()) {
            for (GroupChannel channel : channels) {
                if (isCurrentChannel(channel.url)) {
                    notifyChannelUpdated(source, channel);
                    break;
                }
            }
        }
    }

    /**
     * Indicates whether more messages may exist after the loaded messages.
     *
     * @return `true` if next messages may exist. Otherwise, `false`.
     */
    public final boolean hasNext() {
        // Returns false before the cache stage whatever the flag holds. Afterwards it reflects the
        // latest init or load result, and dispose sets it to false.
        if (!getLifecycle().initializeCache$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return false;
        }

        return hasNextMessages;
    }

    /**
     * Indicates whether more messages may exist before the loaded messages.
     *
     * @return `true` if previous messages may exist. Otherwise, `false`.
     */
    public final boolean hasPrevious() {
        if (!getLifecycle().initializeCache$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return false;
        }

        return hasPreviousMessages;
    }

    /**
     * Takes the larger of the first and last items' times, so it handles ascending and descending
     * lists but assumes the list is sorted. Example: [100, 300, 500] and [500, 300, 100] both give
     * 500. An empty list gives 0, the empty value of syncedEndTs.
     */
    public static long latestCreatedAt(@NonNull List<BaseMessage> msgs) {
        Logger.d("getLatestTs(). size: %s", msgs.size());

        if (msgs.isEmpty()) {
            return 0L;
        }

        BaseMessage firstMessage = msgs.get(0);
        BaseMessage lastMessage = msgs.get(msgs.size() - 1);
        Logger.d("getLatestTs(). firstMessage: [%s/%s], lastMessage: [%s/%s]",
            firstMessage.getMessageId(), firstMessage.getCreatedAt(),
            lastMessage.getMessageId(), lastMessage.getCreatedAt());

        return Math.max(firstMessage.getCreatedAt(), lastMessage.getCreatedAt());
    }

    /**
     * Takes the smaller of the end items' times; [100, 300, 500] gives 100. An empty list gives
     * Long.MAX_VALUE, the empty value of syncedStartTs.
     */
    public static long oldestCreatedAt(@NonNull List<BaseMessage> msgs) {
        Logger.d("getOldestTs(). size: %s", msgs.size());

        if (msgs.isEmpty()) {
            return Long.MAX_VALUE;
        }

        BaseMessage firstMessage = msgs.get(0);
        BaseMessage lastMessage = msgs.get(msgs.size() - 1);
        Logger.d("getOldestTs(). firstMessage: [%s/%s], lastMessage: [%s/%s]",
            firstMessage.getMessageId(), firstMessage.getCreatedAt(),
            lastMessage.getMessageId(), lastMessage.getCreatedAt());

        return Math.min(firstMessage.getCreatedAt(), lastMessage.getCreatedAt());
    }

    @Override
    @UiThread
    public final void onMessageReceived(@NonNull CollectionEventSource source, @NonNull GroupChannel channel, @NonNull BaseMessage message) {
        Logger.i(">> MessageCollection::onMessageAdded() source=%s", source);

        if (!isCurrentChannel(channel.url)) {
            return;
        }

        // New messages are taken only when no newer pages remain; otherwise they are left out of
        // the window here. Classification may still reject a message. The synced end moves to the
        // added message's time only while the channel is marked synced.
        if (!hasNextMessages) {
            CacheUpsertResults upsertResults = classifyMessages(source, Collections.singletonList(message));
            if (!upsertResults.addedMessages.isEmpty()) {
                if (channelSynced.get()) {
                    syncedEndTs.setIfBigger(upsertResults.addedMessages.get(0).getCreatedAt());
                }
            }
            notifyCacheUpsertResults(upsertResults);
        }
    }

    /**
     * Initializes a MessageCollection instance. Once this method is called, the collection loads cached messages and then fetches messages from Sendbird server. The messages from the cache are delivered first, and then those from the server.
     * <p>Note: If this method is called without an appropriate {@link MessageCollectionHandler}, the collection can't receive any events for the updated messages.</p>
     *
     * @param policy  The {@link MessageCollectionInitPolicy initialize policy}.
     * @param handler The {@link MessageCollectionInitHandler result handler}.
     * @see MessageCollectionInitPolicy
     * @see MessageCollectionInitHandler
     */
    public final synchronized void initialize(@NonNull MessageCollectionInitPolicy policy, @Nullable MessageCollectionInitHandler handler) {
        Logger.d(">> MessageCollection::init(), startingPoint=%s", startingPoint);

        // The method is synchronized so two callers can't both pass these checks. The lifecycle
        // moves to INITIALIZE_STARTED before InitTask is queued, so a later call is answered with
        // the already-initialized error.
        if (isDisposed()) {
            SendBird.runIfHandlerNotNull(new DisposedInitTask(), handler);
            return;
        }

        if (getLifecycle().initializeStarted$sendbird_release()) {
            SendBird.runIfHandlerNotNull(new InitAlreadyInitializedTask(), handler);
            return;
        }

        setLifecycle(CollectionLifecycle.INITIALIZE_STARTED);

        workExecutor.submit(new InitTask(this, handler, policy));
    }

    @Override
    @UiThread
    public final void onMessageDeleted(@NonNull CollectionEventSource source, @NonNull GroupChannel channel, long messageId) {
        Logger.i(">> MessageCollection::onMessageDeleted() source=%s, msgId=%s", source, messageId);

        if (!isCurrentChannel(channel.url)) {
            return;
        }

        // Only a message currently in the list produces a deletion event. Ids that are not loaded
        // are ignored.
        BaseMessage msg = messageList.removeByMessageId(messageId);
        if (msg != null) {
            notifyMessagesDeleted(source, Collections.singletonList(msg));
        }
    }

    @Override
    @UiThread
    public final void onMessagesUpdated(@NonNull CollectionEventSource source, @NonNull GroupChannel channel, @NonNull List<BaseMessage> messages) {
        Logger.i(">> MessageCollection::onMessageUpdated() source=%s", source);

        if (!isCurrentChannel(channel.url)) {
            return;
        }

        // Classification decides, per message, whether the update adds it to the window, updates
        // it, removes it or is ignored.
        notifyCacheUpsertResults(classifyMessages(source, messages));
    }

    /**
     * Changes each message in place using the params' payload filter.
     */
    public final void applyPayloadFilter(@NonNull List<BaseMessage> messages) {
        for (BaseMessage message : messages) {
            message.applyMessagePayloadFilter(this.params.getMessagePayloadFilter());
        }
    }

    @NonNull
    public static ArrayList<BaseMessage> filterUpsertedMessages(@NonNull List<BaseMessage> messages, @NonNull List<MessageUpsertResult> upsertResults) {
        ArrayList<BaseMessage> list = new ArrayList<>(messages);
        for (MessageUpsertResult result : upsertResults) {
            MessageUpsertResult.UpsertType type = result.type;
            if (type == MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED
                || type == MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED) {
                list.remove(result.upsertedMessage);
            }
        }

        return list;
    }

    @Override
    public final void onReconnecting() {
        // After this, received and sent messages stop moving syncedEndTs.
        channelSynced.set(false);
    }

    /**
     * Loads backward-direction {@link BaseMessage messages} based on the {@link #startingPoint}, up to 'next_result_size'.
     * <pre class="prettyprint">
     * collection.loadNext(new BaseChannel.GetMessagesHandler() {
     *     public void onResult(@Nullable List&lt;BaseMessage&gt; messages, @Nullable SendBirdException e) {
     *         if(e != null) {
     *             // Error.
     *             return;
     *         }
     *
     *         // List of BaseMessages as a result of this request.
     *     }
     * });
     * </pre>
     * <hr>
     * <b>What's this 'backward-direction' mean?</b><br/>
     * It means to retrieve messages from the back end of the standard. The standard is specified by {@link #startingPoint}.<br/>
     * In case that the 'next_result_size' of {@link MessageListParams} is set to '3', this method retrieves 3 successive messages sent after the standard.
     * @param handler A handler for result
     * @see #loadPrevious(BaseChannel.GetMessagesHandler)
     */
    public final void loadNext(@Nullable BaseChannel.GetMessagesHandler handler) {
        Logger.d(">> MessageCollection::loadNext(). hasNext: %s, isLive: %s", hasNextMessages, isInitialized());

        // Work is queued only when more pages may exist and isInitialized() holds. Otherwise the
        // handler is answered at once by lifecycle: the disposed error, the not-initialized error
        // for the stages before INITIALIZED, or an empty list for any other stage.
        if (hasNext() && isInitialized()) {
            workExecutor.submit(new LoadNextTask(this, handler));
            return;
        }

        SendBird.runIfHandlerNotNull(new NonNullRunnable() {
            @Override
            public final void run(@NonNull Object o) {
                BaseChannel.GetMessagesHandler handler = (BaseChannel.GetMessagesHandler) o;
                switch (getLifecycle()) {
                    case DISPOSED:
                        handler.onResult(null, new SendBirdException("Collection has been disposed.", 800600));
                        break;
                    case CREATED:
                    case INITIALIZE_STARTED:
                    case INITIALIZED_CACHE:
                        handler.onResult(null, new SendBirdException("Collection has not been initialized.", 800100));
                        break;
                    default:
                        handler.onResult(new ArrayList<BaseMessage>(), null);
                        break;
                }
            }
        }, handler);
    }

    /**
     * Loads forward-direction {@link BaseMessage messages} based on the {@link #startingPoint}, up to 'previous_result_size'.
     * <pre class="prettyprint">
     * collection.loadPrevious(new BaseChannel.GetMessagesHandler() {
     *     void onResult(@Nullable List&lt;BaseMessage&gt; messages, @Nullable SendBirdException e) {
     *         if(e != null) {
     *             // Error.
     *             return;
     *         }
     *
     *         // List of BaseMessages.
     *     }
     * });</pre>
     * <hr>
     * <b>What's this 'forward-direction' mean?</b><br/>
     * It means to retrieve messages from the front end of the standard. The standard is specified by {@link #startingPoint}.<br/>
     * In case that the 'previous-result-size' of {@link MessageListParams} is set to '3', this method retrieves 3 successive messages sent before the standard.
     * @param handler A handler for result
     * @see #loadNext(BaseChannel.GetMessagesHandler)
     */
    public final void loadPrevious(@Nullable BaseChannel.GetMessagesHandler handler) {
        Logger.d(">> MessageCollection::loadPrevious(). hasPrevious: %s, isLive: %s", hasPreviousMessages, isInitialized());

        // Same dispatch as loadNext, for the older direction: queue LoadPreviousTask, or answer by
        // lifecycle.
        if (hasPrevious() && isInitialized()) {
            workExecutor.submit(new LoadPreviousTask(this, handler));
            return;
        }

        SendBird.runIfHandlerNotNull(new NonNullRunnable() {
            @Override
            public final void run(@NonNull Object o) {
                BaseChannel.GetMessagesHandler handler = (BaseChannel.GetMessagesHandler) o;
                switch (getLifecycle()) {
                    case DISPOSED:
                        handler.onResult(null, new SendBirdException("Collection has been disposed.", 800600));
                        break;
                    case CREATED:
                    case INITIALIZE_STARTED:
                    case INITIALIZED_CACHE:
                        handler.onResult(null, new SendBirdException("Collection has not been initialized.", 800100));
                        break;
                    default:
                        handler.onResult(new ArrayList<BaseMessage>(), null);
                        break;
                }
            }
        }, handler);
    }

    @VisibleForTesting
    public final void requestChangeLogs() {
        Logger.d(">> MessageCollection::requestChangeLogs()");
        // Does nothing until isInitialized() holds. InitTask calls it right after setting
        // INITIALIZED, and onReconnected calls it again.
        if (!isInitialized()) {
            return;
        }

        TokenDataSource dataSource = new TokenDataSource() {
            @Override
            public final long getDefaultTimestamp() {
                // Start time for change logs: the channel's last sync time if it is positive,
                // otherwise the oldest loaded message's time, otherwise the first connection time.
                long channelLastSyncedTs = channel.lastSyncedTs.get();
                Logger.d("channelLastSyncedTs=%s", channelLastSyncedTs);

                if (channelLastSyncedTs > 0) {
                    return channelLastSyncedTs;
                }

                BaseMessage m = messageList.getOldestMessage();
                if (m != null) {
                    Logger.d("oldestMessage=%s, ts=%s", m.getMessageId(), m.getCreatedAt());
                    return m.getCreatedAt();
                }

                long firstConnectedAt = Connection.firstConnectedAt.get();
                Logger.d("firstConnectedAt=%s", firstConnectedAt);
                return firstConnectedAt;
            }

            @Override
            public final String getToken() {
                return changeLogsToken;
            }

            @Override
            public final void invalidateToken() {
                changeLogsToken = null;
            }
        };

        MessageChangeLogsHandler changeLogsHandler = new MessageChangeLogsHandler() {
            @Override
            public final void onError(@NonNull SendBirdException e) {
            }

            @Override
            public final void onResult(@NonNull List<? extends BaseMessage> updatedMessages, @NonNull List<Long> deleteMessageIds, @Nullable String token) {
                // The token is stored before the result is processed, so the next request
                // continues from this one.
                changeLogsToken = token;

                CacheUpsertResults upsertResults = classifyMessages(CollectionEventSource.MESSAGE_CHANGELOG, updatedMessages);
                // Deleted ids are removed from the list and merged with the deletions found by
                // classification. The set keeps one copy of a message found both ways, by equals
                // and hashCode, and leaves the merged list in no set order.
                List<BaseMessage> removedMessages = messageList.removeAllByMessageId(deleteMessageIds);
                if (!removedMessages.isEmpty()) {
                    Set<BaseMessage> deleted = new HashSet<>(upsertResults.deletedMessages);
                    deleted.addAll(removedMessages);

                    upsertResults.deletedMessages = new ArrayList<>(deleted);
                }

                notifyCacheUpsertResults(upsertResults);
            }
        };

        MessageRepository repository = this.repository;
        Logger.d(">> MessageRepository::requestChangeLogs()");
        RepositoryChangeLogsHandler repositoryHandler = new RepositoryChangeLogsHandler(repository, changeLogsHandler);
        ChangeLogsRequester requester = repository.changeLogsRequester;
        CancelableExecutorService executor = requester.executor;
        // The request is queued only while the change-log executor is enabled; otherwise nothing
        // is sent.
        if (!executor.isEnabled()) {
            TaskQueue.dummyFuture();
        } else {
            executor.submit(new ChangeLogsRequestTask(requester, repositoryHandler, dataSource));
        }
    }

    @NonNull
    public final CacheUpsertResults classifyMessages(@NonNull CollectionEventSource source, @NonNull List<? extends BaseMessage> messages) {
        Logger.d("source: %s, messages: %s", source, messages.size());
        ArrayList<BaseMessage> toAddList = new ArrayList<>();
        ArrayList<BaseMessage> toUpdateList = new ArrayList<>();
        ArrayList<BaseMessage> toDeleteList = new ArrayList<>();

        if (messages.size() > 0) {
            ArrayList<BaseMessage> updatedParents;
            // Parent info is copied into replies only when replies are included (replyTypeFilter
            // not NONE) and the payload filter asks for parent message info.
            boolean update = this.params.replyTypeFilter != ReplyTypeFilter.NONE && this.params.messagePayloadFilter.includeParentMessageInfo;

            for (BaseMessage m : messages) {
                boolean belongsToCollection = this.params.belongsTo(m);
                BaseCollection.UpdateAction action;
                if (this.messageList.isEmpty()) {
                    action = belongsToCollection ? BaseCollection.UpdateAction.ADD : BaseCollection.UpdateAction.NONE;
                } else {
                    boolean contains = this.messageList.contains(m);
                    Logger.d("++ contains = %s, belongsTo = %s", contains, belongsToCollection);

                    if (belongsToCollection) {
                        long msgTs = m.getCreatedAt();
                        BaseMessage oldMsg = this.messageList.getOldestMessage();
                        BaseMessage newMsg = this.messageList.getLatestMessage();
                        // The window runs from the oldest to the newest loaded message. The synced
                        // range is the fallback when an end is missing.
                        long minTs = oldMsg != null ? oldMsg.getCreatedAt() : this.syncedStartTs.get();
                        long maxTs = newMsg != null ? newMsg.getCreatedAt() : this.syncedEndTs.get();
                        // A message is shown if it lies inside the window, or past an end where no
                        // more pages exist on that side. Example: window 100 to 500 with
                        // hasPrevious true and hasNext false. A message at 300 or 600 is shown,
                        // while one at 50 is ignored, or deleted if loaded.
                        boolean shouldAdd = (minTs <= msgTs && msgTs <= maxTs)
                            || (msgTs <= minTs && !this.hasPreviousMessages)
                            || (msgTs >= maxTs && !this.hasNextMessages);

                        Logger.d("shouldAddMessageToView(). messageId: %s, createdAt: %s, syncedTs: [%s/%s], shouldAdd: %s",
                            m.getMessageId(), msgTs, minTs, maxTs, shouldAdd);

                        if (shouldAdd) {
                            action = contains ? BaseCollection.UpdateAction.UPDATE : BaseCollection.UpdateAction.ADD;
                        } else {
                            action = contains ? BaseCollection.UpdateAction.DELETE : BaseCollection.UpdateAction.NONE;
                        }
                    } else {
                        // Messages that no longer match the params are removed if loaded and
                        // ignored otherwise.
                        action = contains ? BaseCollection.UpdateAction.DELETE : BaseCollection.UpdateAction.NONE;
                    }
                }

                switch (action) {
                    case ADD:
                        toAddList.add(m);
                        break;
                    case UPDATE:
                        toUpdateList.add(m);
                        break;
                    case DELETE:
                        toDeleteList.add(m);
                        break;
                    default:
                        break;
                }

                if (update) {
                    Logger.d("MessageCollection::updateParentMessageInChildMessages(). parentMessage: %s", m.getMessageId());
                    // Every loaded reply to a possible parent gets the new parent copy. Replies
                    // whose applyParentMessage returns true are also reported as updated.
                    if (m.canBeParentMessage()) {
                        ParentMessageFilter filter = new ParentMessageFilter(m);
                        List<BaseMessage> list = this.messageList.filter(filter);
                        updatedParents = new ArrayList<>();
                        for (BaseMessage child : list) {
                            if (child.applyParentMessage(m)) {
                                updatedParents.add(child);
                            }
                        }
                    } else {
                        updatedParents = null;
                    }

                    if (updatedParents != null) {
                        toUpdateList.addAll(updatedParents);
                    }
                }
            }

            // The changes are applied after the loop, so every decision above is made against the
            // list as it stood before this batch.
            this.messageList.insertAllIfNotExist(toAddList);
            this.messageList.updateAllIfExist(toUpdateList);
            this.messageList.removeAllIfExist(toDeleteList);

            return new CacheUpsertResults(source, toAddList, toUpdateList, toDeleteList);
        }

        return new CacheUpsertResults(source);
    }

    @Override
    public final void registerHandlers() {
        super.registerHandlers();

        ChannelManager manager = ChannelManager.Holder.INSTANCE;
        SendBird.ChannelHandler channelHandler = new SendBird.ChannelHandler() {
            @Override
            public final void onMessageReceived(BaseChannel channel, BaseMessage message) {
            }

            @Override
            @UiThread
            public final void onReactionUpdated(BaseChannel baseChannel, ReactionEvent event) {
                // Reaction and thread-info events change a loaded message in place. They then go
                // through onMessagesUpdated, where classification chooses the event. Unloaded
                // messages are ignored.
                if (!isCurrentChannel(baseChannel.getUrl())) return;
                if (!isInitialized()) return;

                BaseMessage message = messageList.get(event.messageId);
                if (message == null) {
                    return;
                }

                if (message.applyReactionEvent(event)) {
                    onMessagesUpdated(CollectionEventSource.EVENT_REACTION_UPDATED, (GroupChannel) baseChannel, Collections.singletonList(message));
                }
            }

            @Override
            @UiThread
            public final void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent event) {
                if (!isCurrentChannel(channel.getUrl())) return;
                if (!isInitialized()) return;

                BaseMessage message = messageList.get(event.messageId);
                if (message == null) {
                    return;
                }

                if (message.applyThreadInfoUpdateEvent(event)) {
                    onMessagesUpdated(CollectionEventSource.EVENT_THREAD_INFO_UPDATED, (GroupChannel) channel, Collections.singletonList(message));
                }
            }
        };
        if (channelHandlerId.length() != 0) {
            manager.channelHandlers.put(channelHandlerId, channelHandler);
        }

        MessageDataSource dataSource = MessageDataSource.Holder.INSTANCE;
        LocalMessageListener localMessageListener = new LocalMessageListener(this);
        Logger.d("id: %s, handler: %s", localMessageHandlerId, localMessageListener);
        // unregisterHandlers removes this listener with the same key.
        dataSource.listeners.put(localMessageHandlerId, localMessageListener);

        MessageLifecycleEventHandler lifecycleHandler = new MessageLifecycleEventHandler() {
            @Override
            public final void onSent(@NonNull BaseChannel channel, @NonNull BaseMessage message) {
            }

            // Only group channels are handled; the update enters classification with the
            // EVENT_MESSAGE_UPDATED source.
            @Override
            public final void onUpdated(@NonNull BaseChannel channel, @NonNull BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, (GroupChannel) channel, Collections.singletonList(message));
                }
            }
        };
        if (lifecycleHandlerId.length() != 0) {
            manager.lifecycleHandlers.put(lifecycleHandlerId, lifecycleHandler);
        }
    }

    @Override
    public final void onReconnected() {
        Logger.d(">> MessageCollection::checkChanges(), memberState: %s", channel.memberState);
        final GroupChannel channel = this.channel;
        // For a joined member the collection refreshes the channel, restarts the sync manager and
        // requests change logs. Once initialized, it also checks for a huge gap. Otherwise only
        // ChangelogEventRunnable is posted to the UI thread.
        if (channel.memberState == Member.MemberState.JOINED) {
            // trigger the following actions only if it's joined
            final String channelUrl = channel.url;
            final ChannelChangelogHandler channelHandler = new ChannelChangelogHandler(this);
            APITaskQueue.addTask(new GroupChannelGetTask(channelHandler, channelUrl, true));

            MessageSyncManager.INSTANCE.runFirst(channel);

            requestChangeLogs();

            Logger.d("checkHugeGapAndFillGap()");
            if (hugeGapExecutor.isEnabled() && isInitialized()) {
                hugeGapExecutor.submit(new HugeGapFillTask(this));
            }
        } else {
            SendBird.runOnUIThread(new ChangelogEventRunnable(this));
        }
    }

    @Override
    public final void unregisterHandlers() {
        // Removes the three entries registerHandlers added, under the same keys.
        super.unregisterHandlers();

        ChannelManager manager = ChannelManager.Holder.INSTANCE;
        if (channelHandlerId.length() != 0) {
            manager.channelHandlers.remove(channelHandlerId);
        }
        if (lifecycleHandlerId.length() != 0) {
            manager.lifecycleHandlers.remove(lifecycleHandlerId);
        }

        MessageDataSource dataSource = MessageDataSource.Holder.INSTANCE;
        Logger.d("removing $s", localMessageHandlerId);
        dataSource.listeners.remove(localMessageHandlerId);
    }

    /**
     * Deletes all the failed messages in the collection.
     *
     * @param handler The RemoveAllFailedMessagesHandler object.
     */
    public final void removeAllFailedMessages(@Nullable final RemoveAllFailedMessagesHandler handler) {
        CollectionLifecycle lifecycle = getLifecycle();

        Logger.d(">> MessageCollection::removeAllFailedMessages(). lifecycle: %s", lifecycle);

        // Before initialize starts, the error task answers by lifecycle. For stages other than
        // DISPOSED and CREATED it never calls the handler.
        if (!lifecycle.initializeStarted$sendbird_release()) {
            SendBird.runIfHandlerNotNull(new RemoveAllFailedMessagesErrorTask(lifecycle), handler);
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                try {
                    // Checked again on the worker because the lifecycle can change while the task
                    // waits in the queue. A failure reaches the handler through the exception
                    // task.
                    ensureInitialized(MessageCollection.this);
                    MessageDataSource.Holder.INSTANCE.removeAllFailedMessages(channel);
                    SendBird.runIfHandlerNotNull(new RemoveAllFailedMessagesSuccessTask(), handler);
                } catch (Exception e) {
                    SendBird.runIfHandlerNotNull(new RemoveAllFailedMessagesExceptionTask(e), handler);
                }
            }
        };
        workExecutor.submit(runnable);
    }

    /**
     * Deletes the specified failed {@link BaseMessage}s.
     *
     * @param failedMessages The failed messages to delete.
     * @param handler        The RemoveFailedMessagesHandler object.
     */
    public final void removeFailedMessages(@NonNull final List<BaseMessage> failedMessages, @Nullable final RemoveFailedMessagesHandler handler) {
        CollectionLifecycle lifecycle = getLifecycle();

        Logger.d(">> MessageCollection::removeFailedMessages(). size: %s. lifecycle: %s", failedMessages.size(), lifecycle);

        if (!lifecycle.initializeStarted$sendbird_release()) {
            SendBird.runIfHandlerNotNull(new RemoveFailedMessagesErrorTask(lifecycle), handler);
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                try {
                    ensureInitialized(MessageCollection.this);
                    // The data source returns the list of messages it removed, and that list is
                    // passed to the handler.
                    ArrayList<BaseMessage> deletedList = MessageDataSource.Holder.INSTANCE.removeFailedMessages(channel, failedMessages);
                    Logger.d(">> MessageCollection::removeFailedMessages(). deleted: %s", deletedList.size());
                    SendBird.runIfHandlerNotNull(new RemoveFailedMessagesSuccessTask(deletedList), handler);
                } catch (Exception e) {
                    SendBird.runIfHandlerNotNull(new RemoveFailedMessagesExceptionTask(e), handler);
                }
            }
        };
        workExecutor.submit(runnable);
    }

    /**
     * Sets a {@link MessageCollectionHandler} after the instance has been created. Handlers can be also set by {@link Builder#setMessageCollectionHandler(MessageCollectionHandler)}.
     *
     * @param handler The handler to be used in this collection
     */
    public final void setMessageCollectionHandler(@Nullable MessageCollectionHandler handler) {
        // Ignored after dispose, so a disposed collection keeps no handler.
        if (isDisposed()) {
            Logger.w("MessageCollectionHandler is not set because collection has been disposed");
            return;
        }

        this.messageCollectionHandler = handler;
    }
}
