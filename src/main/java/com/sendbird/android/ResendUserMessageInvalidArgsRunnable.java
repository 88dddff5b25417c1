/*
 * Runnable that fails a user message resend with an invalid-arguments error by calling onSent with
 * a null message. The handler is supplied as a ResendUserMessageLatchHandler and must be non-null.
 */
package com.sendbird.android;

public final class ResendUserMessageInvalidArgsRunnable
implements Runnable {
    public final BaseChannel.ResendUserMessageHandler handler;

    public ResendUserMessageInvalidArgsRunnable(ResendUserMessageLatchHandler resendUserMessageLatchHandler) {
        this.handler = resendUserMessageLatchHandler;
    }

    @Override
    public final void run() {
        SendBirdException sendBirdException = new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER);
        this.handler.onSent(null, sendBirdException);
    }
}
