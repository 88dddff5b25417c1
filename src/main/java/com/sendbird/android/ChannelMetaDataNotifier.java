/*
 * Runnable that delivers one channel's metadata change to all handlers held by the dispatcher. The
 * created and updated maps and the deleted key list arrive already parsed. The raw JSON object is
 * kept only to tell which kinds of change occurred.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChannelMetaDataNotifier implements Runnable {
    public final ChannelEventDispatcher registry;
    public final JsonObject metaData;
    public final BaseChannel channel;
    public final Map<String, String> createdMetaData;
    public final Map<String, String> updatedMetaData;
    public final List<String> deletedKeys;

    public ChannelMetaDataNotifier(ChannelEventDispatcher registry,
                                   JsonObject jsonObject,
                                   BaseChannel channel,
                                   HashMap<String, String> createdMetaData,
                                   HashMap<String, String> updatedMetaData,
                                   ArrayList<String> deletedKeys) {
        this.registry = registry;
        this.metaData = jsonObject;
        this.channel = channel;
        this.createdMetaData = createdMetaData;
        this.updatedMetaData = updatedMetaData;
        this.deletedKeys = deletedKeys;
    }

    @Override
    public final void run() {
        // Each section runs when its key exists in the JSON, whatever the stored map or list
        // holds, and each section fetches getHandlers afresh. With all three keys present, every
        // handler hears onMetaDataCreated before any hears onMetaDataUpdated, and the deletions
        // come last.
        if (metaData.has("created")) {
            for (SendBird.ChannelHandler handler : registry.getHandlers()) {
                handler.onMetaDataCreated(channel, createdMetaData);
            }
        }

        if (metaData.has("updated")) {
            for (SendBird.ChannelHandler handler : registry.getHandlers()) {
                handler.onMetaDataUpdated(channel, updatedMetaData);
            }
        }

        if (metaData.has("deleted")) {
            for (SendBird.ChannelHandler handler : registry.getHandlers()) {
                handler.onMetaDataDeleted(channel, deletedKeys);
            }
        }
    }
}
