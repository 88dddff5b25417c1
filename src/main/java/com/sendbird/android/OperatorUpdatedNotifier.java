/*
 * Runnable that calls onOperatorUpdated with the stored channel on each handler the dispatcher
 * returns when run executes, including handlers added after construction.
 */
package com.sendbird.android;

public final class OperatorUpdatedNotifier implements Runnable {
    public final ChannelEventDispatcher registry;
    public final BaseChannel channel;

    public OperatorUpdatedNotifier(ChannelEventDispatcher registry, BaseChannel channel) {
        this.registry = registry;
        this.channel = channel;
    }

    @Override
    public final void run() {
        for (SendBird.ChannelHandler handler : registry.getHandlers()) {
            handler.onOperatorUpdated(channel);
        }
    }
}
