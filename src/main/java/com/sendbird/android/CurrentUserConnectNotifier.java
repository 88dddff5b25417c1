/*
 * A Runnable that reports a successful connection: it passes whatever SendBird.getCurrentUser()
 * returns when run, with a null error.
 */
package com.sendbird.android;

public final class CurrentUserConnectNotifier implements Runnable {
    public final SendBird.ConnectHandler handler;

    public CurrentUserConnectNotifier(SendBird.ConnectHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        User user = SendBird.getCurrentUser();
        handler.onConnected(user, null);
    }
}
