/*
 * Collects one page of group channel change logs into shared holders owned by the caller, then
 * releases a latch so a waiting thread can read the outcome once the asynchronous callback has
 * finished. On error only the error holder is set. On success the token, the has-more flag, the
 * updated channels and the deleted URLs are stored.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ChangeLogsCollector implements SendBird.GetMyGroupChannelChangeLogsHandler {
    public final AtomicReference errorRef;
    public final AtomicReference tokenRef;
    public final AtomicBoolean hasMoreRef;
    public final List channels;
    public final List channelUrls;
    public final CountDownLatch latch;

    public ChangeLogsCollector(AtomicReference errorRef, AtomicReference tokenRef, AtomicBoolean hasMoreRef, ArrayList channels, ArrayList channelUrls, CountDownLatch latch) {
        this.errorRef = errorRef;
        this.tokenRef = tokenRef;
        this.hasMoreRef = hasMoreRef;
        this.channels = channels;
        this.channelUrls = channelUrls;
        this.latch = latch;
    }

    public final void onResult(List<GroupChannel> updated, List<String> deleted, boolean hasMore, String token, SendBirdException e) {
        try {
            if (e != null) {
                errorRef.set(e);
            } else {
                tokenRef.set(token);
                hasMoreRef.set(hasMore);
                channels.addAll(updated);
                channelUrls.addAll(deleted);
            }
        } finally {
            // Counting down in finally releases the waiter even if storing the results throws, for
            // example when the updated list is null and addAll rejects it.
            latch.countDown();
        }
    }
}
