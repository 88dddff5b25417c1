/*
 * Reports a session outcome to a session handler: success calls onSessionClosed, and failure
 * passes the stored error, which may be null, to onSessionError.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.SessionHandler;

public final class SessionCallbackTask implements Runnable {
    public final boolean success;
    public final SessionHandler handler;
    public final SendBirdException error;

    public SessionCallbackTask(boolean success, SessionHandler handler, SendBirdException error) {
        this.success = success;
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final void run() {
        if (success) {
            handler.onSessionClosed();
        } else {
            handler.onSessionError(error);
        }
    }
}
