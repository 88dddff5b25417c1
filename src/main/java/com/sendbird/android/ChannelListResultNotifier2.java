/*
 * Runnable that delivers a successful channel-list page to the holder's callback. It passes the
 * has-more flag, count, offset, limit, index and token captured at construction, and a null
 * exception marks the result as a success.
 */
package com.sendbird.android;

public final class ChannelListResultNotifier2 implements Runnable {
    public final ChannelResultHolder holder;
    public final boolean hasMore;
    public final int count, offset, limit, index;
    public final String token;

    public ChannelListResultNotifier2(ChannelResultHolder holder, boolean hasMore, int count, int offset, int limit, int index, String token) {
        this.holder = holder;
        this.hasMore = hasMore;
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.index = index;
        this.token = token;
    }

    public final void run() {
        holder.callback.onResult(hasMore, count, offset, limit, index, token, null);
    }
}
