/*
 * Runnable that fails an open-channel get with an invalid-arguments error and a null channel; the
 * handler must be non-null, or run throws.
 */
package com.sendbird.android;

public final class OpenChannelGetInvalidArgsRunnable
implements Runnable {
    public final OpenChannel.OpenChannelGetHandler handler;

    public OpenChannelGetInvalidArgsRunnable(OpenChannel.OpenChannelGetHandler openChannelGetHandler) {
        this.handler = openChannelGetHandler;
    }

    @Override
    public final void run() {
        SendBirdException sendBirdException = new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER);
        this.handler.onResult(null, sendBirdException);
    }
}
