/*
 * Keeps a live, query-ordered view of group channels: pages are loaded on a single worker thread,
 * and channel events and change logs keep the view current. Each incoming channel goes through
 * calculateChanges, which classifies it against the oldest held channel, applies the result to
 * channelSet, and returns a ChangeSet. dispatchChanges then posts that ChangeSet to the handler on
 * the UI thread. Every mutation of channelSet locks on the set itself because the worker thread
 * and the UI thread both touch it. After dispose, the handler is cleared and further loads report
 * an error instead of running.
 */
package com.sendbird.android;

import android.content.SharedPreferences;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.sendbird.android.handlers.ChannelChangeLogsHandler;
import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.handlers.GroupChannelCollectionHandler;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.OnChannelLoadResultHandler;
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
import java.util.concurrent.atomic.AtomicReference;

public final class GroupChannelCollection extends BaseCollection {
    /**
     * Single worker thread that runs LoadMoreRunnable, so page loads never overlap. dispose
     * cancels pending tasks and shuts it down.
     */
    public final CancelableExecutorService executor = CancelableExecutorService.Companion.newSingleThreadExecutor("gcc-w");
    public final GroupChannelListQuery query;
    public final GroupChannelListLoader listLoader;

    /**
     * Starts true and is overwritten by each page result. dispose forces it to false so hasMore
     * stays false afterwards.
     */
    public final AtomicBoolean hasMoreFlag = new AtomicBoolean(true);
    @VisibleForTesting
    public final AtomicReference<String> token = new AtomicReference<>("");
    /**
     * Default timestamp handed to the change-log request; seeded from loaded pages by
     * updateLastTimestamp.
     */
    public final AtomicLongEx lastTimestamp = new AtomicLongEx(0);
    /**
     * Unordered store of held channels; order is applied only on read, through channelComparator.
     * Duplicates are decided by GroupChannel equality.
     */
    public final HashSet<GroupChannel> channelSet = new HashSet<>();
    /**
     * Set when a page says more exist but returned no channels; onReconnected then retries one
     * load.
     */
    public final AtomicBoolean needMore = new AtomicBoolean();
    /**
     * Compares by the query's current order, read on every comparison.
     */
    public final Comparator<GroupChannel> channelComparator;

    /**
     * Cleared by dispose, so each reader copies it into a local and null-checks it before calling.
     */
    @Nullable
    public GroupChannelCollectionHandler handler;

    // Channels added, updated and deleted by a single event.
    public static final class ChangeSet {
        @NonNull
        public final GroupChannelContext context;

        @NonNull
        public final List<GroupChannel> added;
        @NonNull
        public final List<GroupChannel> updated;
        /**
         * Not final, so the change-log handler can replace it with a merged, duplicate-free list.
         */
        @NonNull
        public List<GroupChannel> deleted;

        /**
         * All lists start empty; calculateChanges returns this form when given no channels.
         */
        public ChangeSet(CollectionEventSource source) {
            this.context = new GroupChannelContext(source);
            this.added = new ArrayList<>();
            this.updated = new ArrayList<>();
            this.deleted = new ArrayList<>();
        }

        /**
         * Keeps the given lists as passed, so later changes to them show up in the set.
         */
        public ChangeSet(CollectionEventSource source, ArrayList<GroupChannel> added, ArrayList<GroupChannel> updated, ArrayList<GroupChannel> deleted) {
            this.context = new GroupChannelContext(source);
            this.added = added;
            this.updated = updated;
            this.deleted = deleted;
        }

        /**
         * URLs come out in the same order as the deleted list.
         */
        public static ArrayList<String> getDeletedUrls(ChangeSet set) {
            ArrayList<String> deletedUrls = new ArrayList<>();
            for (GroupChannel groupChannel : set.deleted) {
                deletedUrls.add(groupChannel.url);
            }
            return deletedUrls;
        }
    }

