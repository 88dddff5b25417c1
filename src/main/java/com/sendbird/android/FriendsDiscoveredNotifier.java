/*
 * Runnable that tells every registered user event handler about newly discovered friends. It
 * iterates a copy of the handlers, so handlers added or removed during delivery do not disturb the
 * loop.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class FriendsDiscoveredNotifier implements Runnable {
    public final ArrayList friends;

    public FriendsDiscoveredNotifier(ArrayList friends) {
        this.friends = friends;
    }

    public final void run() {
        for (SendBird.UserEventHandler handler : new ArrayList<>(SendBird.getInstance().userEventHandlers.values())) {
            handler.onFriendsDiscovered(this.friends);
        }
    }
}
