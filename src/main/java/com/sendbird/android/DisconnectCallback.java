/*
 * Disconnect handler that runs the stored action and then, when failOnDisconnect is set, sets the
 * socket manager's reconnect state to FAIL.
 */
package com.sendbird.android;

public final class DisconnectCallback implements SendBird.DisconnectHandler {
    public final SocketManager socketManager;
    public final Runnable disconnectAction;
    public final boolean failOnDisconnect;

    public DisconnectCallback(SocketManager socketManager, Runnable onDisconnected, boolean failOnDisconnect) {
        this.socketManager = socketManager;
        this.disconnectAction = onDisconnected;
        this.failOnDisconnect = failOnDisconnect;
    }

    @Override
    public final void onDisconnected() {
        // The action runs first, so code inside it still sees the reconnect state from before the
        // change.
        disconnectAction.run();
        if (failOnDisconnect) {
            socketManager.setReconnectState(SocketManager.ReconnectState.FAIL);
        }
    }
}
