/*
 * Runnable that fails the holder's callback with false, a null result, -1 for all three numbers
 * and the stored error.
 */
package com.sendbird.android;

public final class ChannelErrorNotifier implements Runnable {
    public final BaseChannelResultHolder handler;
    public final SendBirdException error;

    public ChannelErrorNotifier(BaseChannelResultHolder handler, SendBirdException error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final void run() {
        handler.callback.onResult(false, null, -1L, -1L, -1L, error);
    }
}
