/*
 * A Runnable that hands one successful change log page to the owning call's handler. The handler
 * gets the changed channels, the unreadChannels list, whether more pages exist and the token for
 * the next request. The error argument is always null.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class GroupChannelResultNotifier implements Runnable {
    public final GroupChannelChangeLogsCall owner;
    public final ArrayList channels;
    public final ArrayList unreadChannels;
    public final boolean hasMore;
    public final String token;

    public GroupChannelResultNotifier(GroupChannelChangeLogsCall owner, ArrayList channels, ArrayList unreadChannels, boolean hasMore, String token) {
        this.owner = owner;
        this.channels = channels;
        this.unreadChannels = unreadChannels;
        this.hasMore = hasMore;
        this.token = token;
    }

    @Override
    public final void run() {
        owner.handler.onResult(channels, unreadChannels, hasMore, token, null);
    }
}
