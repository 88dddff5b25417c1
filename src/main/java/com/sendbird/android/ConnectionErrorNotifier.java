/*
 * Runnable that gives the captured user and exception to the socket manager's connect-result
 * notification on whichever thread it is posted to.
 */
package com.sendbird.android;

public final class ConnectionErrorNotifier implements Runnable {
    public final SocketManager manager;
    public final User user;
    public final SendBirdException e;

    public ConnectionErrorNotifier(SendBirdException e, SocketManager manager, User user) {
        this.manager = manager;
        this.user = user;
        this.e = e;
    }

    public final void run() {
        this.manager.notifyConnectResult(this.user, this.e);
    }
}
