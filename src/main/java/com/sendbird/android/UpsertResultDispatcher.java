/*
 * Hands each upsert result from a message data source to every listener registered on that source,
 * skipping results whose type is NOTHING.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UpsertResultDispatcher implements Runnable {
    public final MessageDataSource dataSource;
    public final List<MessageUpsertResult> results;

    public UpsertResultDispatcher(MessageDataSource dataSource, ArrayList<MessageUpsertResult> results) {
        this.dataSource = dataSource;
        this.results = results;
    }

    @Override
    public final void run() {
        Logger.d("handlers: %s", dataSource.listeners.values().size());
        for (int i = 0; i < results.size(); i++) {
            final MessageUpsertResult result = results.get(i);
            // Results go out in list order, and each result reaches all listeners before the next
            // one is handled.
            if (result.type != MessageUpsertResult.UpsertType.NOTHING) {
                for (MessageDataSource.MessageDataSourceListener listener
                        : (Collection<MessageDataSource.MessageDataSourceListener>) dataSource.listeners.values()) {
                    listener.onUpsertResult(result);
                }
            }
        }
    }
}
