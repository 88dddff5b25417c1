/*
 * Runnable that forwards a huge-gap event to the collection's message collection handler. It reads
 * the handler when it runs and does nothing if no handler is set.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.MessageCollectionHandler;

public final class HugeGapDetectedRunnable
implements Runnable {
    public final MessageCollection collection;

    public HugeGapDetectedRunnable(MessageCollection messageCollection) {
        this.collection = messageCollection;
    }

    @Override
    public final void run() {
        MessageCollectionHandler messageCollectionHandler = this.collection.messageCollectionHandler;
        if (messageCollectionHandler != null) {
            messageCollectionHandler.onHugeGapDetected();
        }
    }
}
