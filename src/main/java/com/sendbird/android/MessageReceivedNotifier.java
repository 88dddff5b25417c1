/*
 * A Runnable that passes one received message to every registered channel handler.
 */
package com.sendbird.android;

public final class MessageReceivedNotifier implements Runnable {
    public final ChannelManager dispatcher;
    public final BaseChannel channel;
    public final BaseMessage message;

    public MessageReceivedNotifier(ChannelManager dispatcher, BaseChannel channel, BaseMessage message) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.message = message;
    }

    @Override
    public final void run() {
        for (SendBird.ChannelHandler handler : dispatcher.getChannelHandlers()) {
            // onMessageReceived fires only while the channel URL is in
            // OpenChannel.enteredChannels. The mention callback fires for every handler whenever
            // the message is a mention, whether or not the channel was entered.
            boolean isEntered = OpenChannel.enteredChannels.get(channel.getUrl()) != null;
            if (isEntered) {
                handler.onMessageReceived(channel, message);
            }

            if (message.isMention()) {
                handler.onMentionReceived(channel, message);
            }
        }
    }
}