    /**
     * Holds a query and handler until build; the query is not used by the collection directly.
     */
    public static class Builder {
        @NonNull
        public final GroupChannelListQuery query;
        @Nullable
        public GroupChannelCollectionHandler handler;

        /**
         * Starts from a default query.
         */
        public Builder() {
            this(new GroupChannelListQuery());
        }

        public Builder(@NonNull GroupChannelListQuery query) {
            this.query = query;
        }

        @NonNull
        public final Builder setGroupChannelCollectionHandler(@Nullable GroupChannelCollectionHandler handler) {
            this.handler = handler;
            return this;
        }

        @NonNull
        public final GroupChannelCollection build() {
            // the collection works on its own copy of the query
            GroupChannelListQuery copy = new GroupChannelListQuery();
            copy.token = query.token;
            copy.hasNext = query.hasNext;
            copy.limit = query.limit;
            copy.loading = query.loading;
            copy.includeEmpty = query.includeEmpty;
            copy.includeFrozen = query.includeFrozen;
            copy.order = query.order;
            copy.includeMetaData = query.includeMetaData;
            copy.channelUrlsFilter = query.channelUrlsFilter;
            copy.customTypesFilter = query.customTypesFilter;
            copy.customTypeStartsWithFilter = query.customTypeStartsWithFilter;
            copy.nicknameContainsFilter = query.nicknameContainsFilter;
            copy.channelNameContainsFilter = query.channelNameContainsFilter;
            copy.userIdsExactFilter = query.userIdsExactFilter;
            copy.userIdsIncludeFilter = query.userIdsIncludeFilter;
            copy.userIdsIncludeFilterQueryType = query.userIdsIncludeFilterQueryType;
            copy.memberStateFilter = query.memberStateFilter;
            copy.superChannelFilter = query.superChannelFilter;
            copy.publicChannelFilter = query.publicChannelFilter;
            copy.unreadChannelFilter = query.unreadChannelFilter;
            copy.hiddenChannelFilter = query.hiddenChannelFilter;
            copy.metaDataOrderKeyFilter = query.metaDataOrderKeyFilter;
            copy.metaDataKey = query.metaDataKey;
            copy.metaDataValues = query.metaDataValues;
            copy.metaDataValueStartsWith = query.metaDataValueStartsWith;
            copy.searchQuery = query.searchQuery;
            copy.searchFields = query.searchFields;
            GroupChannelCollection collection = new GroupChannelCollection(copy);
            // The handler may be null; events are then applied to the set but not reported.
            collection.setGroupChannelCollectionHandler(this.handler);
            return collection;
        }
    }

    /**
     * The loader works on the same query instance, and the comparator reads this collection's
     * query on each compare. Handlers are registered before the lifecycle becomes INITIALIZED.
     */
    public GroupChannelCollection(GroupChannelListQuery query) {
        this.query = query;
        this.listLoader = new GroupChannelListLoader(query);
        this.channelComparator = new QueryOrderComparator(this);
        registerHandlers();
        setLifecycle(CollectionLifecycle.INITIALIZED);
    }

    /**
     * Runs under lock so it cannot interleave with other locked lifecycle work. Shutting down both
     * executors stops page loads and change-log sync. Clearing hasMoreFlag and handler makes later
     * loadMore calls take the early path and drops pending dispatches.
     */
    @Override
    public final void dispose() {
        synchronized (lock) {
            Logger.i(">> GroupChannelCollection::dispose()");
            super.dispose();
            executor.cancelAll(true);
            executor.shutdown();
            Logger.d(">> ChannelRepository::dispose()");
            Logger.d("dispose");
            listLoader.changeLogsSync.executor.shutdown();
            hasMoreFlag.set(false);
            handler = null;
        }
    }

