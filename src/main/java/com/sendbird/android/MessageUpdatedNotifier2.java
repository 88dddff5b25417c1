/*
 * Delivers one updated group-channel message to every registered channel handler in turn. Each
 * handler gets onMessageUpdated first, then onChannelChanged and onMentionReceived when the
 * matching shared flag is set.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task for notifying messages are changed to subscribers.
 */
public final class MessageUpdatedNotifier2 implements Runnable {
    public final ChannelEventDispatcher handlerRegistry;
    public final GroupChannel channel;
    public final BaseMessage message;
    public final AtomicBoolean channelChangedFlag;
    public final AtomicBoolean mentionFlag;

    public MessageUpdatedNotifier2(
            ChannelEventDispatcher handlerRegistry,
            GroupChannel channel,
            BaseMessage message,
            AtomicBoolean channelChangedFlag,
            AtomicBoolean mentionFlag) {
        this.handlerRegistry = handlerRegistry;
        this.channel = channel;
        this.message = message;
        this.channelChangedFlag = channelChangedFlag;
        this.mentionFlag = mentionFlag;
    }

    @Override
    public final void run() {
        for (SendBird.ChannelHandler handler : handlerRegistry.getChannelHandlers()) {
            handler.onMessageUpdated(channel, message);

            // Both flags are read for each handler when the task runs. Their values at that
            // moment, not when the task was built, decide the extra callbacks.
            if (channelChangedFlag.get()) {
                handler.onChannelChanged(channel);
            }

            // The mention callback depends on mentionFlag, not on the message's own mention state.
            if (mentionFlag.get()) {
                handler.onMentionReceived(channel, message);
            }
        }
    }
}
