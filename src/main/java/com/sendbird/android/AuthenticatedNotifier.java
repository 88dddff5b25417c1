/*
 * Runnable that logs the authentication event and, when a handler is set, passes it the current
 * user with no error.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class AuthenticatedNotifier implements Runnable {

    public final ConnectionManager.AuthenticateHandler handler;

    public AuthenticatedNotifier(ConnectionManager.AuthenticateHandler handler) {
        this.handler = handler;
    }

    public final void run() {
        Logger.d("[ConnectionManager] onAuthenticated()");
        if (this.handler != null) {
            this.handler.onAuthenticated(SendBird.getCurrentUser(), null);
        }
    }
}
