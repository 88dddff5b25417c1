/*
 * Delivers a LoadMoreRunnable's outcome to its handler on the UI thread: the error alone if one
 * occurred, otherwise the channel list. Nothing is delivered when the handler is null.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.OnChannelLoadResultHandler;

import java.util.List;

public final class LoadResultRunnable implements Runnable {
    public final LoadMoreRunnable loadMoreRunnable;
    /**
     * May be an immutable empty list when no more pages existed.
     */
    public final List channels;
    public final SendBirdException error;

    public LoadResultRunnable(LoadMoreRunnable loadMoreRunnable,
                              SendBirdException error,
                              List channels) {
        this.loadMoreRunnable = loadMoreRunnable;
        this.error = error;
        this.channels = channels;
    }

    @Override
    public void run() {
        LoadMoreRunnable run = loadMoreRunnable;
        OnChannelLoadResultHandler handler = run.handler;
        SendBirdException e = error;
        if (handler != null) {
            if (e != null) {
                handler.onResult(null, e);
            } else {
                handler.onResult(channels, null);
            }
        }
    }
}
