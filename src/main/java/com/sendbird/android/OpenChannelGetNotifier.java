/*
 * Wraps a get result so that running it passes the stored open channel, with a null error, to the
 * stored handler's onResult callback.
 */
package com.sendbird.android;

public final class OpenChannelGetNotifier implements Runnable {
    public final OpenChannel.OpenChannelGetHandler handler;
    public final OpenChannel channel;

    public OpenChannelGetNotifier(OpenChannel.OpenChannelGetHandler handler, OpenChannel channel) {
        this.handler = handler;
        this.channel = channel;
    }

    @Override
    public final void run() {
        handler.onResult(this.channel, null);
    }
}
