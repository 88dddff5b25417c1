/*
 * Runnable that reports a failed group channel creation to the job's callback, wrapping the caught
 * exception in a SendBirdException. A create handler gets a null channel; a distinct-if-not-exist
 * handler also gets false for created. A null or other callback is ignored.
 */
package com.sendbird.android;

public final class GroupChannelCreateErrorNotifier implements Runnable {
    public final CreateGroupChannelJob job;
    public final Exception exception;

    public GroupChannelCreateErrorNotifier(CreateGroupChannelJob createGroupChannelJob,
                                           Exception e) {
        job = createGroupChannelJob;
        exception = e;
    }

    @Override
    public final void run() {
        if (job.callback == null) return;
        if (job.callback instanceof GroupChannel.GroupChannelCreateHandler) {
            ((GroupChannel.GroupChannelCreateHandler) job.callback)
                    .onResult(null, new SendBirdException(exception));
        } else if (job.callback instanceof GroupChannel.GroupChannelCreateDistinctChannelIfNotExistHandler) {
            ((GroupChannel.GroupChannelCreateDistinctChannelIfNotExistHandler) job.callback)
                    .onResult(null, false, new SendBirdException(exception));
        }
    }
}
