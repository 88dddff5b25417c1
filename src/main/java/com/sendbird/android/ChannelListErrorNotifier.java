/*
 * Runnable that reports a channel-list failure to the holder's callback with hasMore false, zero
 * counts and offsets, no token, and the given exception.
 */
package com.sendbird.android;

public final class ChannelListErrorNotifier implements Runnable {

    public final ChannelResultHolder holder;
    public final SendBirdException exception;

    public ChannelListErrorNotifier(ChannelResultHolder holder, SendBirdException exception) {
        this.holder = holder;
        this.exception = exception;
    }

    public final void run() {
        holder.callback.onResult(false, 0, 0, 0, 0, null, exception);
    }
}
