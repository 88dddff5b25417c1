/*
 * Runnable that replays stored values to the holder's callback. When run, it passes the boolean,
 * the target string and the three long values through unchanged, plus a null error.
 */
package com.sendbird.android;

public final class ResultCallbackRunnable implements Runnable {
    public final BaseChannel.BaseChannelResultHolder holder;
    public final boolean second;
    public final long timeout;
    public final long monitor;
    public final long interval;
    public final String target;

    public ResultCallbackRunnable(BaseChannel.BaseChannelResultHolder baseChannelResultHolder, boolean second, String target, long timeout, long monitor, long interval) {
        this.holder = baseChannelResultHolder;
        this.second = second;
        this.target = target;
        this.timeout = timeout;
        this.monitor = monitor;
        this.interval = interval;
    }

    @Override
    public final void run() {
        // The callback is read from the holder when run executes, so it must be set by then.
        this.holder.callback.onResult(this.second, this.target, this.timeout, this.monitor, this.interval, null);
    }
}
