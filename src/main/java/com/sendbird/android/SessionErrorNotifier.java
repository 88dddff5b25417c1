/*
 * Runnable that gives the captured user and exception to the socket manager's connect-result
 * notification, so a session error is reported on the thread that runs it.
 */
package com.sendbird.android;

public final class SessionErrorNotifier implements Runnable {
    public final SocketManager manager;
    public final User user;
    public final SendBirdException e;

    public SessionErrorNotifier(SendBirdException exception, SocketManager manager, User user) {
        this.manager = manager;
        this.user = user;
        this.e = exception;
    }

    public final void run() {
        this.manager.notifyConnectResult(this.user, this.e);
    }
}
