/*
 * Delivers one received group-channel message to every registered channel handler in turn. Each
 * handler gets onMessageReceived first, then onChannelChanged and onMentionReceived where they
 * apply, before the next handler is called.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task for notifying a received message to subscribers.
 */
public final class MessageReceivedNotifier2 implements Runnable {
    public final ChannelEventDispatcher handlerRegistry;
    public final GroupChannel channel;
    public final BaseMessage message;
    public final AtomicBoolean channelChangedFlag;

    public MessageReceivedNotifier2(
            ChannelEventDispatcher handlerRegistry,
            GroupChannel channel,
            BaseMessage message,
            AtomicBoolean channelChangedFlag) {
        this.handlerRegistry = handlerRegistry;
        this.channel = channel;
        this.message = message;
        this.channelChangedFlag = channelChangedFlag;
    }

    @Override
    public final void run() {
        for (SendBird.ChannelHandler handler : handlerRegistry.getChannelHandlers()) {
            handler.onMessageReceived(channel, message);

            Logger.d("__ callChannelChanged = %s", channelChangedFlag.get());
            // The shared flag is read again for each handler, so a change from another thread
            // partway through affects only the handlers after it.
            if (channelChangedFlag.get()) {
                handler.onChannelChanged(channel);
            }

            // The mention callback depends on the message's own mention state, unlike
            // MessageUpdatedNotifier2, which uses a separate flag.
            if (message.isMentioned()) {
                handler.onMentionReceived(channel, message);
            }
        }
    }
}
