/*
 * A Runnable that reports a failed channel list request. The holder's result handler gets null
 * lists, hasMore false, a null token and the stored exception.
 */
package com.sendbird.android;

public final class ConnectErrorNotifier implements Runnable {

    public final ChannelListQueryHolder listener;
    public final SendBirdException exception;

    public ConnectErrorNotifier(ChannelListQueryHolder listener, SendBirdException exception) {
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final void run() {
        listener.resultHandler.onResult(null, null, false, null, exception);
    }
}
