/*
 * Handler that lets a waiting thread collect one page of group channel change logs. The caller
 * supplies the atomics, lists and latch, blocks on the latch, then reads them. On an error only
 * errorRef is set; otherwise the token, the hasMore flag and both lists are filled.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupChannelChangeLogsCollector implements SendBird.GetMyGroupChannelChangeLogsHandler {

    public final AtomicReference<SendBirdException> errorRef;
    public final AtomicReference<String> resultRef;
    public final AtomicBoolean hasMore;
    public final List<GroupChannel> channels;
    public final List<String> deletedUrls;
    public final CountDownLatch latch;

    public GroupChannelChangeLogsCollector(AtomicReference<SendBirdException> errorRef,
                                           AtomicReference<String> resultRef,
                                           AtomicBoolean hasMore,
                                           ArrayList<GroupChannel> channels,
                                           ArrayList<String> deleteUrls,
                                           CountDownLatch latch) {
        this.errorRef = errorRef;
        this.resultRef = resultRef;
        this.hasMore = hasMore;
        this.channels = channels;
        this.deletedUrls = deleteUrls;
        this.latch = latch;
    }


    @Override
    public final void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, boolean hasMore, String token, SendBirdException e) {
        try {
            if (e != null) {
                errorRef.set(e);
                return;
            }

            resultRef.set(token);
            this.hasMore.set(hasMore);
            // addAll appends, so reusing the same lists across calls builds up results instead of
            // replacing them.
            channels.addAll(updatedChannels);
            deletedUrls.addAll(deletedChannelUrls);
        } finally {
            // countDown sits in finally so the waiter wakes on success, on an error, and when
            // addAll throws, such as for a null list.
            latch.countDown();
        }
    }
}
