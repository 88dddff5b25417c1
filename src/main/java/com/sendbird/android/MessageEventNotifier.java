/*
 * Runnable that delivers one message to every listener registered in the message data source's
 * listener map. It calls onMessageEvent on each listener in the map's iteration order, walking the
 * live values rather than a copy.
 */
package com.sendbird.android;

import java.util.Iterator;

public final class MessageEventNotifier implements Runnable {

    public final MessageDataSource dataSource;
    public final BaseMessage message;

    public MessageEventNotifier(MessageDataSource dataSource, BaseMessage message) {
        this.dataSource = dataSource;
        this.message = message;
    }

    public final void run() {
        Iterator iterator = this.dataSource.listeners.values().iterator();

        while (iterator.hasNext()) {
            MessageDataSource.MessageDataSourceListener listener = (MessageDataSource.MessageDataSourceListener) iterator.next();
            listener.onMessageEvent(this.message);
        }
    }
}
