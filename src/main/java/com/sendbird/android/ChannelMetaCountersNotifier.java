/*
 * Runnable that fans one channel's meta-counter change out to every handler the dispatcher holds.
 * The constructor only stores the parsed created, updated and deleted collections beside the raw
 * JSON. run uses the JSON solely to choose which of the three callbacks fire, always in created,
 * updated, deleted order.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChannelMetaCountersNotifier implements Runnable {
    public final ChannelEventDispatcher registry;
    public final JsonObject metaData;
    public final BaseChannel channel;
    public final Map<String, Integer> createdCounters;
    public final Map<String, Integer> updatedCounters;
    public final List<String> deletedCounters;

    public ChannelMetaCountersNotifier(ChannelEventDispatcher registry,
                                       JsonObject jsonObject,
                                       BaseChannel channel,
                                       HashMap<String, Integer> createdCounters,
                                       HashMap<String, Integer> updatedCounters,
                                       ArrayList<String> deletedCounters) {
        this.registry = registry;
        this.metaData = jsonObject;
        this.channel = channel;
        this.createdCounters = createdCounters;
        this.updatedCounters = updatedCounters;
        this.deletedCounters = deletedCounters;
    }

    @Override
    public final void run() {
        // The presence of the key picks the callback, not the content of the matching collection,
        // so a key paired with an empty or null collection still notifies handlers with that
        // value. Example: JSON holding updated and deleted makes every handler get
        // onMetaCountersUpdated before any gets onMetaCountersDeleted.
        if (metaData.has("created")) {
            for (SendBird.ChannelHandler handler : registry.getHandlers()) {
                handler.onMetaCountersCreated(channel, createdCounters);
            }
        }

        if (metaData.has("updated")) {
            for (SendBird.ChannelHandler handler : registry.getHandlers()) {
                handler.onMetaCountersUpdated(channel, updatedCounters);
            }
        }

        if (metaData.has("deleted")) {
            for (SendBird.ChannelHandler handler : registry.getHandlers()) {
                handler.onMetaCountersDeleted(channel, deletedCounters);
            }
        }
    }
}
