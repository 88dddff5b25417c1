/*
 * Runnable that tells each channel handler returned by the dispatcher that the pinned message of
 * the captured group channel was updated.
 */
package com.sendbird.android;

public final class PinnedMessageNotifier implements Runnable {
    public final ChannelEventDispatcher dispatcher;
    public final GroupChannel channel;

    public PinnedMessageNotifier(ChannelEventDispatcher dispatcher, GroupChannel channel) {
        this.dispatcher = dispatcher;
        this.channel = channel;
    }

    public final void run() {
        for (SendBird.ChannelHandler handler : this.dispatcher.getChannelHandlers()) {
            handler.onPinnedMessageUpdated(this.channel);
        }
    }
}
