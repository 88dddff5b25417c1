package com.sendbird.android;

/**
 * Runnable that, when run, passes one reaction event for one channel to each channel handler the
 * dispatcher returns.
 */
public final class ReactionEventNotifier implements Runnable {
    public final ChannelEventDispatcher manager;
    public final BaseChannel channel;
    public final ReactionEvent event;

    public ReactionEventNotifier(ChannelEventDispatcher manager, BaseChannel channel, ReactionEvent event) {
        this.manager = manager;
        this.channel = channel;
        this.event = event;
    }

    @Override
    public final void run() {
        // The handler list is read when run executes, not when the notifier is built.
        for (SendBird.ChannelHandler channelHandler : manager.getChannelHandlers()) {
            channelHandler.onReactionUpdated(channel, event);
        }
    }
}
