/*
 * Loads one or more channel pages on the collection's worker thread and hands the outcome to the
 * UI thread. Each page is read at an offset, merged into the collection, and filtered down to
 * channels not held before. The finally block always posts a LoadResultRunnable carrying either
 * the new channels or the wrapped exception.
 */
package com.sendbird.android;

import android.util.Pair;

import com.sendbird.android.handlers.OnChannelLoadResultHandler;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadMoreRunnable implements Runnable {
    public final GroupChannelCollection collection;
    public final OnChannelLoadResultHandler handler;

    public LoadMoreRunnable(GroupChannelCollection collection, OnChannelLoadResultHandler handler) {
        this.collection = collection;
        this.handler = handler;
    }

    @Override
    public void run() {
        SendBirdException exception = null;
        List<GroupChannel> filteredChannels = new ArrayList<>();

        try {
            collection.ensureInitialized();
            if (!collection.hasMoreFlag.get()) {
                // The return still reaches finally, so the handler gets this immutable empty list.
                filteredChannels = Collections.emptyList();
                return;
            }

            Logger.d(">> GroupChannelCollection::loadMore() hasMore=%s", collection.hasMoreFlag.get());

            // The held channel count is the offset of the first page; later pages advance past each page read.
            int offset = collection.channelSet.size();
            while (true) {
                Pair<Boolean, List<GroupChannel>> result = collection.listLoader.loadChannels(offset);

                // Each page result decides whether more pages exist.
                collection.hasMoreFlag.set(result.first);
                List<GroupChannel> channels = result.second;
                offset += channels.size();

                // only channels not yet in the collection are reported
                for (GroupChannel channel : channels) {
                    if (!collection.channelSet.contains(channel)) {
                        filteredChannels.add(channel);
                    }
                }
                GroupChannelCollection.updateLastTimestamp(collection, channels);
                if (!channels.isEmpty()) {
                    collection.addChannels(channels);
                }

                Logger.d("++ load next result hasMore=%s, result size=%s, filteredSize=%s, limit=%s",
                        collection.hasMoreFlag, channels.size(), filteredChannels.size(), collection.query.limit);
                // Records a page that says more exist but brought nothing, so onReconnected can
                // retry.
                collection.needMore.set(collection.hasMoreFlag.get() && channels.isEmpty());

                // Example: 20 channels come back, all already held, and more exist. If
                // retryOnEmptyLoad is on, the offset has advanced by 20 and the next page is read.
                if (collection.hasMoreFlag.get() && filteredChannels.isEmpty() && !channels.isEmpty() && SendBird.getInstance().options.retryOnEmptyLoad) {
                    continue;
                }

                // A change-log sync starts only while no token is held.
                if (collection.token.get().isEmpty()) {
                    collection.requestChangeLogs();
                }
                break;
            }
        } catch (Exception e) {
            exception = new SendBirdException(e);
        } finally {
            LoadResultRunnable runnable = new LoadResultRunnable(this, exception, filteredChannels);
            SendBird.runOnUIThread(runnable);
        }
    }
}
