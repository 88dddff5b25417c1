/*
 * Runnable that announces a sent message in two passes. First every lifecycle handler receives
 * onSent with the channel and message, then every channel handler receives onChannelChanged for
 * the same channel.
 */
package com.sendbird.android;

import java.util.Iterator;

public final class MessageSentNotifier implements Runnable {
    public final ChannelEventDispatcher dispatcher;
    public final GroupChannel channel;
    public final BaseMessage message;

    public MessageSentNotifier(ChannelEventDispatcher dispatcher, GroupChannel channel, BaseMessage message) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.message = message;
    }

    public final void run() {
        MessageLifecycleEventHandler handler;
        Iterator iterator = this.dispatcher.messageLifecycleHandlers.values().iterator();

        while (iterator.hasNext()) {
            handler = (MessageLifecycleEventHandler) iterator.next();
            handler.onSent(this.channel, this.message);
        }

        // This pass starts only after every lifecycle handler has returned from onSent.
        for (SendBird.ChannelHandler channelHandler : this.dispatcher.getChannelHandlers()) {
            channelHandler.onChannelChanged(this.channel);
        }

    }
}
