/*
 * A Runnable that fails a connect attempt with an invalid parameter error and no user. It does
 * nothing when the handler is null.
 */
package com.sendbird.android;

public final class InvalidArgumentsNotifier implements Runnable {
    public final SendBird.ConnectHandler handler;

    public InvalidArgumentsNotifier(SendBird.ConnectHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (handler != null) {
            handler.onConnected(null, new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER));
        }
    }
}
