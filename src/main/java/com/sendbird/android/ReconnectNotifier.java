/*
 * Runnable that calls onReconnected on each non-null network handler in the socket manager's map,
 * read when run executes; null values are skipped.
 */
package com.sendbird.android;

public final class ReconnectNotifier implements Runnable {
    public final SocketManager socketManager;

    public ReconnectNotifier(SocketManager socketManager) {
        this.socketManager = socketManager;
    }

    @Override
    public final void run() {
        for (ConnectionManager.NetworkHandler handler: socketManager.networkHandlers.values()) {
            if (handler != null) {
                handler.onReconnected();
            }
        }
    }
}
