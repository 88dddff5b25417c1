/*
 * A Runnable that passes an updated open channel message to every registered lifecycle handler's
 * onUpdated. Unlike the group channel notifier, it sends no channel-changed event.
 */
package com.sendbird.android;

public final class OpenMessageUpdatedNotifier implements Runnable {
    public final ChannelManager dispatcher;
    public final OpenChannel channel;
    public final BaseMessage message;

    public OpenMessageUpdatedNotifier(ChannelManager dispatcher, OpenChannel channel, BaseMessage message) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.message = message;
    }

    @Override
    public final void run() {
        for (MessageLifecycleEventHandler handler : dispatcher.lifecycleHandlers.values()) {
            handler.onUpdated(channel, message);
        }
    }
}
