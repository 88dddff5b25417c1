/*
 * Holds the state for one message change log sync: the channel, the filter params, an executor and
 * a retry counter. The executor is a cancelable single-thread executor that TokenRetryTask
 * resubmits itself onto. TokenRetryTask also increments and resets the retry counter.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.utils.NamedExecutors;

public final class MessageChangeLogsRequest {
    public final BaseChannel channel;
    public final MessageChangeLogsParams params;
    public final CancelableExecutorService executor;

    public int retryCount;

    public MessageChangeLogsRequest(@NonNull BaseChannel channel, @NonNull MessageListParams params) {
        this.executor = new CancelableExecutorService(NamedExecutors.INSTANCE.newSingleThreadExecutor("m-clog"));
        this.retryCount = 0;
        this.channel = channel;
        // With local caching on, the caller's params are ignored. A fixed filter built from four
        // true flags and ReplyTypeFilter.ALL is used instead.
        if (SendBird.isUsingLocalCaching()) {
            this.params = new MessageChangeLogsParams(new MessagePayloadFilter(true, true, true, true), ReplyTypeFilter.ALL);
        } else {
            this.params = MessageChangeLogsParams.from(params);
        }
    }
}
