/*
 * A Runnable that tells each user event handler the total unread message count and the
 * per-custom-type map held by the channel manager.
 */
package com.sendbird.android;

import com.sendbird.android.websocket.UnReadMessageCount;

import java.util.ArrayList;
import java.util.List;

public final class UnreadCountNotifier implements Runnable {
    public final ChannelManager dispatcher;

    public UnreadCountNotifier(ChannelManager dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // The handlers are copied into a list first, so the loop works on that copy even if the
        // registered handlers change during a callback.
        List<SendBird.UserEventHandler> eventHandlers =
                new ArrayList<>(SendBird.getInstance().userEventHandlers.values());
        for (SendBird.UserEventHandler eventHandler : eventHandlers) {
            UnReadMessageCount unreadMessageCount = dispatcher.unreadMessageCount;
            eventHandler.onTotalUnreadMessageCountChanged(unreadMessageCount.totalCount, unreadMessageCount.getCustomTypeMap());
        }
    }
}
