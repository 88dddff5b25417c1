/*
 * Runnable that fails a mark-as-read request with an invalid-arguments error by calling the
 * handler directly; the handler must be non-null, or run throws.
 */
package com.sendbird.android;

public final class MarkAsReadInvalidArgsRunnable
implements Runnable {
    public final SendBird.MarkAsReadHandler handler;

    public MarkAsReadInvalidArgsRunnable(SendBird.MarkAsReadHandler markAsReadHandler) {
        this.handler = markAsReadHandler;
    }

    @Override
    public final void run() {
        SendBirdException sendBirdException = new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER);
        this.handler.onResult(sendBirdException);
    }
}
