/*
 * A Runnable that reports an updated group channel message. Every lifecycle handler first gets
 * onUpdated, then every channel handler gets onChannelChanged if the shared flag is set.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageUpdatedNotifier implements Runnable {
    public final ChannelManager dispatcher;
    public final GroupChannel channel;
    public final BaseMessage message;
    public final AtomicBoolean shouldNotify;

    public MessageUpdatedNotifier(ChannelManager dispatcher, GroupChannel channel,
                                  BaseMessage message, AtomicBoolean shouldNotify) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.message = message;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final void run() {
        for (MessageLifecycleEventHandler handler : dispatcher.lifecycleHandlers.values()) {
            handler.onUpdated(channel, message);
        }

        for (SendBird.ChannelHandler handler : dispatcher.getChannelHandlers()) {
            // The flag is read again for each handler. If another thread clears it mid-loop, the
            // remaining channel-changed calls are skipped, while the earlier ones have already
            // fired.
            if (shouldNotify.get()) {
                handler.onChannelChanged(channel);
            }
        }
    }
}