    /**
     * Linear search by URL under the set lock. onChannelLeft is called after the lock is released,
     * so handler callbacks never run while holding it. An unknown URL does nothing.
     */
    @UiThread
    @Override
    public final void onChannelDeleted2(
        @NonNull CollectionEventSource source,
        @NonNull String channelUrl) {
        GroupChannel leftChannel = null;
        synchronized (channelSet) {
            for (GroupChannel channel : channelSet) {
                if (channel.url.equals(channelUrl)) {
                    leftChannel = channel;
                    break;
                }
            }
        }
        if (leftChannel != null) {
            onChannelLeft(source, leftChannel);
        }
    }

    /**
     * Depending on query membership and position, one changed channel may be added, updated or
     * removed.
     */
    @Override
    public final void onChannelUpdated2(@NonNull CollectionEventSource source, @NonNull GroupChannel channel) {
        Logger.i(">> GroupChannelCollection::onChannelUpdated() source : %s", source);
        List<GroupChannel> channels = Collections.singletonList(channel);
        ChangeSet changeSet = calculateChanges(source, channels);
        dispatchChanges(changeSet);
    }

    @UiThread
    @Override
    public final void onChannelLeft(@NonNull CollectionEventSource source, @NonNull GroupChannel channel) {
        Logger.i(">> GroupChannelCollection::onChannelDeleted() source : %s", source);
        List<GroupChannel> channels = Collections.singletonList(channel);
        if (deleteChannels(channels)) {
            GroupChannelContext context = new GroupChannelContext(source);
            List<String> urls = Collections.singletonList(channel.url);
            if (isInitialized()) {
                GroupChannelCollectionHandler handler = this.handler;
                if (handler != null) {
                    handler.onChannelsDeleted(context, urls);
                }
            }
        }
    }

    @UiThread
    @Override
    public final void onMemberCountChanged(@NonNull CollectionEventSource source, @NonNull List<GroupChannel> channels) {
        Logger.i(">> GroupChannelCollection::onChannelsUpdated() source : %s", source);
        ChangeSet changeSet = calculateChanges(source, channels);
        dispatchChanges(changeSet);
    }

    /**
     * Returns a new sorted snapshot on each call, or an empty immutable list when not initialized.
     * Sorting happens outside the lock, on the copy.
     */
    public final List<GroupChannel> getChannelList() {
        if (!isInitialized()) {
            return Collections.emptyList();
        }
        ArrayList<GroupChannel> channels;
        synchronized (channelSet) {
            channels = new ArrayList<>(channelSet);
        }
        Collections.sort(channels, channelComparator);
        return channels;
    }

    public final boolean hasMore() {
        if (!isInitialized()) return false;
        return hasMoreFlag.get();
    }

