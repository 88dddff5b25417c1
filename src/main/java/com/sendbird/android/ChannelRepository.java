/*
 * Loads one page of group channels for a list query and returns whether more pages may exist
 * together with the page. With local caching on, the constructor starts a channel sync for the
 * query, and loadChannels pages through cached channels that match the query, sorted by its order,
 * waiting while an unfinished sync still yields nothing. Without local caching, each call fetches
 * the next page through the query and writes it into the channel cache.
 */
package com.sendbird.android;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A class for loading group channels with the {@link GroupChannelListQuery}
 * It loads paged groups either from the cache or from the network.
 */
public final class ChannelRepository {
    public final GroupChannelListQuery query;
    public final ChangeLogsLoader loader;

    public ChannelRepository(@NonNull final GroupChannelListQuery query) {
        this.query = query;
        this.loader = new ChangeLogsLoader(GroupChannelChangeLogsParams.from(query));
        // With local caching, a sync for this query starts as soon as the repository exists;
        // loadChannels starts it again if it finds the sync for this order not running.
        if (SendBird.isUsingLocalCaching()) {
            ChannelSyncManager.INSTANCE.startSync(query);
        }
    }

    @NonNull
    public final Pair<Boolean, List<GroupChannel>> loadChannels(int offset) throws Exception {
        if (SendBird.isUsingLocalCaching()) {
            Logger.d(">> ChannelRepository::load() from cache");
            boolean hasMore;
            List<GroupChannel> channels;
            int loopCount = 1;
            boolean shouldLoadNext;
            boolean networkConnected;
            // The loop repeats only while the sync is incomplete, the page is empty and the
            // network is connected. Each pass rereads the cache, so channels synced during the 500
            // ms sleep appear on the next pass.
            while (true) {
                boolean isSyncCompleted = ChannelSyncManager.INSTANCE.isSyncCompleted();
                Logger.d(">> ChannelRepository::loadFromCache(). offset: %s, syncCompleted: %s", offset, isSyncCompleted);

                final ChannelDataSource dataSource = ChannelDataSource.Holder.instance;
                final List<GroupChannel> syncedChannels = new ArrayList<>();
                // Once the sync is complete, every cached group channel is a candidate. Before
                // that, only channels whose URLs the sync manager lists for this order, and that
                // are still in the cache, are used.
                if (isSyncCompleted) {
                    Logger.d(">> ChannelDataSource::getAllCachedGroupChannels()");
                    for (BaseChannel channel : dataSource.channelCache.values()) {
                        if (channel instanceof GroupChannel) {
                            GroupChannel groupChannel = (GroupChannel) channel;
                            if (query.belongsTo(groupChannel)) {
                                syncedChannels.add(groupChannel);
                            }
                        }
                    }
                    Logger.d(">> ChannelDataSource::getCachedChannel(). result size: %s", syncedChannels.size());
                } else {
                    Collection<String> channelUrls = ChannelSyncManager.INSTANCE.getSyncedChannelUrls(query.getOrder());
                    Logger.d(">> syncedChannels : %s", channelUrls);
                    Logger.d(">> ChannelDataSource::getCachedChannel(). urls: %s", channelUrls.size());
                    for (String url : channelUrls) {
                        BaseChannel channel = dataSource.channelCache.get(url);
                        if (channel instanceof GroupChannel) {
                            GroupChannel groupChannel = (GroupChannel) channel;
                            if (query.belongsTo(groupChannel)) {
                                syncedChannels.add(groupChannel);
                            }
                        }
                    }
                    Logger.d(">> ChannelDataSource::getCachedChannel(). result size: %s", syncedChannels.size());
                }

                Logger.d("++ syncedChannels size: %s", syncedChannels.size());
                // Example: 35 matching channels, offset 20 and limit 20 return items 20 to 34.
                // That is 15 channels, so hasMore is false only if the sync has completed. Offset
                // 40 gives an empty page with hasMore true.
                if (offset <= syncedChannels.size()) {
                    Collections.sort(syncedChannels, new ChannelOrderComparator(this));

                    final int limit = query.limit;

                    final List<GroupChannel> loadedChannels = new ArrayList<>();
                    int matchedChannelCount = 0;
                    int currentOffset = offset;
                    Logger.d("++ current offset=%s, limit=%s", offset, limit);
                    for (int i = offset; i < syncedChannels.size(); i++) {
                        GroupChannel channel = syncedChannels.get(i);
                        if (query.belongsTo(channel)) {
                            loadedChannels.add(channel);
                            matchedChannelCount++;
                        } else {
                            Logger.d("__ skip lastMessage=%s", channel.lastMessage != null ? channel.lastMessage.getMessage() : "last message is null");
                        }
                        currentOffset++;

                        // Stops once limit matches are collected; with a limit of 0 the first
                        // matching channel is still taken before this check.
                        if (matchedChannelCount >= limit) {
                            break;
                        }
                    }
                    // While the sync is not completed, hasMore stays true.
                    hasMore = loadedChannels.size() >= limit || !isSyncCompleted;
                    Logger.d("++ offset=%s, results.size=%s, isSyncCompleted=%s, hasMore=%s",
                            currentOffset, loadedChannels.size(), isSyncCompleted, (loadedChannels.size() >= limit));
                    channels = loadedChannels;
                } else {
                    hasMore = true;
                    channels = Collections.emptyList();
                }

                networkConnected = SendBird.getInstance().networkReceiver.isNetworkConnected;
                // Waiting happens only when an incomplete sync gives an empty page while online.
                // Offline, the loop ends at once with whatever the cache holds.
                shouldLoadNext = !isSyncCompleted && channels.isEmpty() && networkConnected;
                loopCount += 1;

                Logger.d("++ loop count=%s, hasMore=%s, channelsSize=%s, isSyncCompleted=%s, networkConnected=%s, shouldLoadNext=%s",
                    loopCount, hasMore, channels.size(), isSyncCompleted, networkConnected, shouldLoadNext);
                if (shouldLoadNext) {
                    // If the sync for this order is not running, it is restarted. The loop then
                    // exits with the empty page and hasMore true, so the caller can load again.
                    if (!ChannelSyncManager.INSTANCE.isSyncRunning(query.getOrder())) {
                        Logger.d("ChannelSyncManager is not running this order. Manually changing hasMore=true to let it load again.");
                        ChannelSyncManager.INSTANCE.startSync(query);
                        hasMore = true;
                        break;
                    } else {
                        // An interrupt during the sleep ends the call with InterruptedException.
                        Thread.sleep(500);
                    }
                } else {
                    break;
                }
            }

            // Offline, the first value is always true, whatever hasMore says.
            return new Pair<>(!networkConnected || hasMore, channels);
        } else {
            Logger.d(">> ChannelRepository::load() from API");
            // hasMore is read from the query after loadNextPage has run.
            ArrayList<GroupChannel> channels = query.loadNextPage();
            ChannelDataSource.Holder.instance.upsertAllChannels(channels);
            return new Pair<>(query.hasMore, channels);
        }
    }
}
