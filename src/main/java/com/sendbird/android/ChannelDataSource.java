/*
 * Keeps the in-memory cache of channels by URL and mirrors group channels into the local database
 * through DAO operations. Incoming JSON passes through applyChannel, which either updates the
 * cached instance or creates and caches a new one. The upsert methods then write only group
 * channels to storage. Deleting a channel removes its messages and its group channel row.
 * deleteAllChannels relies on a fixed order: reset the chunks, remove the channels from the cache,
 * then delete the messages.
 */
package com.sendbird.android;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.sendbird.android.db.GroupChannelDao;
import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelDataSource extends BaseDataSource {

    /**
     * Holder idiom: the single instance is created when Holder is first used.
     */
    public static final class Holder {
        public static final ChannelDataSource instance = new ChannelDataSource();
    }

    /**
     * Keyed by channel URL. It is a concurrent map, so reads and writes from any thread need no
     * extra lock.
     */
    public final ConcurrentHashMap<String, BaseChannel> channelMap = new ConcurrentHashMap<>();

    @Override
    public final Object getDao() {
        return DatabaseManager.Holder.instance.groupChannelDao;
    }

    /**
     * Synchronized, so two calls to this method can't both find no cached channel for one URL and
     * cache two instances. For a cached channel, clean JSON always applies and clears the dirty
     * mark, but dirty JSON applies only if the cached copy is already dirty. Example: cached clean
     * with dirty=true leaves it untouched; cached dirty with dirty=false updates it and sets dirty
     * to false. The JSON must contain channel_url.
     */
    @AnyThread
    @NonNull
    public final synchronized BaseChannel applyChannel(@NonNull BaseChannel.ChannelType type, @NonNull JsonElement json, boolean dirty) {
        String channelUrl = json.getAsJsonObject().get("channel_url").getAsString();
        Logger.d(">> ChannelDataSource::apply() type=%s, el=%s, channel url=%s, dirty=%s",
                type, json.toString(), channelUrl, dirty);
        BaseChannel channel = getChannel(channelUrl);
        if (type == BaseChannel.ChannelType.GROUP) {
            GroupChannel groupChannel = (GroupChannel) channel;
            if (groupChannel != null) {
                if (!dirty || groupChannel.dirty) {
                    JsonObject jsonObject = json.getAsJsonObject();
                    boolean isEphemeral = jsonObject.has("is_ephemeral") && jsonObject.get("is_ephemeral").getAsBoolean();
                    // This branch runs only on clean updates. The JSON object is edited in place
                    // before updateFrom, so the caller's JsonElement also carries the local values
                    // afterwards.
                    if (isEphemeral && !dirty) {
                        // ephemeral channels keep the locally known last message and unread counts
                        BaseMessage baseMessage = groupChannel.lastMessage;
                        if (baseMessage != null) {
                            jsonObject.add("last_message", baseMessage.toJson());
                        }
                        jsonObject.addProperty("unread_message_count", groupChannel.unreadMessageCount);
                        jsonObject.addProperty("unread_mention_count", groupChannel.unreadMentionCount);
                    }
                    groupChannel.updateFrom(jsonObject);
                    groupChannel.dirty = dirty;
                }
            } else {
                // An uncached channel is built from the JSON and cached; the dirty argument is not
                // set on the new instance here.
                channel = new GroupChannel(json);
                putChannel(channel);
            }
        } else {
            // Any type other than GROUP is handled here as an open channel.
            if (channel != null) {
                if (!dirty || channel.dirty) {
                    channel.updateFrom(json);
                    channel.dirty = dirty;
                }
            } else {
                channel = new OpenChannel(json);
                putChannel(channel);
            }
        }
        return channel;
    }

    /**
     * keepMemCache decides whether the channel stays in the map. The return value is the result of
     * the row delete, or 0 when the cached entry is not a GroupChannel or no entry exists.
     */
    @WorkerThread
    @NonNull
    public final Integer deleteChannel(@NonNull String channelUrl, boolean keepMemCache) {
        Logger.d(">> ChannelDataSource::delete() channel url=%s, keepMemCache=%s", channelUrl, keepMemCache);
        BaseChannel channel = keepMemCache ? channelMap.get(channelUrl) : channelMap.remove(channelUrl);
        // Messages for the URL are deleted even when no channel was cached.
        MessageDataSource.Holder.instance.deleteByChannelUrl(channelUrl);
        if (channel instanceof GroupChannel) {
            return (Integer) runForced(new DeleteGroupChannelOperation(channelUrl), 0, false);
        }
        return 0;
    }

    @NonNull
    @WorkerThread
    public final void deleteAllChannels(@NonNull ArrayList<String> channelUrls) {
        Logger.d(">> ChannelDataSource::deleteAll() channel urls=%s", channelUrls);

        // Message chunks are reset while the channels are still cached, then the channels leave the
        // memory cache. Their messages are then cleared from cache and storage before the channel
        // rows are deleted.
        Holder.instance.resetMessageChunk(channelUrls);
        // resetMessageChunk puts each group channel back into the map through upsertAllChannels,
        // so this removal has to come after it.
        for (String channelUrl : channelUrls) {
            channelMap.remove(channelUrl);
        }

        MessageDataSource messageDataSource = MessageDataSource.Holder.instance;
        Logger.d(">> MessageDataSource::deleteAll(): %s", channelUrls.size());
        messageDataSource.removeCachedMessages(channelUrls);
        messageDataSource.runForced(new DeleteAllMessagesOperation(channelUrls), 0, false);
        // An empty list skips the channel row delete, while the earlier steps still run.
        if (!channelUrls.isEmpty()) {
            int deletedChannels = (int) runForced(new DeleteGroupChannelsOperation(channelUrls), 0, false);
        }
    }

    /**
     * Returns a new list, so callers can change it without touching the cache. It is built while
     * iterating a concurrent map and may miss entries added or removed at the same time.
     */
    @AnyThread
    @NonNull
    public final ArrayList<GroupChannel> getGroupChannels() {
        ArrayList<GroupChannel> channels = new ArrayList<>();
        for (BaseChannel channel : channelMap.values()) {
            if (channel instanceof GroupChannel) {
                channels.add((GroupChannel) channel);
            }
        }
        return channels;
    }

    @AnyThread
    @Nullable
    public final BaseChannel getChannel(@NonNull String url) {
        return channelMap.get(url);
    }

    /**
     * Replaces any channel already cached under the same URL.
     */
    @AnyThread
    public final void putChannel(@NonNull BaseChannel channel) {
        Logger.d("channel: %s, instance: %s", channel.getUrl(), channel.getInstanceInfo());

        channelMap.put(channel.getUrl(), channel);
    }

    /**
     * URLs that are not cached, or that map to open channels, are skipped.
     */
    @WorkerThread
    public final void resetMessageChunk(@NonNull List<String> channelUrls) {
        Logger.d(">> ChannelDataSource::resetMessageChunk(). channels size: %s", channelUrls.size());
        ArrayList<GroupChannel> groupChannels = new ArrayList<>();
        for (String channelUrl : channelUrls) {
            BaseChannel channel = channelMap.get(channelUrl);
            if (!(channel instanceof GroupChannel)) {
                continue;
            }
            GroupChannel groupChannel = (GroupChannel) channel;
            // Clears the chunk under the channel's own monitor, so code synchronized on the same
            // channel never sees it change mid-block.
            synchronized (groupChannel) {
                Logger.d("resetMessageChunk");
                groupChannel.messageChunk = null;
            }
            groupChannels.add(groupChannel);
        }
        // Sync work is disposed and the channels are written back only after every chunk is null.
        MessageSyncManager.INSTANCE.dispose(groupChannels);
        upsertAllChannels(groupChannels);
    }

    /**
     * The memory cache is always updated. Without local caching the method returns false, and
     * otherwise it returns the result of the update operation.
     */
    @WorkerThread
    public final boolean updateChannels(@NonNull ArrayList<BaseChannel> channels) {
        Logger.d(">> ChannelDataSource::updateChannels(). size: %s", channels.size());

        for (BaseChannel channel : channels) {
            putChannel(channel);
        }

        if (!SendBird.isUsingLocalCaching()) {
            return false;
        }

        return (boolean) runIfCaching(new UpdateChannelsOperation(channels), false);
    }

    /**
     * Applies the JSON as a clean update, so it overwrites even a dirty cached copy, then persists
     * it.
     */
    @NonNull
    @WorkerThread
    public final BaseChannel upsertChannel(@NonNull BaseChannel.ChannelType type, @NonNull JsonElement json) {
        Logger.d("type: %s, el: %s, dirty: %s", type, json.toString(), false);
        Logger.d(">> ChannelDataSource::upsert() channel url=%s, dirty=%s", json.getAsJsonObject().get("channel_url").getAsString(), false);

        return upsertChannelInternal(applyChannel(type, json, false));
    }

    /**
     * Open channels are only cached in memory here, while group channels are also written to
     * storage. The returned channel comes from the operation when caching runs.
     */
    @NonNull
    @WorkerThread
    public final BaseChannel upsertChannelInternal(@NonNull BaseChannel baseChannel) {
        Logger.d(">> ChannelDataSource::upsert() [%s]", baseChannel.getUrl());

        putChannel(baseChannel);
        if (baseChannel.isGroupChannel()) {
            baseChannel = (BaseChannel) runIfCaching(new UpsertGroupChannelOperation(baseChannel), baseChannel);
        }

        return baseChannel;
    }

    /**
     * All channels go to the memory cache, but only group channels are collected for storage.
     */
    @WorkerThread
    public final void upsertAllChannels(@NonNull ArrayList<? extends BaseChannel> channels) {
        Logger.d("channels size: %s", channels.size());

        ArrayList<GroupChannel> groupChannels = new ArrayList<>();
        for (BaseChannel channel : channels) {
            if (channel.isGroupChannel()) {
                groupChannels.add((GroupChannel) channel);
            }
            // this will overwrite the channel that is already inside the map.
            putChannel(channel);
        }

        // The database call is skipped when the list holds no group channels.
        if (groupChannels.size() > 0) {
            runIfCaching(new UpsertGroupChannelsOperation(groupChannels), true);
        }
    }

    /**
     * apply returns the channel it was given rather than the DAO's result, so
     * upsertChannelInternal can cast the outcome to BaseChannel.
     */
    public static final class UpsertGroupChannelOperation implements DaoFunction {

        public final BaseChannel channel;

        public UpsertGroupChannelOperation(BaseChannel channel) {
            this.channel = channel;
        }

        @Override
        public final Object apply(Object dao) {
            ((GroupChannelDao) dao).upsert((GroupChannel) channel);
            return channel;
        }
    }

    /**
     * Returns what the DAO's delete yields, which deleteChannel casts to Integer.
     */
    public static final class DeleteGroupChannelOperation implements DaoFunction {

        public final String channelUrl;

        public DeleteGroupChannelOperation(String channelUrl) {
            this.channelUrl = channelUrl;
        }

        @Override
        public final Object apply(Object dao) {
            return ((GroupChannelDao) dao).delete(channelUrl);
        }
    }
}
