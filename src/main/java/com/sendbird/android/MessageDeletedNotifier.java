/*
 * Runnable that tells each channel handler, in the order the dispatcher returns them, that the
 * message with the captured id was deleted from the channel.
 */
package com.sendbird.android;

public final class MessageDeletedNotifier implements Runnable {

    public final ChannelEventDispatcher dispatcher;
    public final BaseChannel channel;
    public final long messageId;

    public MessageDeletedNotifier(ChannelEventDispatcher dispatcher, BaseChannel channel, long messageId) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.messageId = messageId;
    }

    public final void run() {
        for (SendBird.ChannelHandler handler : this.dispatcher.getChannelHandlers()) {
            handler.onMessageDeleted(this.channel, this.messageId);
        }
    }
}
