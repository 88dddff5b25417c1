package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Relays progress and per-file send callbacks for a batch of file messages to whichever handler is
 * set. It fires onResult(null) once the shared sent counter reaches the size of the message list.
 */
public final class SendFileMessagesAggregator implements BaseChannel.SendFileMessagesWithProgressHandler {

    /**
     * Supplied by the caller, so its starting value, and any other code that holds it, decides
     * when completion fires.
     */
    public final AtomicInteger sentCount;
    public final BaseChannel.SendFileMessagesHandler sentHandler;
    public final BaseChannel.SendFileMessagesWithProgressHandler progressHandler;
    /**
     * Only its size is read here, as the number of sends expected before completion.
     */
    public final List messages;

    public SendFileMessagesAggregator(
            final BaseChannel.SendFileMessagesWithProgressHandler progressHandler,
            final BaseChannel.SendFileMessagesHandler sentHandler,
            final AtomicInteger sentCount,
            final ArrayList messages
    ) {
        this.progressHandler = progressHandler;
        this.sentHandler = sentHandler;
        this.sentCount = sentCount;
        this.messages = messages;
    }

    @Override
    public final void onProgress(
            final String requestId,
            final int current,
            final int total,
            final int index) {
        if (progressHandler != null) {
            progressHandler.onProgress(requestId, current, total, index);
        }
    }

    @Override
    public final void onSent(FileMessage message, final SendBirdException e) {
        // sentHandler takes priority: when both handlers are set, progressHandler still gets
        // progress but never onSent or onResult.
        if (sentHandler != null) {
            sentHandler.onSent(message, e);
        } else if (progressHandler != null) {
            progressHandler.onSent(message, e);
        }
        // Every send, with or without a message, advances the shared counter. onResult(null) fires once
        // the counter reaches the list size.
        if (sentCount.incrementAndGet() >= messages.size()) {
            // With three messages and a counter starting at 0, the third onSent brings it to 3 and
            // fires this. Per-file errors reach handlers only through onSent, since onResult
            // always receives null.
            if (sentHandler != null) {
                sentHandler.onResult(null);
            } else if (progressHandler != null) {
                progressHandler.onResult(null);
            }
        }
    }

    @Override
    public final void onResult(SendBirdException e) {
    }
}
