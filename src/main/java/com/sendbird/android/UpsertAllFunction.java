/*
 * Wraps a message list as a data-access function that upserts all of it into the MessageDao it is
 * applied to and returns upsertAll's result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of {@link BaseDataSource.DaoFunction}.
 */
public final class UpsertAllFunction implements BaseDataSource.DaoFunction {
    public final List messages;

    public UpsertAllFunction(ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public final Object apply(Object dao) {
        // Applying it to any object that is not a MessageDao throws ClassCastException.
        return ((MessageDao) dao).upsertAll(messages);
    }
}
