/*
 * Both fields are fixed at construction, and onResult picks which channel and error to forward. A
 * null handler means every result is dropped.
 */
package com.sendbird.android;

import android.util.Log;

import com.sendbird.android.log.Logger;

/**
 * Wraps an OpenChannel.OpenChannelGetHandler so that the cached channel is returned
 * when fetching the channel from the API failed.
 */
public final class CachedOpenChannelHandler implements OpenChannel.OpenChannelGetHandler {

    public final OpenChannel cachedChannel;
    public final OpenChannel.OpenChannelGetHandler handler;

    public CachedOpenChannelHandler(OpenChannel.OpenChannelGetHandler handler, OpenChannel cachedChannel) {
        this.cachedChannel = cachedChannel;
        this.handler = handler;
    }

    @Override
    public final void onResult(OpenChannel openChannel, SendBirdException e) {
        Logger.d("fetching channel from api error: %s, cachedChannel null: %s",
                Log.getStackTraceString(e), cachedChannel == null);
        // An error with a cached channel is hidden: the caller gets the cached channel and a null
        // exception. An error with no cached channel, and any success, pass through unchanged.
        if (e != null && cachedChannel != null) {
            Logger.d("returning cached channel: %s", cachedChannel.url);
            if (handler != null) handler.onResult(cachedChannel, null);
        } else {
            if (handler != null) handler.onResult(openChannel, e);
        }
    }
}