    /**
     * Even the early path answers on the UI thread. A disposed collection gets error 800600, and
     * an exhausted one gets an empty list. A null handler gets nothing. Otherwise the page load is
     * queued on the worker thread.
     */
    public final void loadMore(@Nullable final OnChannelLoadResultHandler handler) {
        Logger.d(">> GroupChannelCollection::loadMore()");

        if (!hasMore() || !isInitialized()) {
            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (handler == null) {
                        return;
                    }
                    if (!isInitialized()) {
                        handler.onResult(null, new SendBirdException("Collection has been disposed.", 800600));
                        return;
                    }
                    handler.onResult(new ArrayList<GroupChannel>(), null);
                }
            });
            return;
        }

        LoadMoreRunnable runnable = new LoadMoreRunnable(this, handler);
        executor.submit(runnable);
    }

    @Override
    public final void onReconnected() {
        Logger.d("++ GroupChannelCollection::checkChanges(). needMore: %s", needMore.get());
        if (needMore.getAndSet(false)) {
            loadMore(new ChangelogChannelsHandler(this));
        }
        requestChangeLogs();
    }

    /**
     * Adds channels to this collection and registers them for message sync.
     * @param channels a list of channels to add
     */
    public final void addChannels(@NonNull List<GroupChannel> channels) {
        Logger.d("adding channels: %s", channels.size());
        if (channels.isEmpty()) {
            return;
        }

        synchronized (channelSet) {
            channelSet.removeAll(channels);
            channelSet.addAll(channels);
        }
        MessageSyncManager.INSTANCE.add(channels);
    }

    /**
     * Unlike channelComparator, the returned comparator keeps the order read at call time.
     */
    public final Comparator<GroupChannel> getComparator() {
        final GroupChannelListQuery.Order order = query.getOrder();
        return new OrderComparator(order);
    }

    public static Comparator<GroupChannel> getGroupChannelComparator(@NonNull GroupChannelListQuery.Order order) {
        return new OrderComparator(order);
    }

    /**
     * Only the first channel of a page is used. With LATEST_LAST_MESSAGE order and a last message
     * created at 1000, 1000 is offered to lastTimestamp. Otherwise the channel's createdAt is
     * offered. An empty page falls back to the stored KEY_CHANGELOG_BASE_TS, which is skipped when
     * it is 0 or when preferences are null.
     */
    public static void updateLastTimestamp(GroupChannelCollection collection, List<GroupChannel> channels) {
        if (!channels.isEmpty()) {
            GroupChannel firstGroupChannel = channels.get(0);

            if (collection.query.getOrder() == GroupChannelListQuery.Order.LATEST_LAST_MESSAGE) {
                BaseMessage lastMessage = firstGroupChannel.lastMessage;
                if (lastMessage != null) {
                    Logger.d("===== last message=%s, createdAt=%s", lastMessage.getMessage(), lastMessage.getCreatedAt());
                    collection.lastTimestamp.setIfSmallerOrHasInitialValue(lastMessage.getCreatedAt());
                    return;
                }
            }
            collection.lastTimestamp.setIfSmallerOrHasInitialValue(firstGroupChannel.createdAt);
        } else {
            SharedPreferences preferences = PreferenceStore.preferences;
            long changeLogsTs;
            if (preferences == null) {
                changeLogsTs = 0;
            } else {
                changeLogsTs = preferences.getLong("KEY_CHANGELOG_BASE_TS", 0);
            }
            Logger.d("changelogBaseTs=%s", changeLogsTs);
            if (changeLogsTs != 0) {
                collection.lastTimestamp.setIfSmallerOrHasInitialValue(changeLogsTs);
            }
        }
    }

    /**
     * Ignored, with a warning, once disposed.
     */
    public final void setGroupChannelCollectionHandler(@Nullable GroupChannelCollectionHandler handler) {
        if (isDisposed()) {
            Logger.w("GroupChannelCollectionHandler is not set because collection has been disposed");
            return;
        }
        this.handler = handler;
    }

    /**
     * Deletes channels from this collection and stops their message sync.
     * @param channels a list of channels to delete
     */
    public final boolean deleteChannels(@NonNull List<GroupChannel> channels) {
        Logger.d("deleting channels: %s", channels.size());
        if (channels.isEmpty()) {
            return false;
        }

        for (GroupChannel channel : channels) {
            MessageSyncManager.INSTANCE.delete(channel.url);
        }
        synchronized (channelSet) {
            return channelSet.removeAll(channels);
        }
    }

    /**
     * Requests to sync messages and receive change logs from the Sendbird server.
     */
    @VisibleForTesting
    public final void requestChangeLogs() {
        Logger.d("++ GroupChannelCollection::requestChangeLogs()");

        // messages sync.
        ArrayList<GroupChannel> parsedGroupChannels = new ArrayList<>(channelSet);
        if (!parsedGroupChannels.isEmpty()) {
            Collections.sort(parsedGroupChannels, channelComparator);
            MessageSyncManager.INSTANCE.add(parsedGroupChannels);
        }

        TokenDataSource dataSource = new TokenDataSource() {
            @Override
            public long getDefaultTimestamp() {
                long ts = lastTimestamp.get();
                Logger.d(">> GroupChannelCollection::getDefaultTimestamp() ts=%s", ts);
                return ts;
            }

            @Override
            public String getToken() {
                return token.get();
            }

            @Override
            public void invalidateToken() {
                // A null token makes the next request fall back to getDefaultTimestamp, as the
                // data source contract implies.
                token.set(null);
            }
        };
        ChannelChangeLogsHandler handler = new ChannelChangeLogsHandler() {
            @Override
            public void onResult(@NonNull List<GroupChannel> updatedChannels, @NonNull List<String> deletedChannelUrls, @Nullable String token, boolean hasMore) {
                Logger.d("++ updatedChannels size=%s, deletedChannelUrls size=%s, token=%s", updatedChannels.size(), deletedChannelUrls.size(), token);

                GroupChannelCollection.this.token.set(token);

                ChangeSet changeSet = calculateChanges(CollectionEventSource.CHANNEL_CHANGELOG, updatedChannels);

                Logger.d("deleting channels: %s", deletedChannelUrls.size());
                // Stays the immutable empty list when no URL matches a held channel.
                List<GroupChannel> deleted = Collections.emptyList();
                if (!deletedChannelUrls.isEmpty()) {
                    MessageSyncManager.INSTANCE.delete(deletedChannelUrls);
                    synchronized (channelSet) {
                        // Matches are collected first and removed afterwards, because removing
                        // while iterating the HashSet would throw ConcurrentModificationException.
                        List<GroupChannel> removed = new ArrayList<>();
                        for (GroupChannel channel : channelSet) {
                            if (deletedChannelUrls.contains(channel.url)) {
                                removed.add(channel);
                            }
                        }
                        if (!removed.isEmpty()) {
                            channelSet.removeAll(removed);
                            deleted = removed;
                        }
                    }
                }

                if (!deleted.isEmpty()) {
                    // A channel can be deleted both by classification and by URL; the HashSet
                    // merge reports it once, without keeping order.
                    Set<GroupChannel> deletedSet = new HashSet<>(changeSet.deleted);
                    deletedSet.addAll(deleted);
                    changeSet.deleted = new ArrayList<>(deletedSet);
                }

                dispatchChanges(changeSet);
            }

            // Failures are dropped: no dispatch, and the token is unchanged.
            @Override
            public void onError(@NonNull SendBirdException e) {
            }
        };

        Logger.d(">> ChannelRepository::requestChangeLogs()");
        listLoader.changeLogsSync.requestChangeLogs(dataSource, handler);
    }

    @NonNull
    public final ChangeSet calculateChanges(@NonNull CollectionEventSource source, @NonNull List<GroupChannel> channels) {
        Logger.d("source: %s, channels: %s", source, channels.size());
        ChangeSet changeSet = new ChangeSet(source);
        ArrayList<GroupChannel> added = new ArrayList<>();
        ArrayList<GroupChannel> updated = new ArrayList<>();
        ArrayList<GroupChannel> deleted = new ArrayList<>();

        if (channels.size() > 0) {
            GroupChannel oldestChannel = getOldestChannel();
            for (GroupChannel changedChannel : channels) {
                Logger.d("++ calculateUpdateAction(). channel: %s, baseChannel: %s", changedChannel.url, null == oldestChannel ? null : oldestChannel.url);
                UpdateAction action = calculateUpdateAction(changedChannel, oldestChannel);
                switch (action) {
                case ADD:
                    added.add(changedChannel);
                    break;
                case UPDATE:
                    updated.add(changedChannel);
                    break;
                case DELETE:
                    deleted.add(changedChannel);
                    break;
                default:
                    break;
                }
            }
            addChannels(added);
            updateChannels(updated);
            deleteChannels(deleted);
            changeSet = new ChangeSet(source, added, updated, deleted);
        }

        return changeSet;
    }

    /**
     * If at least one given channel was held, all given channels are added back, replacing the
     * held instances. If none were held, nothing is added and it returns false.
     */
    private boolean updateChannels(@NonNull List<GroupChannel> channels) {
        Logger.d("updating channels: %s", channels.size());
        if (channels.isEmpty()) {
            return false;
        }

        synchronized (channelSet) {
            if (channelSet.removeAll(channels)) {
                return channelSet.addAll(channels);
            }
        }
        return false;
    }

    // Channels sorting after the oldest loaded one are left out while more pages remain.
    private UpdateAction calculateUpdateAction(GroupChannel channel, GroupChannel baseChannel) {
        final boolean belongTo = query.belongsTo(channel);
        if (channelSet.isEmpty() || baseChannel == null) {
            return belongTo ? UpdateAction.ADD : UpdateAction.NONE;
        }

        boolean contains = channelSet.contains(channel);
        Logger.d("++ contains = %s, belongsTo = %s", contains, belongTo);
        if (belongTo) {
            Logger.d("baseChannel=%s,\nhasMore=%s,\ncompareTo=%s,\norder=%s", baseChannel, hasMore(),
                    GroupChannel.compareTo(channel, baseChannel, query.getOrder(), query.getOrder().getChannelSortOrder()), query.getOrder());
            boolean notMatched = !hasMore() || GroupChannel.compareTo(channel, baseChannel, query.getOrder(), query.getOrder().getChannelSortOrder()) <= 0;
            if (notMatched) {
                return contains ? UpdateAction.UPDATE : UpdateAction.ADD;
            } else {
                return contains ? UpdateAction.DELETE : UpdateAction.NONE;
            }
        } else {
            return contains ? UpdateAction.DELETE : UpdateAction.NONE;
        }
    }

    @Nullable
    private GroupChannel getOldestChannel() {
        Logger.d("getOldestChannel()");
        GroupChannel oldestChannel = null;

        if (!channelSet.isEmpty()) {
            List<GroupChannel> channels = new ArrayList<>(channelSet);
            Logger.d("getOldestChannel(). channels: %s", channels.size());
            if (!channels.isEmpty()) {
                Collections.sort(channels, channelComparator);

                oldestChannel = channels.get(channels.size() - 1);
                Logger.d("oldest channel: %s", oldestChannel.url);
            }
        }

        return oldestChannel;
    }

    @AnyThread
    public final void dispatchChanges(@NonNull final ChangeSet changes) {
        if (!isInitialized() || handler == null) {
            return;
        }

        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                final GroupChannelCollectionHandler handler = GroupChannelCollection.this.handler;
                if (handler == null) {
                    return;
                }

                GroupChannelContext context = changes.context;
                List<GroupChannel> added = changes.added;
                List<GroupChannel> updated = changes.updated;

                if (added.size() > 0) {
                    Logger.i("notify added: [%s] %s", context.source, added.size());
                    handler.onChannelsAdded(context, added);
                }

                if (updated.size() > 0) {
                    Logger.i("notify updated: [%s] %s", context.source, updated.size());
                    handler.onChannelsUpdated(context, updated);
                }

                if (changes.deleted.size() > 0) {
                    Logger.i("notify deleted: [%s] %s", context.source, ChangeSet.getDeletedUrls(changes).size());
                    ArrayList<String> deletedUrls = ChangeSet.getDeletedUrls(changes);
                    // Deletions re-check the lifecycle and handler, so they are skipped if the
                    // collection was disposed after the post.
                    if (isInitialized()) {
                        GroupChannelCollectionHandler handler_ = GroupChannelCollection.this.handler;
                        if (handler_ != null) {
                            handler_.onChannelsDeleted(context, deletedUrls);
                        }
                    }
                }

                if (added.isEmpty() && updated.isEmpty() && changes.deleted.isEmpty()) {
                }
            }
        });
    }
}
