/*
 * A Runnable that delivers one successful page of a channel list query. The holder's result
 * handler gets the channels, the unread channels, the has-more flag and the next token, with a
 * null error. The handler field is read from the holder when the task runs.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class ChannelListResultNotifier implements Runnable {
    public final ChannelListQueryHolder handler;
    public final ArrayList channels;
    public final ArrayList unreadChannels;
    public final boolean hasMore;
    public final String token;

    public ChannelListResultNotifier(ChannelListQueryHolder handler, ArrayList channels, ArrayList unreadChannels,
                                     boolean hasMore, String token) {
        this.handler = handler;
        this.channels = channels;
        this.unreadChannels = unreadChannels;
        this.hasMore = hasMore;
        this.token = token;
    }

    @Override
    public final void run() {
        handler.resultHandler.onResult(channels, unreadChannels, hasMore, token, null);
    }
}
