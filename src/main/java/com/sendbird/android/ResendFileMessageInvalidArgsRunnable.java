/*
 * Runnable that fails a file message resend with an invalid-arguments error by calling onSent with
 * a null message. The handler is supplied as a ResendFileMessageLatchHandler and must be non-null.
 */
package com.sendbird.android;

public final class ResendFileMessageInvalidArgsRunnable
implements Runnable {
    public final BaseChannel.ResendFileMessageHandler handler;

    public ResendFileMessageInvalidArgsRunnable(ResendFileMessageLatchHandler resendFileMessageLatchHandler) {
        this.handler = resendFileMessageLatchHandler;
    }

    @Override
    public final void run() {
        SendBirdException sendBirdException = new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER);
        this.handler.onSent(null, sendBirdException);
    }
}
