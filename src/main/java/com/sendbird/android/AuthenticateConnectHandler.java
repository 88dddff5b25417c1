/*
 * Adapts a connect callback into an authentication callback: onConnected logs the outcome, adding
 * the error message when there is one. It then passes the user and error on to the wrapped
 * handler, if that handler is not null.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class AuthenticateConnectHandler implements SendBird.ConnectHandler {
    public final ConnectionManager.AuthenticateHandler handler;

    public AuthenticateConnectHandler(ConnectionManager.AuthenticateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onConnected(User user, SendBirdException e) {
        Logger.d("[SocketManager] onAuthenticated()" + (e != null ? " => " + e.getMessage() : ""));
        if (handler != null) {
            handler.onAuthenticated(user, e);
        }
    }
}
