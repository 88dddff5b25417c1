/*
 * Passes a parsed message change-log result to the handler of the call it belongs to, with a null
 * error. The handler is read when the task runs and must be non-null, because it is called without
 * a check.
 */
package com.sendbird.android;

public final class MessageChangeLogsNotifier implements Runnable {
    public final MessageChangeLogsCall channelHolder;
    public final MessageChangeLogsResult changeLogs;

    public MessageChangeLogsNotifier(
            MessageChangeLogsCall channelHolder,
            MessageChangeLogsResult changeLogs) {
        this.channelHolder = channelHolder;
        this.changeLogs = changeLogs;
    }

    @Override
    public final void run() {
        final BaseChannel.GetMessageChangeLogsHandler handler = channelHolder.handler;
        handler.onResult(
            changeLogs.updatedMessages,
            changeLogs.deletedMessageIds,
            changeLogs.hasMore,
            changeLogs.token,
            null);
    }
}
