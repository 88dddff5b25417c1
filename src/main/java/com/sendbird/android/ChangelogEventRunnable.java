/*
 * Runnable that tells one message collection its channel was deleted. It names the channel
 * changelog as the event source and passes the collection's own channel URL.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

public final class ChangelogEventRunnable
implements Runnable {
    public final MessageCollection collection;

    public ChangelogEventRunnable(MessageCollection messageCollection) {
        this.collection = messageCollection;
    }

    @Override
    public final void run() {
        MessageCollection messageCollection = this.collection;
        messageCollection.notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, messageCollection.channel.url);
    }
}
