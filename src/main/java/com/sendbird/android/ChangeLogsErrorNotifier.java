/*
 * Delivers a failed group channel change-log request to the call's handler, passing null or false
 * for every result and wrapping the exception in a SendBirdException.
 */
package com.sendbird.android;

public final class ChangeLogsErrorNotifier implements Runnable {
    public final GroupChannelChangeLogsCall task;
    public final Exception error;

    public ChangeLogsErrorNotifier(GroupChannelChangeLogsCall task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        task.handler.onResult(
            null,
            null,
            false,
            null,
            new SendBirdException(this.error));
    }
}
